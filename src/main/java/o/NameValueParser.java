/*
 * Parses one header element such as "a=1; b; c = 2" from a character buffer: the first name/value
 * pair becomes the element's own name and value, and each later pair becomes a parameter. Both
 * methods share the ParserCursor, and parseNameValuePair leaves it just past the pair it read,
 * past the ';' if one ended it, so the loop in parse runs until the cursor reaches its upper
 * bound.
 */
package o;
import org.apache.http.HeaderElement;
import org.apache.http.util.CharArrayBuffer;
import org.apache.http.message.ParserCursor;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicHeaderElement;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses a header element of the form {@code name=value; name=value; ...}.
 */
public class NameValueParser {
    public static final NameValueParser INSTANCE = new NameValueParser();

    public HeaderElement parse(CharArrayBuffer charArrayBuffer, ParserCursor parserCursor) {
        if (charArrayBuffer == null) {
            throw new IllegalArgumentException("Char array buffer may not be null");
        }
        if (parserCursor == null) {
            throw new IllegalArgumentException("Parser cursor may not be null");
        }
        // Even at the end of input this yields a pair, with an empty name and a null value.
        final NameValuePair nameValuePair = this.parseNameValuePair(charArrayBuffer, parserCursor);
        final List<NameValuePair> list = new ArrayList<NameValuePair>();
        while (!parserCursor.atEnd()) {
            list.add(this.parseNameValuePair(charArrayBuffer, parserCursor));
        }
        return new BasicHeaderElement(nameValuePair.getName(), nameValuePair.getValue(), list.toArray(new NameValuePair[list.size()]));
    }

    /**
     * A pair without '=' gets a null value, while "a=" gives an empty-string value.
     */
    private NameValuePair parseNameValuePair(CharArrayBuffer charArrayBuffer, ParserCursor parserCursor) {
        int pos = parserCursor.getPos();
        final int nameStart = parserCursor.getPos();
        final int upperBound = parserCursor.getUpperBound();
        // Set when the pair has no value (';' or end of input reached before '=')
        boolean terminated = false;
        while (pos < upperBound) {
            final char char1 = charArrayBuffer.charAt(pos);
            if (char1 == '=') {
                break;
            }
            if (char1 == ';') {
                terminated = true;
                break;
            }
            ++pos;
        }
        String substringTrimmed;
        // Reaching the bound means no '=' or ';' followed, so the rest is the name and the cursor
        // ends at the bound.
        if (pos == upperBound) {
            substringTrimmed = charArrayBuffer.substringTrimmed(nameStart, upperBound);
            terminated = true;
        }
        else {
            substringTrimmed = charArrayBuffer.substringTrimmed(nameStart, pos);
            // Steps past the '=' or ';' that stopped the scan.
            ++pos;
        }
        if (terminated) {
            parserCursor.updatePos(pos);
            return new BasicNameValuePair(substringTrimmed, null);
        }
        int valueEnd = pos;
        boolean delimiterFound = false;
        // Only ';' ends the value, so a later '=' stays in it: "x=a=b" gives value "a=b".
        while (valueEnd < upperBound) {
            if (charArrayBuffer.charAt(valueEnd) == ';') {
                delimiterFound = true;
                break;
            }
            ++valueEnd;
        }
        while (pos < valueEnd && HTTP.isWhitespace(charArrayBuffer.charAt(pos))) {
            ++pos;
        }
        int trimmedEnd = valueEnd;
        while (trimmedEnd > pos && HTTP.isWhitespace(charArrayBuffer.charAt(trimmedEnd - 1))) {
            --trimmedEnd;
        }
        String substring = charArrayBuffer.substring(pos, trimmedEnd);
        // Example: with "c= 2 ;d", the value range " 2 " trims to "2" and the cursor moves past
        // the ';' to "d".
        parserCursor.updatePos(delimiterFound ? valueEnd + 1 : valueEnd);
        return new BasicNameValuePair(substringTrimmed, substring);
    }
}
