/*
 * Each constant names one kind of encoder hint; the enum holds no values itself, only names and
 * their fixed declaration order.
 */
package o;

/**
 * Encodes configuration parameters for barcode generation.
 */
public enum  EncodeHintType {

  ERROR_CORRECTION,

  CHARACTER_SET,

  DATA_MATRIX_SHAPE,

  /**
   * Keeping deprecated constants leaves the ordinal() of every later constant unchanged.
   */
  @Deprecated MIN_SIZE,

  @Deprecated MAX_SIZE,

  MARGIN,

  PDF417_COMPACT,

  PDF417_COMPACTION,

  PDF417_DIMENSIONS,

  AZTEC_LAYERS,

  QR_VERSION,

  GS1_FORMAT

}
