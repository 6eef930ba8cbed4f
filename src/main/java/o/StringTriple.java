package o;

/**
 * value defaults to "0" and enabled to false. The no-argument constructor leaves all three strings
 * null.
 */
public class StringTriple {
   private String first;
   private String second;
   private String third;
   private String value = "0";
   private boolean enabled = false;

   public StringTriple() {
   }

   public StringTriple(String first, String second, String third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }

   public String getFirst() {
      return this.first;
   }

   public String getSecond() {
      return this.second;
   }

   public String getThird() {
      return this.third;
   }

}
