/*
 * Compiles date-time pattern strings into Joda-Time formatters and caches them by pattern text.
 * getOrCompile checks the cache first; otherwise parse walks the pattern and appends one builder
 * element per token, while parseToken cuts each token and reports where it ended through a
 * one-element int array. The year cases call isFieldStart to peek at the following token and
 * choose their digit limits. The cache is shared across threads and stops growing at 500 entries.
 */
package app;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.DateTimeFormatterBuilder;
import org.joda.time.DateTime;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReferenceArray;

public class PatternFormats {
	private static final ConcurrentHashMap<String, DateTimeFormatter> cache =
			new ConcurrentHashMap<String, DateTimeFormatter>();
	private static final AtomicReferenceArray<DateTimeFormatter> cacheArray =
			new AtomicReferenceArray<DateTimeFormatter>(25);

	public static DateTimeFormatter compile(String pattern) {
		return getOrCompile(pattern);
	}

	protected PatternFormats() {
	}

	/**
	 * Maps each token's first character and repeat count to a builder call; for example "MM"
	 * appends a numeric month of two or more digits, "MMM" short month text and "MMMM" full text.
	 */
	private static void parse(DateTimeFormatterBuilder builder, String pattern) {
		int length = pattern.length();
		int[] position = new int[1];
		int i = 0;
		while (i < length) {
			position[0] = i;
			String token = parseToken(pattern, position);
			int tokenEnd = position[0];
			int tokenLength = token.length();
			if (tokenLength == 0) {
				return;
			}
			char c = token.charAt(0);
			switch (c) {
				// Literal tokens carry a leading quote added by parseToken, which is stripped; the
				// rest is appended as a char when one long, otherwise as a string.
				case '\'': {
					String literal = token.substring(1);
					if (literal.length() == 1) {
						builder.appendLiteral(literal.charAt(0));
					} else {
						builder.appendLiteral(new String(literal));
					}
					break;
				}
				case 'C':
					builder.appendCenturyOfEra(tokenLength, tokenLength);
					break;
				case 'D':
					builder.appendDayOfYear(tokenLength);
					break;
				case 'E':
					if (tokenLength >= 4) {
						builder.appendDayOfWeekText();
					} else {
						builder.appendDayOfWeekShortText();
					}
					break;
				case 'G':
					builder.appendEraText();
					break;
				case 'H':
					builder.appendHourOfDay(tokenLength);
					break;
				case 'K':
					builder.appendHourOfHalfday(tokenLength);
					break;
				case 'M':
					if (tokenLength >= 3) {
						if (tokenLength >= 4) {
							builder.appendMonthOfYearText();
						} else {
							builder.appendMonthOfYearShortText();
						}
					} else {
						builder.appendMonthOfYear(tokenLength);
					}
					break;
				case 'S':
					builder.appendFractionOfSecond(tokenLength, 9);
					break;
				case 'Z':
					// "Z" is an offset without a colon, "ZZ" one with a colon, and longer runs the
					// zone id; offsets show hours and minutes.
					if (tokenLength == 1) {
						builder.appendTimeZoneOffset(null, "Z", false, 2, 2);
					} else if (tokenLength == 2) {
						builder.appendTimeZoneOffset(null, "Z", true, 2, 2);
					} else {
						builder.appendTimeZoneId();
					}
					break;
				case 'a':
					builder.appendHalfdayOfDayText();
					break;
				case 'd':
					builder.appendDayOfMonth(tokenLength);
					break;
				case 'e':
					builder.appendDayOfWeek(tokenLength);
					break;
				case 'h':
					builder.appendClockhourOfHalfday(tokenLength);
					break;
				case 'k':
					builder.appendClockhourOfDay(tokenLength);
					break;
				case 'm':
					builder.appendMinuteOfHour(tokenLength);
					break;
				case 's':
					builder.appendSecondOfMinute(tokenLength);
					break;
				case 'w':
					builder.appendWeekOfWeekyear(tokenLength);
					break;
				case 'z':
					if (tokenLength >= 4) {
						builder.appendTimeZoneName();
					} else {
						builder.appendTimeZoneShortName((Map) null);
					}
					break;
				case 'Y':
				case 'x':
				case 'y':
					if (tokenLength == 2) {
						// Parsing is lenient unless another numeric field follows directly
						boolean lenient = true;
						if (tokenEnd + 1 < length) {
							position[0] = position[0] + 1;
							if (isFieldStart(parseToken(pattern, position))) {
								lenient = false;
							}
							position[0] = position[0] - 1;
						}
						// Two-digit years pivot around thirty years before the current one
						if (c != 'x') {
							builder.appendTwoDigitYear(new DateTime().getYear() - 30, lenient);
						} else {
							builder.appendTwoDigitWeekyear(new DateTime().getWeekyear() - 30, lenient);
						}
					} else {
						int maxDigits = 9;
						// Example: in "yyyyMMdd" the year token ends at index 3 and the token at 4
						// is "MM", a numeric field, so the year is capped at 4 digits; in
						// "yyyy-MM" the next token is the literal "-", so up to 9 digits are
						// allowed.
						if (tokenEnd + 1 < length) {
							position[0] = position[0] + 1;
							if (isFieldStart(parseToken(pattern, position))) {
								maxDigits = tokenLength;
							}
							position[0] = position[0] - 1;
						}
						if (c != 'Y') {
							if (c != 'x') {
								if (c == 'y') {
									builder.appendYear(tokenLength, maxDigits);
								}
							} else {
								builder.appendWeekyear(tokenLength, maxDigits);
							}
						} else {
							builder.appendYearOfEra(tokenLength, maxDigits);
						}
					}
					break;
				default:
					throw new IllegalArgumentException("Illegal pattern component: " + token);
			}
			// tokenEnd is the last index the token used, so the next token starts one after it.
			i = tokenEnd + 1;
		}
	}

	/**
	 * Returns the token at position[0] and leaves position[0] on its last consumed index, or at
	 * the pattern length when literal text runs to the end. A letter yields the run of that same
	 * letter, so "yyyy-MM" at 0 gives "yyyy" with position 3.
	 */
	private static String parseToken(String pattern, int[] position) {
		StringBuilder stringBuilder = new StringBuilder();
		int i = position[0];
		int length = pattern.length();
		char c = pattern.charAt(i);
		if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')) {
			stringBuilder.append(c);
			while (true) {
				int next = i + 1;
				if (next >= length || pattern.charAt(next) != c) {
					break;
				}
				stringBuilder.append(c);
				i = next;
			}
		} else {
			// Literal text; the leading quote marks the token as a literal
			stringBuilder.append('\'');
			// Single quotes switch quoting on and off and a doubled quote stands for one quote, so
			// in "HH 'o''clock'" the token after HH is "' o'clock".
			boolean inQuotes = false;
			for (; i < length; i++) {
				char ch = pattern.charAt(i);
				if (ch == '\'') {
					int next = i + 1;
					if (next < length && pattern.charAt(next) == '\'') {
						stringBuilder.append(ch);
						i = next;
					} else {
						inQuotes = !inQuotes;
					}
				} else {
					if (!inQuotes && ((ch >= 'A' && ch <= 'Z') || (ch >= 'a' && ch <= 'z'))) {
						// An unquoted letter starts the next field; stepping back leaves position
						// on the literal's last character.
						i--;
						break;
					}
					stringBuilder.append(ch);
				}
			}
		}
		position[0] = i;
		return stringBuilder.toString();
	}

	/**
	 * Tells whether a token is a numeric field that would run straight into a preceding year. 'M'
	 * counts only up to two letters, since longer runs are month text.
	 */
	private static boolean isFieldStart(String str) {
		int length = str.length();
		if (length > 0) {
			switch (str.charAt(0)) {
				case 'C':
				case 'D':
				case 'F':
				case 'H':
				case 'K':
				case 'S':
				case 'W':
				case 'Y':
				case 'c':
				case 'd':
				case 'e':
				case 'h':
				case 'k':
				case 'm':
				case 's':
				case 'w':
				case 'x':
				case 'y':
					return true;
				case 'M':
					if (length > 2) {
						return false;
					}
					return true;
				default:
					return false;
			}
		}
		return false;
	}

	private static DateTimeFormatter getOrCompile(String pattern) {
		if (pattern == null || pattern.length() == 0) {
			throw new IllegalArgumentException("Invalid pattern specification");
		}
		DateTimeFormatter formatter = cache.get(pattern);
		if (formatter != null) {
			return formatter;
		}
		DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();
		parse(builder, pattern);
		formatter = builder.toFormatter();
		// Once 500 patterns are stored, new ones are still compiled and returned but never added,
		// which keeps the cache bounded.
		if (cache.size() >= 500) {
			return formatter;
		}
		// If another thread stored this pattern first, its formatter is returned instead.
		DateTimeFormatter existing = cache.putIfAbsent(pattern, formatter);
		if (existing != null) {
			formatter = existing;
		}
		return formatter;
	}
}
