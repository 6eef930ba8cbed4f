/*
 * Adds nothing to BaseOptions beyond a public no-argument constructor.
 */
package app;

class DefaultOptions extends BaseOptions {
    public DefaultOptions() {
    }
}
