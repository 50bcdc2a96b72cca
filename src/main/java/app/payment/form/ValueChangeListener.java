/*
 * Adapts an ObservableValue listener call to an RxJava emission: each call with a value and a
 * boolean emits a new ValueChangedAction on the captured emitter.
 */
package app.payment.form;

import app.document.valuechange.ValueChangedAction;

import io.reactivex.rxjava3.core.ObservableEmitter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ValueChangeListener extends Lambda implements Function2 {
    final ObservableEmitter $emitter;

    ValueChangeListener(ObservableEmitter observableEmitter) {
        super(2);
        this.$emitter = observableEmitter;
    }

    public final void invoke(Object obj, boolean z) {
        this.$emitter.onNext(new ValueChangedAction<>(obj, z));
    }

    /**
     * The generic two-argument entry unboxes the second argument, so it must be a non-null Boolean
     * or the cast throws. It returns Unit as Function2 requires.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke(obj, ((Boolean) obj2).booleanValue());
        return Unit.INSTANCE;
    }
}
