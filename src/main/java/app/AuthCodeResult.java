package app;

import com.google.android.gms.common.api.Result;

/**
 * The result of an auth code request; AuthCodeResultCallback reads its status.
 */
interface AuthCodeResult extends Result {
}
