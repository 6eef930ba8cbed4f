/*
 * Eagerly created sole instance; the private constructor prevents any other.
 */
package o;

public final class Singleton {

    public static final o.Singleton INSTANCE = new o.Singleton();

    private Singleton() {}

}
