package o;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KFunction;

public class Reflection
{
    private static final KClass[] write;
    private static final ReflectionFactory MediaBrowserCompat$CustomActionResultReceiver;
    
    static {
        ReflectionFactory instance = null;
        // Uses the Kotlin reflection implementation only when it can be loaded and created. The
        // four caught failures leave instance null; any other exception or error escapes and fails
        // class initialization.
        try {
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
        MediaBrowserCompat$CustomActionResultReceiver = factory;
        write = new KClass[0];
    }
    
    public static KClass IconCompatParcelizer(final Class clazz) {
        return Reflection.MediaBrowserCompat$CustomActionResultReceiver.getOrCreateKotlinClass(clazz);
    }
    
    public static KDeclarationContainer RemoteActionCompatParcelizer(final Class clazz) {
        return Reflection.MediaBrowserCompat$CustomActionResultReceiver.getOrCreateKotlinPackage(clazz, "");
    }
    
    public static String IconCompatParcelizer(final Lambda lambda) {
        return Reflection.MediaBrowserCompat$CustomActionResultReceiver.renderLambdaToString(lambda);
    }
    
    public static KFunction read(final FunctionReference reference) {
        return Reflection.MediaBrowserCompat$CustomActionResultReceiver.function(reference);
    }
}
