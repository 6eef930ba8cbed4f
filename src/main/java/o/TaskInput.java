package o;

/**
 * The input a TaskProcessor works on.
 */
class TaskInput {
}
