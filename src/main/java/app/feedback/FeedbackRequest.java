/*
 * Read-only request that bundles a version, an external id, a type, a Content block and an Actions
 * block.
 */
package app.feedback;

public class FeedbackRequest {

    /**
     * Keeps the value 1 unless the object is filled in some other way, since no setter exists.
     */
    private int version = 1;

    private long externalId;

    private String type;

    private Content content;

    private Actions actions;

    public Actions getActions() {
        return actions;
    }

    public Content getContent() {
        return content;
    }

    public long getExternalId() {
        return externalId;
    }

    public int getVersion() {
        return version;
    }

    @Override
    public String toString() {
        return "FeedbackRequest{" +
                "version=" + version +
                ", externalId=" + externalId +
                ", type='" + type + '\'' +
                ", content=" + content +
                ", actions=" + actions +
                '}';
    }
}
