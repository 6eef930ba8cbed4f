package o;

public class getExponent
{
    private static final getAttributeResolutionStack[] write;
    private static final isNormalized MediaBrowserCompat$CustomActionResultReceiver;
    
    static {
        isNormalized instance = null;
        // Uses the Kotlin reflection implementation only when it can be loaded and created. The
        // four caught failures leave instance null; any other exception or error escapes and fails
        // class initialization.
        try {
            instance = (isNormalized)Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        }
        catch (ClassCastException ex) {}
        catch (ClassNotFoundException ex2) {}
        catch (InstantiationException ex3) {}
        catch (IllegalAccessException ex4) {}
        isNormalized factory;
        // Falls back to a plain isNormalized, so the factory field is never null once the class is
        // initialized.
        if (instance == null) {
            factory = new isNormalized();
        }
        else {
            factory = instance;
        }
        MediaBrowserCompat$CustomActionResultReceiver = factory;
        write = new getAttributeResolutionStack[0];
    }
    
    public static getAttributeResolutionStack IconCompatParcelizer(final Class clazz) {
        return getExponent.MediaBrowserCompat$CustomActionResultReceiver.RemoteActionCompatParcelizer(clazz);
    }
    
    public static setSurfaceTexture RemoteActionCompatParcelizer(final Class clazz) {
        return getExponent.MediaBrowserCompat$CustomActionResultReceiver.MediaBrowserCompat$CustomActionResultReceiver(clazz, "");
    }
    
    public static String IconCompatParcelizer(final greater lambda) {
        return getExponent.MediaBrowserCompat$CustomActionResultReceiver.IconCompatParcelizer(lambda);
    }
    
    public static ExplicitStyle read(final ceil reference) {
        return getExponent.MediaBrowserCompat$CustomActionResultReceiver.write(reference);
    }
}
