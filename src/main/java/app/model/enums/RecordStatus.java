package app.model.enums;

/**
 * Status of a thesaurus record, as a thesaurus filter writes it.
 */
public enum RecordStatus {
    ACTIVE("ACTIVE");

    private final String value;

    RecordStatus(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
