package app.notification.lanletia;

import bt.o_2;

import java.util.List;

import pt.l_2;

import qt.p;

import ws.q_2;
import ws.v_2;

/**
 * Passes the filtered list to q_2.d0 as an Iterable, so sendNotification can handle each pair
 * separately.
 */
final class SenderListToFlowable extends p implements l_2 {

    public static final SenderListToFlowable INSTANCE = new SenderListToFlowable();

    SenderListToFlowable() {
        super(1);
    }

    public final v_2<? extends o_2<Long, String>> toSenderFlow(List<o_2<Long, String>> idList) {
        return q_2.d0((Iterable) idList);
    }

    @Override
    public Object i(Object o) {
        return toSenderFlow((List) o);
    }
}
