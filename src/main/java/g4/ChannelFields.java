package g4;

/**
 * The fields of a delivery channel's settings document that the channel lists filter by: TYPE holds
 * the channel's kind (sms, e-mail, ...).
 */
public enum ChannelFields {
    TYPE("TYPE");

    private final String fieldId;

    ChannelFields(String fieldId) {
        this.fieldId = fieldId;
    }

    public final String getFieldId() {
        return this.fieldId;
    }
}
