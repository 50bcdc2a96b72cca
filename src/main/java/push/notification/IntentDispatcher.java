/*
 * Hands each received intent, with its context, to the IntentStrategy given at construction. The
 * dispatcher does no handling of its own.
 */
package push.notification;

import strategies.IntentStrategy;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class IntentDispatcher {

    private final IntentStrategy strategy;

    public IntentDispatcher(IntentStrategy strategy) {
        Intrinsics.checkNotNullParameter(strategy, "strategy");
        this.strategy = strategy;
    }

    public final void dispatch(Context context, Intent intent) {
        // A null context or intent is rejected here, before the strategy sees it.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.strategy.handle(context, intent);
    }
}
