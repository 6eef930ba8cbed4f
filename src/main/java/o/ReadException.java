/*
 * Checked IOException subtype whose only added content is a detail message.
 */
package o;

import java.io.IOException;

public class ReadException extends IOException
{
    private static final long serialVersionUID = -7658940387386078766L;

    public ReadException(final String s) {
        super(s);
    }
}
