/*
 * Returns a new array holding the requested number of bytes copied from the given offset;
 * out-of-range bounds make System.arraycopy throw.
 */
package app;

final class SystemByteRangeCopier implements ByteRangeCopier {
  @Override
  public final byte[] copyRange(byte[] paramArrayOfByte, int paramInt1, int paramInt2) {
    byte[] arrayOfByte = new byte[paramInt2];
    System.arraycopy(paramArrayOfByte, paramInt1, arrayOfByte, 0, paramInt2);
    return arrayOfByte;
  }
}
