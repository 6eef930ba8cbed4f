/*
 * Holds a component's name and its package, both set once by the constructor and only read back
 * through the two getters.
 */
package o;

public class ComponentEntry {
    private String componentName;
    private String componentPackage;

    public ComponentEntry(String componentName, String componentPackage) {
        this.componentName = componentName;
        this.componentPackage = componentPackage;
    }

    public String getComponentName() {
        return this.componentName;
    }

    public String getComponentPackage() {
        return this.componentPackage;
    }
}
