/*
 * Task that, when executed, passes its updatedAt processor and imageFileName input to
 * TaskProcessor.access$3200, while the result goes to ResultTask.
 */
package o;

final class ZipCompletion extends ResultTask {

   private final TaskProcessor updatedAt;
   private final TaskInput imageFileName;

   ZipCompletion(TaskDispatcher dispatcher, TaskResult result, TaskProcessor updatedAt, TaskInput imageFileName) {
      super(result);
      this.updatedAt = updatedAt;
      this.imageFileName = imageFileName;
   }

   @Override
   public final void execute() {
      TaskProcessor.access$3200(this.updatedAt, this.imageFileName);
   }
}
