/*
 * Holds ecommerce tracking data (a product action plus lists of products, promotions and named
 * impression lists) and can render it through format or fold it into another instance. merge
 * copies everything from this object into the target, so a.merge(b) grows b and leaves a
 * unchanged. The target's product action is replaced only when this one has one.
 */
package app;

import o.ValueDescriptor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EcommerceData extends ValueDescriptor {
   private ProductActionData productAction;
   private final List<ProductData> products = new ArrayList();
   private final List<PromotionData> promotions = new ArrayList();
   private final Map<String, List<ProductData>> impressions = new HashMap();

   public final ProductActionData getProductAction() {
      return this.productAction;
   }

   @Override
   public final String toString() {
      // Empty collections are left out, but productAction is always put in, even when it is null.
      Map hashMap = new HashMap();
      if (!this.products.isEmpty()) {
         hashMap.put("products", this.products);
      }

      if (!this.promotions.isEmpty()) {
         hashMap.put("promotions", this.promotions);
      }

      if (!this.impressions.isEmpty()) {
         hashMap.put("impressions", this.impressions);
      }

      hashMap.put("productAction", this.productAction);
      return format(hashMap);
   }

   public final List<ProductData> getProducts() {
      return Collections.unmodifiableList(this.products);
   }

   /**
    * Unlike the two list getters, this returns the map itself, so changes made by the caller reach
    * this object.
    */
   public final Map<String, List<ProductData>> getImpressions() {
      return this.impressions;
   }

   public final List<PromotionData> getPromotions() {
      return Collections.unmodifiableList(this.promotions);
   }

   // Adds this object's products, promotions and impressions to the given one; a null impression key becomes "".
   @Override
   public final void merge(ValueDescriptor description) {
      // The cast throws ClassCastException when given any other ValueDescriptor.
      EcommerceData fakeType = (EcommerceData)description;
      fakeType.products.addAll(this.products);
      fakeType.promotions.addAll(this.promotions);

      for (Map.Entry<String, List<ProductData>> entry : this.impressions.entrySet()) {
         String key = entry.getKey();

         for (ProductData fakeType2 : entry.getValue()) {
            // Null products are skipped, so a key whose list holds only nulls creates no entry in
            // the target.
            if (fakeType2 != null) {
               if (key == null) {
                  key = "";
               }

               if (!fakeType.impressions.containsKey(key)) {
                  fakeType.impressions.put(key, new ArrayList());
               }

               fakeType.impressions.get(key).add(fakeType2);
            }
         }
      }

      if (this.productAction != null) {
         fakeType.productAction = this.productAction;
      }
   }
}
