package o;

/**
 * Stand-in for the PerimeterX SDK's session information (the SDK is not served and not rebuilt):
 * the session id.
 */
public final class SessionInfo {
    private String sid;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }
}
