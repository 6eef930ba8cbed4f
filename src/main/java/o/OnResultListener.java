/*
 * Callback interface that is given a Request and a Response together in one call.
 */
package o;

interface OnResultListener {
    void onResult(final Request request, final Response response);
}
