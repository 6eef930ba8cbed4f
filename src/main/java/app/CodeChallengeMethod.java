/*
 * Declares two constants, S256 and PLAIN, each built with a string value.
 */
package app;

public enum CodeChallengeMethod {
    S256("S256"),
    PLAIN("plain"),;

    CodeChallengeMethod(String value) {
    }
}
