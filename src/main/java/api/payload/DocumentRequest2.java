package api.payload;

/**
 * One confirmation setting in the body of client/confirmSettings.
 */
public final class DocumentRequest2 {
    public DocumentRequest2() {
    }
}
