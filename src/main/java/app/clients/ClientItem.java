package app.clients;

import app.keys.ContentItem;
import app.model.client2.ClientModel;
import app.model.enums.NotificationCode;

import kotlin.jvm.internal.Intrinsics;

/**
 * A client the user can work for, with the warning to show for it (null when there is none).
 */
public final class ClientItem implements ContentItem {
    private final ClientModel client;
    private final NotificationCode notificationCode;

    public ClientItem(ClientModel client, NotificationCode notificationCode) {
        Intrinsics.checkNotNullParameter(client, "client");
        this.client = client;
        this.notificationCode = notificationCode;
    }

    public final ClientModel getClient() {
        return this.client;
    }

    /** The client's warning code, as the main screen's notices read it. */
    public final NotificationCode getCode() {
        return this.notificationCode;
    }

    /** The client itself, as the main screen's notices read it. */
    public final ClientModel getInfo() {
        return this.client;
    }

    public final NotificationCode getNotificationCode() {
        return this.notificationCode;
    }

    @Override // app.keys.ContentItem
    public Object id() {
        return Long.valueOf(this.client.getClientId());
    }

    @Override // app.keys.ContentItem
    public Object content() {
        return this.client.content() + String.valueOf(this.notificationCode);
    }
}
