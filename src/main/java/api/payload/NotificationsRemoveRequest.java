package api.payload;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of notifications/remove: the ids of the notifications to remove.
 */
public final class NotificationsRemoveRequest {
    private final List<String> ids;

    public NotificationsRemoveRequest(List<String> ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        this.ids = ids;
    }

    public final List<String> getIds() {
        return this.ids;
    }
}
