/*
 * One no-argument hook that a text implements to recompute itself.
 */
package o;

/**
 * A text that QuestionText refreshes when it is read.
 */
interface TextTarget {
    void update();
}
