package o;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.IAccountAccessor;
import java.util.Set;

/**
 * Receives either an account accessor with its set of scopes, or a ConnectionResult.
 */
public interface ScopeCallback {
    void onScopes(IAccountAccessor service, Set<com.google.android.gms.common.api.Scope> scopes);
    void onCategory(ConnectionResult err);
}
