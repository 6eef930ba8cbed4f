package o;

import java.util.Set;

/**
 * onScopes gets an accessor and a set of Play services scopes; onCategory gets a status.
 */
public interface ScopeCallback {
    void onScopes(AccountAccessor service, Set<com.google.android.gms.common.api.Scope> scopes);
    void onCategory(ConnectionStatus err);
}
