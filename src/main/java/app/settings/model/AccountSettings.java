package app.settings.model;

/**
 * One delivery_funds document: notify the channel (CHANNEL_ID) of debits or credits (OPER_TYPE).
 */
public final class AccountSettings {
    private final String docId;
    private final String channelId;
    private final String title;
    private final String checked;
    private final String operType;

    public AccountSettings(String docId, String channelId, String title, String checked, String operType) {
        this.docId = docId;
        this.channelId = channelId;
        this.title = title;
        this.checked = checked;
        this.operType = operType;
    }

    public final String getDocId() {
        return this.docId;
    }

    public final String getChannelId() {
        return this.channelId;
    }

    public final String getTitle() {
        return this.title;
    }

    // The setting's STATE: "on" while it is in force.
    public final String getChecked() {
        return this.checked;
    }

    // "debet" or "credit": which movements of funds are notified.
    public final String getOperType() {
        return this.operType;
    }
}
