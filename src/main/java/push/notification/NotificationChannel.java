/*
 * Notification channel definitions, each pairing a string id with a resource id for its display
 * name. There are two constants, MAIN and CHAT, and getEntries returns the cached entries list.
 */
package push.notification;

import app.resources.ResourceIds;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NotificationChannel {
    MAIN("channel.main", ResourceIds.channel_main_name),
    CHAT("channel.chat", ResourceIds.channel_chat_name);

    private static final EnumEntries<NotificationChannel> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String id;
    /**
     * An int resource id taken from ResourceIds, not the name text itself.
     */
    private final int nameResId;

    NotificationChannel(String id, int nameResId) {
        this.id = id;
        this.nameResId = nameResId;
    }

    public static EnumEntries<NotificationChannel> getEntries() {
        return ENTRIES;
    }

    public final String getId() {
        return this.id;
    }

    public final int getNameResId() {
        return this.nameResId;
    }
}
