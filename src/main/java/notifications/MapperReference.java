/*
 * Wraps a NotificationDialogMapper as a one-argument Kotlin function, so a list of results can be
 * fed to its map method through a Function1. invoke casts its argument to a List and hands it to
 * the bound receiver's map, then recasts the returned list.
 */
package notifications;

import notification.NotificationItem;
import app.model.ClientNotificationModel;
import kotlin.Result;
import notification.NotificationDialogMapper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/* Function reference to NotificationDialogMapper.map. */
final class MapperReference extends FunctionReference implements Function1 {
    MapperReference(Object obj) {
        // Arity 1, the mapper as the bound receiver, and the JVM signature of map together
        // identify the referenced method.
        super(1, obj, NotificationDialogMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object p0) {
        return mapNotifications((List) p0);
    }

    public final List<Result<NotificationItem>> mapNotifications(List<Result<ClientNotificationModel>> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List<Result<NotificationItem>>) (List) ((NotificationDialogMapper) receiver).map(p0);
    }
}
