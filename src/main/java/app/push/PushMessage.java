package app.push;

import com.google.gson.annotations.SerializedName;

/**
 * A push message of the bank as fetched by its id: the title and text shown in the notification.
 */
public final class PushMessage {
    @SerializedName("title")
    private final String title;
    @SerializedName("text")
    private final String text;

    public PushMessage(String title, String text) {
        this.title = title;
        this.text = text;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getText() {
        return this.text;
    }
}
