/*
 * Keeps the ApiCall it was made for; nothing else is stored or done here.
 */
package o;

/**
 * Handles the result of the ApiCall it was made for.
 */
class CallResultHandler {
    final ApiCall call;

    CallResultHandler(ApiCall call) {
        this.call = call;
    }
}
