/*
 * Builds a CatalogCategory from one category JSON object in one of three layouts. The layout is
 * chosen by the Boolean results of static methods on classes obtained at runtime through
 * ClassResolver. In the grouped layout, each "groups" entry becomes a product. In the flat layout,
 * the object itself is the single product, and the menu id and image come from the caller.
 * Otherwise, "products" are parsed and one image is picked from "images" by locationId. Any
 * Throwable, checked or not, reaches the caller unwrapped and undeclared.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CatalogParser {

    /**
     * clientId and imageUrl are read only in the flat layout. Missing keys fall back to the optXxx
     * defaults (0, "", false), so absent fields never throw here. The returned object is always
     * newly created.
     */
    public static CatalogCategory parse(JSONObject category,
                                        String locationId, String clientId,
                                        String imageUrl) {
        try {
            CatalogCategory catalogModel = new CatalogCategory();
            try {
                // Resolves a class through ClassResolver and calls its static no-argument method;
                // the return value is discarded, so only its side effects or exceptions matter
                // before the layout is chosen.
                Class flags = (Class) ClassResolver.resolve((char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                        26 - ExpandableListView.getPackedPositionGroup(0L),
                        19 - ExpandableListView.getPackedPositionChild(0L));
                flags.getMethod("IconCompatParcelizer", null).invoke(null, null);
            } catch (Throwable th) {
                // Method.invoke wraps the invoked method's exception in InvocationTargetException,
                // so rethrowing the cause surfaces the real exception. Failures with no cause,
                // such as a missing method, are rethrown as they are.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            boolean usesGroups;
            try {
                char c = (char) KeyEvent.keyCodeFromString("");
                long elapsedRealtime = SystemClock.elapsedRealtime();
                float maxVolume = AudioTrack.getMaxVolume();
                // This Boolean selects the grouped layout; a null return would fail while unboxing
                // with a NullPointerException.
                usesGroups = (Boolean) ((Class) ClassResolver.resolve(c,
                        27 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 19))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(null, null);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            if (usesGroups) {
                catalogModel.setId(category.optLong("id"));
                catalogModel.setName(category.optString("name"));
                catalogModel.setAbbreviation(category.optString("abbreviation"));
                catalogModel.setActive(category.optBoolean("isActive"));
                catalogModel.setAvailableOnline(category.optBoolean("availableOnline"));
                catalogModel.setAlias(category.optString("alias"));
                catalogModel.setSequence(category.optInt("sequence"));
                catalogModel.setImageUrl(category.optString("image"));
                // A missing or non-array "groups" yields null, which leaves the product list
                // empty. Each entry is parsed with an empty third argument, unlike the flat
                // layout.
                JSONArray jsonArray = category.optJSONArray("groups");
                List<MenuItemData> productInfos = new ArrayList<>();
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        productInfos.add(ProductParser.parseProduct(jsonArray.optJSONObject(i), locationId, ""));
                    }
                }
                catalogModel.setProducts(productInfos);
            } else {
                try {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    char c = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    int length = 26 - (ViewConfiguration.getTouchSlop() >> 8);
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    ((Class) ClassResolver.resolve(c, length,
                            20 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                            .getMethod("IconCompatParcelizer", null).invoke(null, null);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                boolean isFlatProduct;
                try {
                    // Checked only when the grouped layout is off; true selects the flat layout.
                    isFlatProduct = (Boolean) ((Class) ClassResolver.resolve((char) ExpandableListView.getPackedPositionType(0L),
                            Color.green(0) + 26, TextUtils.getOffsetAfter("", 0) + 20))
                            .getMethod("write", null).invoke(null, null);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                if (isFlatProduct) {
                    // In this layout the id is kept as a string via setOdId, and the display name
                    // comes from "category" rather than "name".
                    catalogModel.setOdId(category.optString("id"));
                    catalogModel.setName(category.optString("category"));
                    catalogModel.setDescription(category.optString("description"));
                    catalogModel.setMenuId(clientId);
                    catalogModel.setImageUrl(imageUrl);
                    List<MenuItemData> products = new ArrayList<>();
                    // The same category object is passed as the product, with its "category" value
                    // as the third argument.
                    products.add(ProductParser.parseProduct(category,
                            locationId, category.optString("category")));
                    catalogModel.setProducts(products);
                } else {
                    catalogModel.setId(category.optLong("id"));
                    catalogModel.setName(category.optString("name"));
                    catalogModel.setDescription(category.optString("description"));
                    JSONArray products = category.optJSONArray("products");
                    JSONArray imagesArray = category.optJSONArray("images");
                    List<MenuItemImage> images = new ArrayList<>();
                    String image = "";
                    if (imagesArray != null) {
                        // Image choice takes the first image whose group name equals locationId,
                        // ignoring case. Otherwise it falls back to the last element, which also
                        // happens when locationId is empty. Example: group names "A", "B", "C"
                        // with locationId "b" pick the second image; with "x" they pick the third.
                        MenuItemImage catalogImage = null;
                        for (int i = 0; i < imagesArray.length(); i++) {
                            MenuItemImage catalogImage1 = ImageParser.parse(imagesArray.optJSONObject(i));
                            if (!TextUtils.isEmpty(locationId) && !TextUtils.isEmpty(catalogImage1.getGroupName())) {
                                if (catalogImage1.getGroupName().equalsIgnoreCase(locationId)) {
                                    catalogImage = catalogImage1;
                                    break;
                                }
                            }
                        }
                        if (catalogImage == null) {
                            catalogImage = ImageParser.parse(imagesArray.optJSONObject(imagesArray.length() - 1));
                        }
                        images.add(catalogImage);
                        // The list holds exactly one image here, so the loop just takes its file
                        // name. image stays "" when "images" is absent.
                        for (MenuItemImage ci : images) {
                            image = ci.getFileName();
                            break;
                        }
                    }
                    catalogModel.setImageUrl(image);
                    List<MenuItemData> productInfos = new ArrayList<>();
                    if (products != null) {
                        for (int i = 0; i < products.length(); i++) {
                            productInfos.add(ProductParser.parseProduct(products.optJSONObject(i), locationId, ""));
                        }
                    }
                    catalogModel.setProducts(productInfos);
                }
            }
            return catalogModel;
        } catch (Throwable thrown) {
            // Rethrows the original Throwable without wrapping; the throw keyword only satisfies
            // the compiler, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so checked exceptions need no throws
     * clause. The cast is erased at runtime, so it cannot fail.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
