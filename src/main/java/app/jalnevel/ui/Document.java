package app.jalnevel.ui;

/**
 * The tax calendar's change event: emitted when a task, its comment or one of its payments has changed, so the
 * calendar's tabs load their lists again. It carries nothing. (Not model.Document, the feedback parser the
 * notification formatters name.)
 */
public final class Document {
    public static final Document INSTANCE = new Document();

    private Document() {
    }
}
