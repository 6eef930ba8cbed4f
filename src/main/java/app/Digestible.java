/*
 * Defines objects that feed their contents into a MessageDigest, with one shared UTF-8 charset and
 * equals and hashCode declared as part of the contract.
 */
package app;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Digestible {
    public static final Charset CHARSET = Charset.forName("UTF-8");

    void updateDigest(MessageDigest messageDigest);

    @Override
    boolean equals(Object obj);

    @Override
    int hashCode();
}
