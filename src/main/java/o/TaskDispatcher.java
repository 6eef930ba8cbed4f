package o;

/**
 * Dispatches ResultTasks (a ZipCompletion is made for one).
 */
class TaskDispatcher {
}
