package rx;

import androidx.lifecycle.Lifecycle;

import autodispose2.AutoDispose;
import autodispose2.ObservableSubscribeProxy;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binds a subscription to a lifecycle: it is disposed at untilEvent, or, when none is given, at the
 * event that mirrors the one the lifecycle was in when subscribed.
 */
public final class AutoDisposeExtensionsKt {

    private AutoDisposeExtensionsKt() {
    }

    public static final <T> ObservableSubscribeProxy<T> autoDispose(Observable<T> observable, Lifecycle lifecycle, Lifecycle.Event untilEvent) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        AndroidLifecycleScopeProvider provider = untilEvent == null
                ? AndroidLifecycleScopeProvider.from(lifecycle)
                : AndroidLifecycleScopeProvider.from(lifecycle, untilEvent);
        Object to = observable.to(AutoDispose.autoDisposable(provider));
        Intrinsics.checkNotNullExpressionValue(to, "to(...)");
        return (ObservableSubscribeProxy<T>) to;
    }

    public static /* synthetic */ ObservableSubscribeProxy autoDispose$default(Observable observable, Lifecycle lifecycle, Lifecycle.Event event, int mask, Object marker) {
        if ((mask & 2) != 0) {
            event = null;
        }
        return autoDispose(observable, lifecycle, event);
    }
}
