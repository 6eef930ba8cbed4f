package o;

import java.util.List;

public class SalesItemsHolder {

    /**
     * The JSON key is capitalised, unlike the field. The list stays null when it is not set.
     */
    @JsonKey(name = "SalesItems")
    @JsonExposed
    private List<Object> salesItems = null;
}
