package o;

/**
 * Single-method lookup of objects by string name.
 */
interface ViewAdapter {

    /**
     * Looks up an object referenced by string name.
     * @param name the name of the referenced object to look up
     * @return the value of the referenced object
     */
    public Object lookup(String name);
}
