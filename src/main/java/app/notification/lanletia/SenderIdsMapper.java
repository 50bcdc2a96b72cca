package app.notification.lanletia;

import entity.Notification;

import java.util.ArrayList;
import java.util.List;

import pt.l_2;

import qt.p;

import ct.r_2;

final class SenderIdsMapper extends p implements l_2 {

    public static final SenderIdsMapper INSTANCE = new SenderIdsMapper();

    SenderIdsMapper() {
        super(1);
    }

    /**
     * Collects each stored notification's id into the dbIds list. filterNewNotifications checks
     * server entries against this list.
     */
    public final List<Long> toIdList(List<Notification> list) {
        ArrayList<Long> result = new ArrayList<>(r_2.v(list, 10));
        for (Notification clientId : list) {
            result.add(clientId.getId());
        }
        return result;
    }

    @Override
    public Object i(Object o) {
        return toIdList((List) o);
    }
}
