/*
 * Picks, once at class load, the ReflectionFactory that all four static methods delegate to: the
 * full Kotlin reflection implementation if it can be loaded, otherwise the plain base factory.
 * After that the choice never changes, so every caller in the process gets results from the same
 * factory.
 */
package o;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KFunction;

public class Reflection
{
    private static final KClass[] EMPTY_K_CLASS_ARRAY;
    private static final ReflectionFactory reflectionFactory;
    
    static {
        ReflectionFactory instance = null;
        // Uses the Kotlin reflection implementation only when it can be loaded and created. The
        // four caught failures leave instance null; any other exception or error escapes and fails
        // class initialization.
        try {
            // newInstance needs a public no-argument constructor, and the cast fails with
            // ClassCastException if the loaded class is not a ReflectionFactory.
            instance = (ReflectionFactory)Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        }
        catch (ClassCastException ex) {}
        catch (ClassNotFoundException ex2) {}
        catch (InstantiationException ex3) {}
        catch (IllegalAccessException ex4) {}
        ReflectionFactory factory;
        // Falls back to a plain ReflectionFactory, so the factory field is never null once the class
        // is initialized.
        if (instance == null) {
            factory = new ReflectionFactory();
        }
        else {
            factory = instance;
        }
        // The field is assigned after the try, so even a failed load leaves a usable factory
        // before any static method can run.
        reflectionFactory = factory;
        EMPTY_K_CLASS_ARRAY = new KClass[0];
    }
    
    public static KClass getOrCreateKotlinClass(final Class clazz) {
        return Reflection.reflectionFactory.getOrCreateKotlinClass(clazz);
    }
    
    public static KDeclarationContainer getOrCreateKotlinPackage(final Class clazz) {
        return Reflection.reflectionFactory.getOrCreateKotlinPackage(clazz, "");
    }
    
    public static String renderLambdaToString(final Lambda lambda) {
        return Reflection.reflectionFactory.renderLambdaToString(lambda);
    }
    
    public static KFunction function(final FunctionReference reference) {
        return Reflection.reflectionFactory.function(reference);
    }
}
