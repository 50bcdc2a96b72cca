/*
 * Maps locally stored notifications to their ids for sendNotification, which then drops server
 * entries whose id is already stored.
 */
package app.notification.lanletia;

import entity.Notification;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

final class SenderIdsMapper extends Lambda implements Function1 {

    public static final SenderIdsMapper INSTANCE = new SenderIdsMapper();

    SenderIdsMapper() {
        super(1);
    }

    public final List<Long> toIdList(List<Notification> list) {
        // For a list the initial capacity is its size; order is kept, and an empty list gives an
        // empty result.
        ArrayList<Long> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Notification clientId : list) {
            result.add(clientId.getId());
        }
        return result;
    }

    @Override
    public Object invoke(Object o) {
        return toIdList((List) o);
    }
}
