/*
 * Renders values as compact strings, dropping content that renders empty. Lists join their items
 * with commas, and maps list key=value pairs in sorted key order, skipping entries whose values
 * render empty. A depth counter wraps nested lists in brackets and nested maps in braces, and
 * stops recursion past depth 10. Subclasses supply merge.
 */
package o;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class ValueDescriptor<T extends ValueDescriptor> {

   public abstract void merge(T other);

   public static String format(Map map) {
      // A top-level map starts at depth 1, so it gets braces once it has an entry. Values passed
      // as Object start at depth 0, where lists and maps stay bare.
      return format((Object)map, 1);
   }

   public static String format(Object o) {
      return format(o, 0);
   }

   // zero, false and empty values are rendered as an empty string
   private static String format(Object o, int depth) {
      // Past depth 10 recursion stops, so a list or map that contains itself ends in this marker
      // instead of overflowing the stack.
      if(depth > 10) {
         return "ERROR: Recursive toString calls";
      } else if(o == null) {
         return "";
      } else {
         if(o instanceof String) {
            if(TextUtils.isEmpty((String)o)) {
               return "";
            }
         } else if(o instanceof Integer) {
            if(((Integer)o).intValue() == 0) {
               return "";
            }
         } else if(o instanceof Long) {
            if(((Long)o).longValue() == 0L) {
               return "";
            }
         } else if(o instanceof Double) {
            if(((Double)o).doubleValue() == 0.0D) {
               return "";
            }
         } else if(o instanceof Boolean) {
            if(!((Boolean)o).booleanValue()) {
               return "";
            }
         } else {
            if(o instanceof List) {
               StringBuilder sb0 = new StringBuilder();
               if(depth > 0) {
                  sb0.append("[");
               }

               // A comma is added only once something has been written, so leading items that
               // render empty add nothing while later ones leave an empty slot. At depth 0, the
               // list [0, 5, 0, 6] gives "5, , 6".
               int index0 = sb0.length();

               for(Object item : (List)o) {
                  if(sb0.length() > index0) {
                     sb0.append(", ");
                  }
                  sb0.append(format(item, depth + 1));
               }

               if(depth > 0) {
                  sb0.append("]");
               }

               return sb0.toString();
            }

            if(o instanceof Map) {
               StringBuilder sb1 = new StringBuilder();
               boolean isStartingMap = false;
               int index1 = 0;
               // Copying into a TreeMap sorts the keys, so they must be mutually comparable. Keys
               // are later cast to String, so other key types throw ClassCastException.
               Iterator iterator = (new TreeMap((Map)o)).entrySet().iterator();

               while(iterator.hasNext()) {
                  Map.Entry keyPair1 = (Map.Entry)iterator.next();
                  String val = format(keyPair1.getValue(), depth + 1);
                  if(!TextUtils.isEmpty(val)) {
                     // The opening brace is written only when the first non-empty value appears. A
                     // nested map with no such values renders empty and its parent skips it, so
                     // {a={b=0}, c=1} at depth 1 gives "{c=1}".
                     if(depth > 0 && !isStartingMap) {
                        isStartingMap = true;
                        sb1.append("{");
                        index1 = sb1.length();
                     }

                     if(sb1.length() > index1) {
                        sb1.append(", ");
                     }

                     sb1.append((String)keyPair1.getKey());
                     sb1.append('=');
                     sb1.append(val);
                  }
               }

               if(isStartingMap) {
                  sb1.append("}");
               }

               return sb1.toString();
            }
         }

         // Non-empty strings, non-zero Integer, Long and Double values, true and every other type
         // fall through to toString. A Float zero therefore renders as "0.0".
         return o.toString();
      }
   }
}
