/*
 * Handles the Graph reply requested by ProfileFetchCallback. It stores the returned email and then
 * the id through a static method of a class looked up at runtime. It then copies id, birthday,
 * hometown and address onto the host LoginActivity, builds an AccountInfo from the host and starts
 * a ProfileTask with it, keeping the result in profileTask. If either store call fails, the error
 * or its cause is rethrown unchecked and the remaining steps are skipped.
 */
package o;

import android.content.Context;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import org.json.JSONObject;

class GraphRequestCallback implements GraphQuery.Callback {

    GraphRequestCallback(ProfileFetchCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onCompleted(JSONObject graphObject, GraphReply response) {
        // optString falls back to an empty string when the key is absent, so email is never null.
        String email = graphObject.optString("email");
        Context applicationContext = owner.host.getApplicationContext();
        // Stores the value through a class resolved at runtime.
        try {
            Object[] args = new Object[3];
            args[2] = email;
            args[1] = "user_Email";
            args[0] = applicationContext;
            float length = PointF.length(0.0F, 0.0F);
            char key = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            int offset = 159 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            ((Class<?>) ClassTable.lookup(key, offset,
                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 17))
                    .getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, args);
        } catch (Throwable e) {
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException,
            // so the cause is rethrown to surface the original error.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
        owner.host.userId = graphObject.optString("id");
        LoginActivity activity = owner.host;
        String userId = owner.host.userId;
        try {
            Object[] args = new Object[3];
            args[2] = userId;
            args[1] = "user_ID";
            args[0] = activity;
            ((Class<?>) ClassTable.lookup((char) KeyEvent.getDeadChar(0, 0),
                    TextUtils.getOffsetAfter("", 0) + 159, TextUtils.lastIndexOf("", '0', 0, 0) + 19))
                    .getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
        // These host fields are assigned before buildUserProfile is called on the host.
        owner.host.birthday = graphObject.optString("birthday");
        owner.host.hometown = graphObject.optString("hometown");
        owner.host.address = graphObject.optString("address");
        AccountInfo profile = owner.host.buildUserProfile();
        owner.host.profileTask = owner.host.new ProfileTask(profile).execute(new Void[0]);
    }

    /**
     * Throws any Throwable without declaring it; it never returns, and its RuntimeException return
     * type only lets callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private final ProfileFetchCallback owner;
}
