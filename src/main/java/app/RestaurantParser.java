/*
 * Turns a JSON array of provider groups into restaurant listings, one listing per restaurant and
 * order channel allowed by the app's boolean resources. Each group's "restaurants" entries go
 * through StoreParser together with the group's "apiProviderType". Results build up in a static
 * list that addEntry appends to, so parseRestaurants resets it first and addEntry depends on that
 * list.
 */
package app;

import java.util.ArrayList;

import model.Restaurant;
import o.ContextProvider;
import o.ServiceChannel;
import o.StoreParser;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RestaurantParser {

    /**
     * Shared with addEntry. It is replaced at the start of each parse, so a list returned earlier
     * is not cleared by later parses.
     */
    static List<RestaurantListing> chefs = new ArrayList<>();
    static RestaurantListing chef = new RestaurantListing();

    /**
     * Parses the restaurant response into one listing per enabled service channel.
     */
    public static List<RestaurantListing> parseRestaurants(JSONArray source) {
        // The feature flags are re-read from resources on every call, so changing a resource
        // changes filtering without code changes.
        boolean isTakeOutFirstTime = ContextProvider.getContext().getResources().getBoolean(R.bool.takeout_first_time);
        boolean isServiceChannelRequire = ContextProvider.getContext().getResources().getBoolean(R.bool.service_channel_required);
        boolean isTakeoutOrdering = ContextProvider.getContext().getResources().getBoolean(R.bool.takeout_ordering);
        boolean isCateringOrdering = ContextProvider.getContext().getResources().getBoolean(R.bool.catering_ordering);
        chefs = new ArrayList<>();
        for (int i = 0; i < source.length(); i++) {
            JSONObject value = source.optJSONObject(i);
            if (value != null) {
                JSONArray jArray = value.optJSONArray("restaurants");
                if (jArray != null && jArray.length() > 0) {
                    for (int j = 0; j < jArray.length(); j++) {
                        JSONObject json_data = jArray.optJSONObject(j);
                        // The provider type belongs to the enclosing group, so every restaurant in
                        // one group shares it.
                        String apiProviderTypeName = value.optString("apiProviderType");
                        Restaurant getRestaurantBySearch = StoreParser.parseStore(apiProviderTypeName, json_data);
                        if (getRestaurantBySearch.getServiceChannelList() != null && getRestaurantBySearch.getServiceChannelList().size() > 0) {
                            for (ServiceChannel channel : getRestaurantBySearch.getServiceChannelList()) {
                                // With the required flag off, restaurants that have channels
                                // produce no listing at all.
                                if (isServiceChannelRequire) {

                                    // Matching ignores case. A restaurant with both Takeout and
                                    // Catering enabled yields two listings, and channels with
                                    // other names are dropped.
                                    if (isServiceChannelRequire && isTakeoutOrdering && channel.getServiceChannelName().equalsIgnoreCase("Takeout")) {
                                        addEntry(apiProviderTypeName, channel, getRestaurantBySearch);
                                    } else if (isServiceChannelRequire && isCateringOrdering && channel.getServiceChannelName().equalsIgnoreCase("Catering")) {
                                        addEntry(apiProviderTypeName, channel, getRestaurantBySearch);
                                    }
                                }
                            }
                        } else if (isTakeOutFirstTime) {
                            chef = new RestaurantListing();
                            chef.setApiProvider(apiProviderTypeName);
                            chef.setOrderServiceType("Takeout");
                            chef.setRestaurant(getRestaurantBySearch);
                            chefs.add(chef);
                        }
                    }
                }
            }
        }
        return chefs;
    }

    /**
     * Appends to the current static list, so calling it outside a parse adds to the list most
     * recently returned.
     */
    public static void addEntry(String apiProviderTypeName, ServiceChannel channel, Restaurant getRestaurantBySearch) {
        chef = new RestaurantListing();
        chef.setApiProvider(apiProviderTypeName);
        chef.setOrderServiceType(channel.getServiceChannelName());
        chef.setRestaurant(getRestaurantBySearch);
        chef.setServiceChannel(channel);
        chefs.add(chef);
    }

}
