package app.settings.model;

/**
 * One delivery_logged_on document: notify the channel (CHANNEL_ID) of each sign-in.
 */
public final class SettingsItem {
    private final String docId;
    private final String channelId;
    private final String title;
    private final String checked;


    public SettingsItem(String docId, String channelId, String title, String checked) {
        this.docId = docId;
        this.channelId = channelId;
        this.title = title;
        this.checked = checked;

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

}
