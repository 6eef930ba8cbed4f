package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.Collections;
import java.util.List;

public class ServiceBindingHelper {

   /**
    * volatile lets the double-checked locking in getInstance hand out only a fully built instance.
    */
   private static volatile ServiceBindingHelper instance;
   private static final Object LOCK = new Object();
   private static boolean initialized = false;
   private final List<String> packageNames = Collections.emptyList();
   private final List<String> callerNames = Collections.emptyList();
   private final List<String> serviceNames = Collections.emptyList();
   private final List<String> actionNames = Collections.emptyList();

   public static ServiceBindingHelper getInstance() {
      if(instance == null) {
         synchronized(LOCK) {
            if(instance == null) {
               instance = new ServiceBindingHelper();
            }
         }
      }

      return instance;
   }

   private ServiceBindingHelper() {
   }

   /**
    * Returns false without binding when the intent names a component in a package the check
    * rejects. Intents without a component skip the check.
    */
   public final boolean bindServiceChecked(Context context, String callerPackage, Intent intent, ServiceConnection conn, int flags) {
      ComponentName componentName = intent.getComponent();
      if(componentName != null) {
         String packageName = componentName.getPackageName();
         // a service in a package rejected by this check is not bound
         if(PackageStates.isStopped(context, packageName)) {
            return false;
         }
      }

      return context.bindService(intent, conn, flags);
   }

   public boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection, int flags) {
      // Passes the context's class name as the caller name, not its package name.
      String callerPackage = context.getClass().getName();
      return this.bindServiceChecked(context, callerPackage, intent, serviceConnection, flags);
   }

   public void unbind(Context context, ServiceConnection serviceConnection) {
      context.unbindService(serviceConnection);
   }
}
