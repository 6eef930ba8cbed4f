package app;

import com.google.android.gms.common.api.Scope;

import o.getItemSlot;
import o.getPizzasizes;
import o.getTypeName;
import o.setAutoRechargeThreshold;
import o.setOrderTypeSelected;

public final class SignInApis {

    private static final setAutoRechargeThreshold.MediaItem<setOrderTypeSelected> CLIENT_KEY = new setAutoRechargeThreshold.MediaItem<>();

    private static final setAutoRechargeThreshold.MediaItem<setOrderTypeSelected> INTERNAL_CLIENT_KEY = new setAutoRechargeThreshold.MediaItem<>();

    public static final setAutoRechargeThreshold.CustomActionResultReceiver<setOrderTypeSelected, getTypeName> CLIENT_BUILDER = new getItemSlot();

    private static final setAutoRechargeThreshold.CustomActionResultReceiver<setOrderTypeSelected, Object> INTERNAL_CLIENT_BUILDER = new getPizzasizes();

    private static final Scope SCOPE_PROFILE = new Scope("profile");

    private static final Scope SCOPE_EMAIL = new Scope("email");

    /**
     * Each API gets its own builder and its own key instance. The public and internal APIs never
     * share a key.
     */
    public static final setAutoRechargeThreshold<getTypeName> API = new setAutoRechargeThreshold<>("SignIn.API", CLIENT_BUILDER,
            CLIENT_KEY);

    private static final setAutoRechargeThreshold<Object> INTERNAL_API = new setAutoRechargeThreshold<>("SignIn.INTERNAL_API",
            INTERNAL_CLIENT_BUILDER, INTERNAL_CLIENT_KEY);
}
