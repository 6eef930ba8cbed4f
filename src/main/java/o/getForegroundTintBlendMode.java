package o;

/**
 * Rejects null. Method and uri are copied from the line so getRequestLine can rebuild it from
 * them.
 */
public class getForegroundTintBlendMode extends getBackgroundTintList implements isKeyboardNavigationCluster
{
    private final String method;
    private final String uri;
    private addTouchables requestline;

    public getForegroundTintBlendMode(final String method, final String uri, final addFocusables version) {
        this(new getPaddingTop(method, uri, version));
    }

    public getForegroundTintBlendMode(final addTouchables requestline) {
        super();
        if (requestline == null) {
            throw new IllegalArgumentException("Request line may not be null");
        }
        this.requestline = requestline;
        this.method = requestline.getMethod();
        this.uri = requestline.getUri();
    }
    
    @Override
    public addFocusables getProtocolVersion() {
        return this.getRequestLine().getProtocolVersion();
    }
    
    @Override
    public addTouchables getRequestLine() {
        if (this.requestline == null) {
            final addFocusables versionNoException = isActivated.MediaBrowserCompat$CustomActionResultReceiver(this.getParams());
            this.requestline = new getPaddingTop(this.method, this.uri, versionNoException);
        }
        return this.requestline;
    }
    
    @Override
    public String toString() {
        // Prints the method, uri and header group separated by single spaces. The protocol version
        // is left out.
        return new StringBuffer().append(this.method).append(" ").append(this.uri).append(" ").append(this.headergroup).toString();
    }
}
