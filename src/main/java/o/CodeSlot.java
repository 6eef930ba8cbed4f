package o;

/**
 * Count starts at zero and only grows through increment.
 */
final class CodeSlot extends CodeBase {

   private final CodeTable table;
   private int count;

   CodeSlot(int startIndex, int width, CodeTable table1) {
      super(startIndex, width);
      this.table = table1;
   }

   CodeTable getTable() {
      return this.table;
   }

   int getCount() {
      return this.count;
   }

   void increment() {
      ++this.count;
   }
}
