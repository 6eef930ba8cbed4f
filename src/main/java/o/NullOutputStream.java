/*
 * Discards every byte written to it: the array writes only require a non-null array and ignore
 * offset and length, and the single-byte write does nothing.
 */
package o;

import java.io.OutputStream;

final class NullOutputStream extends OutputStream
{
    @Override
    public final void write(final byte[] array) {
        NullChecks.requireNonNull(array);
    }
    
    @Override
    public final void write(final byte[] array, final int n, final int n2) {
        NullChecks.requireNonNull(array);
    }
    
    @Override
    public final String toString() {
        return "ByteStreams.nullOutputStream()";
    }
    
    @Override
    public final void write(final int n) {
    }
}
