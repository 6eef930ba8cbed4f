/*
 * Declares the process hook, plus a static accessor that only calls process on the given
 * processor.
 */
package o;

/**
 * Works on a TaskInput; access$3200 is the accessor through which ZipCompletion hands one over.
 */
interface TaskProcessor {
    void process(TaskInput input);

    static void access$3200(TaskProcessor processor, TaskInput input) {
        processor.process(input);
    }
}
