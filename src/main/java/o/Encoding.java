/*
 * Value object wrapping a non-null encoding name, created through of. Two instances are equal
 * exactly when their names are equal, and hashCode and toString are both derived from the name.
 */
package o;

public final class Encoding {
   private final String name;

   public static Encoding of(String name) {
      return new Encoding(name);
   }

   public String getName() {
      return this.name;
   }

   /**
    * Rejecting null here lets equals and hashCode use name without checks.
    */
   private Encoding(String name) {
      if(name == null) {
         throw new NullPointerException("name is null");
      } else {
         this.name = name;
      }
   }

   @Override
   public boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof Encoding)) {
         return false;
      } else {
         Encoding that = (Encoding)o;
         return this.name.equals(that.name);
      }
   }

   @Override
   public int hashCode() {
      // The XOR with a constant keeps hashCode consistent with equals, because equal names give
      // equal name hashes.
      return this.name.hashCode() ^ 1000003;
   }

   @Override
   public String toString() {
      String encodingName = this.name;
      return (new StringBuilder(22 + String.valueOf(encodingName).length())).append("Encoding{name=\"").append(encodingName).append("\"}").toString();
   }
}
