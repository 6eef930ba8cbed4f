/*
 * A Kotlin declaration container that can also return a Java Class.
 */
package o;
import kotlin.reflect.KDeclarationContainer;

public interface ClassSupplier extends KDeclarationContainer {
    Class<?> get();
}
