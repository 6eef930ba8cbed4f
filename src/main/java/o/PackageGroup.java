/*
 * Wraps an array of getPackageName handlers and calls IconCompatParcelizer on the first one.
 */
package o;

public class PackageGroup {
    private getPackageName[] names;

    public PackageGroup(getPackageName[] handlers) {

        this.names = handlers;
    }


    public void callFirst() {
        // Throws if the array is null or empty.
        this.names[0].IconCompatParcelizer();
    }
}
