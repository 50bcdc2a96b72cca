package feedback;

import app.feedback.FeedbackRequest;

/**
 * A messenger notification read as a feedback request (NotificationFormatter.format). Content that
 * holds no request gives one with version -1 and nothing else, which no screen takes for a
 * request to answer.
 */
public final class NotificationFormatterResult extends FeedbackRequest {

    // Set only for content that holds no request; Gson leaves it false.
    private transient boolean unreadable;

    public static NotificationFormatterResult unreadable() {
        NotificationFormatterResult result = new NotificationFormatterResult();
        result.unreadable = true;
        return result;
    }

    @Override
    public int getVersion() {
        return this.unreadable ? -1 : super.getVersion();
    }

    @Override
    public long getExternalId() {
        return this.unreadable ? -1L : super.getExternalId();
    }
}
