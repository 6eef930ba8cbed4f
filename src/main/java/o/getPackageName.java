/*
 * A single no-argument void method, IconCompatParcelizer, is the whole contract.
 */
package o;

/**
 * A handler that PackageGroup runs.
 */
public interface getPackageName {
    void IconCompatParcelizer();
}
