package o;

/**
 * Supplies the Class object that this declaration container represents.
 */
public interface ClassSupplier extends DeclarationContainer {
    Class<?> get();
}
