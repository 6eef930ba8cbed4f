/*
 * Delivers a stored TaskResult to the dispatcher's listener on whichever thread runs this task.
 */
package o;

final class QuestionCodeTask implements Runnable
{
    private final ResultDispatcher code;
    private final TaskResult total;
    
    QuestionCodeTask(final ResultDispatcher code, final TaskResult total) {
        this.code = code;
        this.total = total;
    }
    
    @Override
    public final void run() {
        this.code.listener.onResult(this.total);
    }
}
