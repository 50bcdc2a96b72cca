package api.response;

/**
 * An employee who may be responsible for a document, as key, text and source.
 */
public final class ResponsibleEmployee {
    private String key;
    private String text;
    private String source;

    public final String getKey() {
        return this.key;
    }

    public final String getText() {
        return this.text;
    }

    public final String getSource() {
        return this.source;
    }
}
