package app;

/**
 * Stand-in for the PerimeterX SDK's answer to a challenge (the SDK is not served and not rebuilt):
 * the challenge's reply id, tag and response, sent to no service.
 */
public final class ChallengeReply {
    private final long replyId;
    private final String tag;
    private final String response;

    public ChallengeReply(long replyId, String tag, String response) {
        this.replyId = replyId;
        this.tag = tag;
        this.response = response;
    }
}
