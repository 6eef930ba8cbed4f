/*
 * Reports the device's network state through Android system services. The connection kind comes
 * from the active NetworkInfo, and the operator name and cellular generation come from
 * TelephonyManager. A SecurityException from the connectivity or network-type query becomes a
 * fallback value, NO_PERMISSION or "Unknown", instead of an error.
 */
package app;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetworkUtils {
    public enum ConnectionState {
        /**
         * Each state carries a readable label for display or logging.
         */
        WIFI("wifi"), MOBILE("mobile"), DISCONNECTED("disconnected"), NO_PERMISSION("permission denied");
        private String label;

        private ConnectionState(String label) {
            this.label = label;
        }

        public String getLabel() {
            return this.label;
        }
    }

    public static ConnectionState getNetworkType(Context context) {
        NetworkInfo getNetworkInfo;
        try {
            getNetworkInfo = getActiveNetworkInfo(context);
        } catch (SecurityException e) {
            return ConnectionState.NO_PERMISSION;
        }
        if (getNetworkInfo == null || !getNetworkInfo.isConnected()) {
            return ConnectionState.DISCONNECTED;
        }
        // Types 0 and 1 are ConnectivityManager's TYPE_MOBILE and TYPE_WIFI. Any other connected
        // type, such as Ethernet, falls through and is reported as DISCONNECTED.
        if (getNetworkInfo.getType() == 0) {
            return ConnectionState.MOBILE;
        }
        if (getNetworkInfo.getType() == 1) {
            return ConnectionState.WIFI;
        }
        return ConnectionState.DISCONNECTED;
    }

    public static String getNetworkOperatorName(Context context) {
        // No SecurityException handling here, unlike the other lookups.
        return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperatorName();
    }

    /**
     * Maps TelephonyManager's network-type codes to a generation. For example, 13 (LTE) gives
     * "4G". Unlisted codes, including 0 for unknown, give "Unknown".
     */
    public static String getNetworkGeneration(Context context) {
        TelephonyManager mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int networkType;
        try {
            networkType = mTelephonyManager.getNetworkType();
        } catch (SecurityException e) {
            return "Unknown";
        }
        switch (networkType) {
            case 1:
            case 2:
            case 4:
            case 7:
            case 11:
                return "2G";
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
                return "3G";
            case 13:
                return "4G";
            default:
                return "Unknown";
        }
    }

    public static NetworkInfo getActiveNetworkInfo(Context context) {
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    }
}
