/*
 * A holder for the empty nested Extra type; the private constructor prevents instances.
 */
package app;

/**
 * The messages that a playlist lists as its extras (PlaylistProtos names them; their fields are in
 * no file).
 */
public final class ExtraProtos {
    private ExtraProtos() {
    }

    public static final class Extra {
    }
}
