/*
 * Contract for parsers that read text from a position into a Joda-Time parse bucket.
 */
package app;
import org.joda.time.format.DateTimeParserBucket;

interface TextParser {
	int estimateParsedLength();

	int parseInto(DateTimeParserBucket bucket, CharSequence text, int position);
}
