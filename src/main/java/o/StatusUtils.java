/*
 * Deprecated helpers for Play services status codes: one builds a Status and turns code 1 into
 * INTERNAL_ERROR, the other keeps 0, 1 and 1000 to 1002 as they are.
 */
package o;

@Deprecated
public final class StatusUtils {

  /**
   * Creates a status, mapping code 1 to INTERNAL_ERROR.
   */
  public static com.google.android.gms.common.api.Status toStatus(int statusCode) {
    if (statusCode == 1) statusCode = com.google.android.gms.common.api.CommonStatusCodes.INTERNAL_ERROR;
    return new com.google.android.gms.common.api.Status(statusCode);
  }

  public static int normalizeCode(int statusCode) {
    if ((statusCode >= 0 && statusCode <= 1) || (1000 <= statusCode && statusCode <= 1002)) {
      return statusCode;
    }
    // Every other code collapses to 1; for example, both 7 and -1 return 1.
    return 1;
  }
}
