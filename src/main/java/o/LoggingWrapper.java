/*
 * Wraps a ServiceContext: the getters return the delegate's own objects, and v, d, i, w and e log
 * at android.util.Log priorities 2 (verbose) through 6 (error). Every logging call goes through
 * log, which prints only when Log.isLoggable allows that priority for the tag from
 * ConfigSettings.LOG_TAG. When the delegate already holds an EventMonitor, the text comes from
 * EventMonitor.formatMessage and warnings and errors are also reported to the monitor; otherwise
 * the local formatMessage builds the text and nothing is reported.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

public class LoggingWrapper
{
    private final ServiceContext delegate;
    
    public LoggingWrapper(final ServiceContext serviceContext) {
        Checks.checkNotNull(serviceContext);
        this.delegate = serviceContext;
    }
    
    public final ServiceContext getDelegate() {
        return this.delegate;
    }
    
    public final ShippingOptions getShippingOptions() {
        return this.delegate.getShippingOptions();
    }
    
    protected final Context getContext() {
        return this.delegate.getContext();
    }
    
    public final EventMonitor getMonitor() {
        return this.delegate.getMonitor();
    }
    
    protected final PxTransactionId getPxTransactionId() {
        return this.delegate.getPxTransactionId();
    }
    
    public final ContextType getContextType() {
        return this.delegate.getContextType();
    }
    
    public final ContextImage getContextImage() {
        return this.delegate.getContextImage();
    }
    
    public final SubscriptionCode getSubscriptionCode() {
        return this.delegate.getSubscriptionCode();
    }
    
    protected final TenderTotal getTenderTotal() {
        return this.delegate.getTenderTotal();
    }
    
    public final AccruedValues getAccrued() {
        return this.delegate.getAccrued();
    }
    
    protected final SucceededState getSucceeded() {
        return this.delegate.getSucceeded();
    }
    
    protected final LoyaltyCardTenderItem getLoyaltyCardTenderItem() {
        return this.delegate.getLoyaltyCardTenderItem();
    }
    
    public final SubscribeDatetime getSubscribeDatetime() {
        return this.delegate.getSubscribeDatetime();
    }
    
    public final Questions getQuestions() {
        return this.delegate.getQuestions();
    }
    
    public final TipTotal getTipTotal() {
        return this.delegate.getTipTotal();
    }
    
    public final void v(final String s) {
        this.log(2, s, null, null, null);
    }
    
    public final void v(final String s, final Object o) {
        this.log(2, s, o, null, null);
    }
    
    public final void v(final String s, final Object o, final Object o2) {
        this.log(2, s, o, o2, null);
    }
    
    public final void d(final String s) {
        this.log(3, s, null, null, null);
    }
    
    public final void d(final String s, final Object o) {
        this.log(3, s, o, null, null);
    }
    
    public final void d(final String s, final Object o, final Object o2) {
        this.log(3, s, o, o2, null);
    }
    
    public final void d(final String s, final Object o, final Object o2, final Object o3) {
        this.log(3, s, o, o2, o3);
    }
    
    public final void i(final String s) {
        this.log(4, s, null, null, null);
    }
    
    public final void i(final String s, final Object o) {
        this.log(4, s, o, null, null);
    }
    
    public final void w(final String s) {
        this.log(5, s, null, null, null);
    }
    
    public final void w(final String s, final Object o) {
        this.log(5, s, o, null, null);
    }
    
    public final void w(final String s, final Object o, final Object o2) {
        this.log(5, s, o, o2, null);
    }
    
    public final void w(final String s, final Object o, final Object o2, final Object o3) {
        this.log(5, s, o, o2, o3);
    }
    
    public final void e(final String s) {
        this.log(6, s, null, null, null);
    }
    
    public final void e(final String s, final Object o) {
        this.log(6, s, o, null, null);
    }
    
    public final void e(final String s, final Object o, final Object o2) {
        this.log(6, s, o, o2, null);
    }
    
    /**
     * Reports whether verbose messages, priority 2, would be printed for the configured tag.
     */
    public static boolean isLoggingEnabled() {
        return Log.isLoggable(ConfigSettings.LOG_TAG.get(), 2);
    }
    
    /**
     * n is an android.util.Log priority. peekMonitor is used rather than getMonitor, and its
     * result picks the path. The tag is read again on each call, so a change to
     * ConfigSettings.LOG_TAG applies from the next message.
     */
    private final void log(final int n, final String s, final Object o, final Object o2, final Object o3) {
        final ServiceContext delegate = this.delegate;
        final EventMonitor monitor = (delegate != null) ? delegate.peekMonitor() : null;
        if (monitor != null) {
            final String tag = ConfigSettings.LOG_TAG.get();
            if (Log.isLoggable(tag, n)) {
                Log.println(n, tag, EventMonitor.formatMessage(s, o, o2, o3));
            }
            // warnings and errors also go to the monitor
            if (n >= 5) {
                // This does not depend on isLoggable, so warnings and errors reach the monitor
                // even when the tag is not loggable.
                monitor.report(n, s, o, o2, o3);
            }
            return;
        }
        // Without a monitor nothing is reported, and the local formatter builds the text.
        final String tag2 = ConfigSettings.LOG_TAG.get();
        if (Log.isLoggable(tag2, n)) {
            Log.println(n, tag2, formatMessage(s, o, o2, o3));
        }
    }
    
    /**
     * Joins the message and up to three arguments, leaving out any part that is null or becomes an
     * empty string; the message is followed by ": " and arguments are separated by ", ". For
     * example ("Sent", null, 5, null) gives "Sent: 5", and (null, "a", "b", null) gives "a, b"
     * with no leading separator.
     */
    protected static String formatMessage(String s, final Object o, final Object o2, final Object o3) {
        if (s == null) {
            s = "";
        }
        final String stringify = stringify(o);
        final String stringify2 = stringify(o2);
        final String stringify3 = stringify(o3);
        final StringBuilder sb = new StringBuilder();
        // Each separator variable holds what the next present part must be preceded by, so a
        // skipped part leaves no doubled or stray separator.
        String s2 = "";
        if (!TextUtils.isEmpty(s)) {
            sb.append(s);
            s2 = ": ";
        }
        String s3 = s2;
        if (!TextUtils.isEmpty(stringify)) {
            sb.append(s2).append(stringify);
            s3 = ", ";
        }
        String s4;
        if (TextUtils.isEmpty(stringify2)) {
            s4 = s3;
        }
        else {
            sb.append(s3).append(stringify2);
            s4 = ", ";
        }
        if (!TextUtils.isEmpty(stringify3)) {
            sb.append(s4).append(stringify3);
        }
        return sb.toString();
    }
    
    /**
     * Null becomes an empty string, which formatMessage then leaves out. Boolean.TRUE prints as
     * true and other Booleans as false. A Throwable gives only its toString, the class name and
     * message, without a stack trace.
     */
    private static String stringify(final Object o) {
        if (o == null) {
            return "";
        }
        if (o instanceof String) {
            return (String)o;
        }
        if (o instanceof Boolean) {
            String s;
            if (o == Boolean.TRUE) {
                s = "true";
            }
            else {
                s = "false";
            }
            return s;
        }
        if (o instanceof Throwable) {
            return ((Throwable)o).toString();
        }
        return o.toString();
    }
}
