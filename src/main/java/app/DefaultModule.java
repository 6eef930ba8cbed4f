/*
 * Concrete BaseModule subclass adding nothing beyond an empty no-argument constructor.
 */
package app;

class DefaultModule extends BaseModule {
	public DefaultModule() {
	}
}
