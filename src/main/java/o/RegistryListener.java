/*
 * Has one callback, onSignInSuccess, which takes no arguments and returns nothing.
 */
package o;

/**
 * A registration that a ConnectionlessApiClient tells once its clients have signed in.
 */
interface RegistryListener {
    void onSignInSuccess();
}
