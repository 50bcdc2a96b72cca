/*
 * Turns the HashMap returned by getBadNotifications into a list of (id, path) pairs for the
 * filtering step in sendNotification.
 */
package app.notification.lanletia;

import kotlin.Pair;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.collections.MapsKt;

final class SenderMapMapper extends Lambda<List<? extends Pair<? extends Long, ? extends String>>>
        implements Function1<HashMap<Long, String>, List<? extends Pair<? extends Long, ? extends String>>> {

    public static final SenderMapMapper INSTANCE = new SenderMapMapper();

    @Override
    public final List<Pair<Long, String>> invoke(HashMap<Long, String> senderMap) {
        // Order follows HashMap iteration and is unspecified; map keys are unique, so no id
        // repeats.
        return MapsKt.toList(senderMap);
    }

    SenderMapMapper() {
        super(1);
    }
}
