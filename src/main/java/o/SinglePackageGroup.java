/*
 * PackageGroup subclass that adds nothing and only forwards the handler array.
 */
package o;

public class SinglePackageGroup extends PackageGroup {

    public SinglePackageGroup(getPackageName[] handlers) {

        super(handlers);
    }
}
