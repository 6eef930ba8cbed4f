/*
 * computeValue forwards straight to the owner's provide, so subclasses decide the value, and a
 * null owner throws NullPointerException.
 */
package o;

/**
 * The provider module that CardTypesSupplier defers to (written from its call): each call makes
 * the module's value from the input.
 */
abstract class ProviderOwner {
    abstract Object provide(ProviderInput input);

    static Object computeValue(ProviderOwner owner, ProviderInput input) {
        return owner.provide(input);
    }
}
