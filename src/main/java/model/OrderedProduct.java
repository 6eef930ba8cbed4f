/*
 * Records one ordered product as a serializable bean: the Product itself plus a count, a placement
 * time, a favorite flag and a position among recent orders, each reached through a plain getter
 * and setter that store values exactly as given.
 */
package model;

import java.io.Serializable;

import app.Product;

public class OrderedProduct implements Serializable {
    /**
     * Fields are package-private, so other classes in package model can read or write them without
     * the accessors; the numbers start at 0, the flag at false and product at null.
     */
    Product product;
    long productCount;
    long timePlaced;
    boolean isFavoriteOrder;
    long recentOrderPosition;
    public Product getProduct() {
        return product;
    }
    public void setProduct(Product product) {
        this.product = product;
    }
    public long getProductCount() {
        return productCount;
    }
    public void setProductCount(long productCount) {
        this.productCount = productCount;
    }
    public long getTimePlaced() {
        return timePlaced;
    }
    public void setTimePlaced(long timePlaced) {
        this.timePlaced = timePlaced;
    }

    public boolean isFavoriteOrder() {
        return isFavoriteOrder;
    }

    public void setFavoriteOrder(boolean favoriteOrder) {
        isFavoriteOrder = favoriteOrder;
    }

    public long getRecentOrderPosition() {
        return recentOrderPosition;
    }

    public void setRecentOrderPosition(long recentOrderPosition) {
        this.recentOrderPosition = recentOrderPosition;
    }
}
