/*
 * Converts a flag's raw stored value into a Double for ConfigFlag, which supplies the key that is
 * named when a value cannot be converted.
 */
package o;

import android.util.Log;

final class DoubleFlag extends ConfigFlag {

   DoubleFlag(FlagParams params, String name, Double defaultVal) {
      super(params, name, defaultVal);
   }

   /**
    * A Double is returned as is, a Float is widened, and a String is parsed. Anything else,
    * including null or a string such as "abc", is logged under the PhenotypeFlag tag and yields
    * null.
    */
   private final Double parseDouble(Object value) {
      if(value instanceof Double) {
         return (Double)value;
      } else if(value instanceof Float) {
         return Double.valueOf(((Float)value).doubleValue());
      } else {
         if(value instanceof String) {
            try {
               return Double.valueOf(Double.parseDouble((String)value));
            } catch (NumberFormatException e) {
               // not a number; reported below
            }
         }

         String valueStr = super.getKey();
         String rawValue = String.valueOf(value);
         // Capacity 27 covers the fixed text, "Invalid double value for " (25 characters) plus ":
         // " (2), so the builder needs no growth.
         Log.e("PhenotypeFlag", (new StringBuilder(27 + String.valueOf(valueStr).length() + String.valueOf(rawValue).length())).append("Invalid double value for ").append(valueStr).append(": ").append(rawValue).toString());
         return null;
      }
   }

   @Override
   final Object convertValue(Object value) {
      return this.parseDouble(value);
   }
}
