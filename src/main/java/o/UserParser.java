/*
 * Builds a User from a JSON response, but only after two reflective calls on classes resolved at
 * runtime. The first call is made for its effect. The second returns a value compared by identity
 * with OrderSource.Type.OPENDINING. Any other value yields an empty User, while a match fills the
 * identity fields and the address list. Any Throwable, checked or not, leaves through sneakyThrow
 * undeclared.
 */
package o;

import android.graphics.ImageFormat;
import android.os.Process;
import android.os.SystemClock;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserParser {

    public static User parseUser(JSONObject response) {
        try {
            User user = new User();
            // The flavor helper is a class resolved at runtime; its methods are looked up by name
            try {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                long uptimeMillis = SystemClock.uptimeMillis();
                ((Class) RuntimeClassResolver.resolve((char) (1 - Long.signum(elapsedRealtimeNanos)),
                        27 - Long.signum(uptimeMillis),
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 20))
                        .getMethod("IconCompatParcelizer", null).invoke(null, null);
            } catch (Throwable e) {
                // A reflective invoke wraps the target's exception, so the cause is rethrown when
                // present to surface the original error.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object flavor;
            try {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                char key = (char) (1 - Long.signum(globalActionKeyTimeout));
                flavor = ((Class) RuntimeClassResolver.resolve(key, ImageFormat.getBitsPerPixel(0) + 27,
                        (Process.myPid() >> 22) + 20)).getMethod("RemoteActionCompatParcelizer", null)
                        .invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The comparison is by identity, so only the same constant instance passes; otherwise
            // the returned User has no fields set.
            if (flavor != app.OrderSource.Type.OPENDINING) {
                return user;
            }
            // optString returns an empty string for a missing key rather than throwing.
            user.setId(response.optString("id"));
            user.setEmail(response.optString("email"));
            user.setName(response.optString("name"));
            user.setFirstName(response.optString("first_name"));
            user.setLastName(response.optString("last_name"));

            List<AddressDetails> addressList = new ArrayList<>();

            // A missing or non-array addresses value still leaves an empty list on the User, never
            // null.
            JSONArray jsonArray = response.optJSONArray("addresses");
            if (jsonArray != null) {
                JSONObject jsonObject;
                for (int i = 0; i < jsonArray.length(); i++) {
                    AddressDetails address = new AddressDetails();
                    jsonObject = jsonArray.optJSONObject(i);
                    address.setId(jsonObject.optString("id"));
                    address.setAddress(jsonObject.optString("address"));
                    address.setAddress_line_2(jsonObject.optString("address_line_2"));
                    address.setSpecial_instructions(jsonObject.optString("special_instructions"));
                    address.setZip(jsonObject.optString("zip"));
                    address.setCompany(jsonObject.optString("company"));
                    address.setLabel(jsonObject.optString("label"));
                    addressList.add(address);

                }
            }

            user.setAddressList(addressList);

            return user;
        } catch (Throwable thrown) {
            // The cast in sneakyThrow is unchecked, so the original Throwable propagates unwrapped
            // even though parseUser declares no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
