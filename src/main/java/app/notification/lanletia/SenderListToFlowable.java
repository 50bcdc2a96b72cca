package app.notification.lanletia;

import kotlin.Pair;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

/**
 * Passes the filtered list to Observable.fromIterable as an Iterable, so sendNotification can handle each pair
 * separately.
 */
final class SenderListToFlowable extends Lambda implements Function1 {

    public static final SenderListToFlowable INSTANCE = new SenderListToFlowable();

    SenderListToFlowable() {
        super(1);
    }

    public final ObservableSource<? extends Pair<Long, String>> toSenderFlow(List<Pair<Long, String>> idList) {
        return Observable.fromIterable((Iterable) idList);
    }

    @Override
    public Object invoke(Object o) {
        return toSenderFlow((List) o);
    }
}
