/*
 * Builds a plain-text send intent from string resources on click. It passes the application
 * context, the key shouldShowAlert and the value false to a reflective static call, then picks a
 * matching mail activity and starts it, and finally cancels the dialog. Subject and body resources
 * that begin with the three-character marker -%" are passed through decode before use; others are
 * used as written. The body is parsed as HTML, so markup in the resource becomes styled text. Any
 * exception is rethrown unchecked through sneakyThrow.
 */
package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Html;
import android.util.Base64;
import android.view.View;
import android.view.ViewConfiguration;

import java.nio.charset.StandardCharsets;
import java.util.Iterator;

public final class SendEmailClickListener implements View.OnClickListener {
    /**
     * A single-byte key applied to every decoded byte, stored as a signed byte.
     */
    private static byte xorKey = -14;
    private static int sequenceIndex;
    private static int counter = 1;
    final Activity activity;
    final AlertDialog dialog;

    public SendEmailClickListener(Activity activity, AlertDialog alertDialog) {
        this.activity = activity;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        try {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/Plain");
            Context applicationContext = this.activity.getApplicationContext();
            try {
                // A failure in this call stops the intent from being sent and leaves the dialog
                // open.
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Class) ClassLookup.lookup((char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), 159 - (ViewConfiguration.getScrollBarSize() >> 8), 18 - (ViewConfiguration.getJumpTapTimeout() >> 16))).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, applicationContext, "shouldShowAlert", "false");
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // EXTRA_EMAIL takes an array of recipients; here it holds one address.
            intent.putExtra("android.intent.extra.EMAIL", new String[]{this.activity.getResources().getString(ResourceIds.string.email_address)});
            String string = this.activity.getResources().getString(ResourceIds.string.email_subject);
            // The three marker characters are stripped before decoding; intern makes equal results
            // share one String instance.
            if (string.startsWith("-%\"")) {
                int i = sequenceIndex + 109;
                counter = i % 128;
                int i2 = i % 2;
                string = decode(string.substring(3)).intern();
            }
            intent.putExtra("android.intent.extra.SUBJECT", string);
            String string2 = this.activity.getString(ResourceIds.string.email_body);
            intent.putExtra("android.intent.extra.TEXT", Html.fromHtml(string2.startsWith("-%\"") ? decode(string2.substring(3)).intern() : string2));
            // With flags 0, every activity that accepts this SEND intent is listed, in the order
            // the package manager returns them.
            Iterator<ResolveInfo> it = this.activity.getPackageManager().queryIntentActivities(intent, 0).iterator();
            int i3 = counter + 67;
            sequenceIndex = i3 % 128;
            int i4 = i3 % 2;
            // The last Gmail activity found is used as the target.
            ResolveInfo resolveInfo = null;
            while (it.hasNext()) {
                int i7 = counter + 71;
                sequenceIndex = i7 % 128;
                ResolveInfo next;
                boolean isGmailPackage;
                if (i7 % 2 != 0) {
                    next = it.next();
                    isGmailPackage = next.activityInfo.packageName.endsWith(".gm");
                    // Always throws a NullPointerException.
                    Object[] objArr = null;
                    int length = objArr.length;
                } else {
                    next = it.next();
                    isGmailPackage = next.activityInfo.packageName.endsWith(".gm");
                }
                // A match is a package name ending in .gm or an activity name containing gmail
                // after lowercasing, so GMail matches too; each later match replaces the earlier
                // one.
                if (isGmailPackage || next.activityInfo.name.toLowerCase().contains("gmail")) {
                    resolveInfo = next;
                }
            }
            // With no match, the intent stays implicit and the system picks the handler.
            if (resolveInfo != null) {
                intent.setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
            }
            this.activity.startActivity(intent);
            // cancel runs only after startActivity returns; if no activity handles the intent,
            // ActivityNotFoundException is thrown and the dialog stays open.
            this.dialog.cancel();
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    /**
     * Base64-decodes with default flags, then walks the bytes from last to first, XORing each with
     * xorKey, so the output is reversed. For input bytes a, b, c the result is c^k, b^k, a^k, read
     * as UTF-8.
     */
    private String decode(String str) {
        byte[] decode = Base64.decode(str, 0);
        byte[] bArr = new byte[decode.length];
        for (int i = 0; i < decode.length; i++) {
            bArr[i] = (byte) (xorKey ^ decode[(decode.length - i) - 1]);
        }
        return new String(bArr, StandardCharsets.UTF_8);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
