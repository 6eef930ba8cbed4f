/*
 * BaseComponent subclass whose public no-argument constructor adds nothing to the parent.
 */
package app;

class DefaultComponent extends BaseComponent {

    public DefaultComponent() {

    }

}
