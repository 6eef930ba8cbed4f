/*
 * Maps each of four levels to a two-bit value and back.
 */
package app;

public enum BitLevel {
  L(1),
  M(0),
  Q(3),
  H(2);
  
  /**
   * Indexed by bit value (0 is M, 1 is L, 2 is H, 3 is Q), so forBits(x.getBits()) returns x.
   */
  private static final BitLevel[] FOR_BITS = {M, L, H, Q};
  
  private final int bits;
  
  BitLevel(int bits) {
    this.bits = bits;
  }
  
  public static BitLevel forBits(int bits) {
    if (bits < 0 || bits >= FOR_BITS.length)
      throw new IllegalArgumentException(); 
    return FOR_BITS[bits];
  }
  
  public int getBits() {
    return this.bits;
  }
}
