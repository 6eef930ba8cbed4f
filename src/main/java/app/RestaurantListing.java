/*
 * A Serializable bean that pairs a restaurant with the platform and order service type it is
 * offered under and with its service channel. Every field is null until its setter is called, and
 * the getters return the held objects as they are.
 */
package app;

import java.io.Serializable;

import model.Restaurant;
import o.ServiceChannel;

/** A restaurant as the store list offers it: under one ordering platform and one service channel (Takeout, Catering). */
public class RestaurantListing implements Serializable {
    private String apiProvider;
    private String orderServiceType;
    private Restaurant restaurant;
    /**
     * Serializing a listing also serializes this field and restaurant, so ServiceChannel and
     * Restaurant must be Serializable as well.
     */
    private ServiceChannel serviceChannel;

    public String getApiProvider() {
        return apiProvider;
    }

    public void setApiProvider(String apiProvider) {
        this.apiProvider = apiProvider;
    }

    public String getOrderServiceType() {
        return orderServiceType;
    }

    public void setOrderServiceType(String orderServiceType) {
        this.orderServiceType = orderServiceType;
    }

    public Restaurant getRestaurant() {
        return restaurant;
    }

    public void setRestaurant(Restaurant restaurant) {
        this.restaurant = restaurant;
    }

    public ServiceChannel getServiceChannel() {
        return serviceChannel;
    }

    public void setServiceChannel(ServiceChannel serviceChannel) {
        this.serviceChannel = serviceChannel;
    }
}
