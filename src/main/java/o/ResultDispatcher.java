/*
 * The listener field has no initial value, so it stays null until something assigns it.
 */
package o;

/**
 * Hands task results to its listener (QuestionCodeTask).
 */
class ResultDispatcher {
    Listener listener;

    interface Listener {
        void onResult(TaskResult result);
    }
}
