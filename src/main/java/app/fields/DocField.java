package app.fields;

/**
 * Names of document fields that list filters refer to, as the server's filter expressions write
 * them ("[TYPE]=='EMAIL'").
 */
public enum DocField {
    TYPE("TYPE"),
    CHANNEL_ID("CHANNEL_ID");

    private final String fieldId;

    DocField(String fieldId) {
        this.fieldId = fieldId;
    }

    public final String getFieldId() {
        return this.fieldId;
    }
}
