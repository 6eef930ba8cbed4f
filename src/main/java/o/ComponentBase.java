/*
 * Holds the host that an analytics component was made for, set once at construction and never
 * replaced.
 */
package o;

/**
 * The base of the analytics components (InitializableComponent): made for their host.
 */
abstract class ComponentBase {
    private final ComponentHost host;

    ComponentBase(ComponentHost host) {
        this.host = host;
    }
}
