/*
 * Gson model whose "SalesItems" array is read into an untyped list that stays null when absent.
 */
package o;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SalesItemsHolder {

    @SerializedName("SalesItems")
    @Expose
    private List<Object> salesItems = null;
}
