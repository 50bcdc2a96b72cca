/*
 * Adapts an RxJava emitter to a two-argument Kotlin callback: each call emits a ValueChangedAction
 * built from the new text and the from-view flag. valueChangesObservable creates one for each
 * subscriber and registers it as the model's account listener.
 */
package app.payment.form;

import app.document.valuechange.ValueChangedAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.rxjava3.core.ObservableEmitter;

final class ChangeEmitterListener extends Lambda implements Function2 {
    final ObservableEmitter<ValueChangedAction> $emitter;

    ChangeEmitterListener(ObservableEmitter<ValueChangedAction> observableEmitter) {
        super(2);
        this.$emitter = observableEmitter;
    }

    public final void emitChange(String newValue, boolean fromView) {
        Intrinsics.checkNotNullParameter(newValue, "newValue");
        this.$emitter.onNext(new ValueChangedAction(newValue, fromView));
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        // A null second argument fails on unboxing before anything is emitted.
        emitChange((String) p0, ((Boolean) p1).booleanValue());
        return Unit.INSTANCE;
    }
}
