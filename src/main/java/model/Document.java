package model;

/**
 * The tax calendar's change event: emitted when a task, its comment or one of its payments has changed, so the
 * calendar's tabs load their lists again. It carries nothing.
 */
public final class Document {
    public static final Document INSTANCE = new Document();

    private Document() {
    }
}
