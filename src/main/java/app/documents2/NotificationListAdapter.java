/*
 * Wraps ItemListMapper.map as a one-argument function that turns mobile clients into short client
 * infos. PushInfoService builds one around ItemListMapper.instance on each getNotifications call.
 */
package app.documents2;

import api.response.MobileClient;
import app.mapper4.ItemListMapper;
import app.model.ShortClientInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class NotificationListAdapter extends FunctionReferenceImpl implements Function1 {
    NotificationListAdapter(Object obj) {
        super(1, obj, ItemListMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((List) obj);
    }

    public final List<ShortClientInfo> invoke(List<MobileClient> clients) {
        Intrinsics.checkNotNullParameter(clients, "p0");
        // The mapper's result is cast unchecked to a list of ShortClientInfo, relying on what the
        // mapper returns.
        return (List<ShortClientInfo>) ((ItemListMapper) this.receiver).map(clients);
    }
}
