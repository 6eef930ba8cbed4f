package o;

/** Stand-in for the third-party sign-in SDK's action result (not rebuilt): o.ErrorAlertCallback shows its payload's detail. */
public final class ActionResult {
    private ActionResult() {
    }

    public static class Payload {
        private final String detail;

        public Payload(String detail) {
            this.detail = detail;
        }

        public String getDetail() {
            return detail;
        }
    }
}
