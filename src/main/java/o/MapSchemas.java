package o;

final class MapSchemas {

  /**
   * Resolved once at class initialisation. Full() may return null, so callers must check.
   */
  private static final MapSchema FULL = loadFull();
  private static final MapSchema LITE = new MapFieldSchemaLite();

  static MapSchema full() {
    return FULL;
  }

  static MapSchema lite() {
    return LITE;
  }

  // The full schema is optional; null when its class is not available.
  private static MapSchema loadFull() {
    // Any failure, including a missing class or a failed cast, falls back to null.
    try {
      return (MapSchema) Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor()
          .newInstance();
    } catch (Exception e) {
      return null;
    }
  }

}
