package app.payment.form;

import app.document.valuechange.ValueChangedAction;
import app.transfer.viewmodel.TransferViewModel;
import As.b_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import ws.q_2;
import ws.s_2;

/**
 * Javadoc describes the intent of each stream helper. Changes that come from the view and changes
 * that do not are split by the changedFromView flag.
 */
public final class ValueObservableKt {

    /**
     * Преобразует поток изменений значения в поток значений, изменённых не из View
     *
     * @param changeObservable Поток изменений значения
     *
     * @return Поток новых значений
     */
    public static final q_2<String> userChangeValues(q_2<ValueChangedAction> changeObservable) {
        Intrinsics.f(changeObservable, "<this>");
        final Function1 function1 = NotFromViewFilter.INSTANCE;
        // Keeps only actions whose changedFromView is false, so edits flagged as coming from the
        // view never reach this stream.
        q_2<ValueChangedAction> filtered = changeObservable.P(obj -> applyBooleanPredicate(function1, obj));
        final Function1 function12 = NewValueGetter.INSTANCE;
        q_2 mapped = filtered.k0(obj -> applyStringMapper(function12, obj));
        Intrinsics.e(mapped, "map(...)");
        return mapped;
    }

    /**
     * Unboxes the predicate's Boolean. A null result would throw NullPointerException here.
     */
    private static final boolean applyBooleanPredicate(Function1 tmp0, Object p0) {
        Intrinsics.f(tmp0, "$tmp0");
        Intrinsics.f(p0, "p0");
        return ((Boolean) tmp0.invoke(p0)).booleanValue();
    }

    private static final String applyStringMapper(Function1 tmp0, Object p0) {
        Intrinsics.f(tmp0, "$tmp0");
        Intrinsics.f(p0, "p0");
        return (String) tmp0.invoke(p0);
    }

    /**
     * Преобразует поток изменений значения в поток значений, по изменениям иницированным User Input'ом
     *
     * @param changeObservable Поток изменений значения
     *
     * @return Поток новых значений
     */
    public static final q_2<String> viewChangeValues(q_2<ValueChangedAction> changeObservable) {
        Intrinsics.f(changeObservable, "<this>");
        final Function1 function1 = ChangedFromViewGetter.INSTANCE;
        // This is the opposite split from userChangeValues: only actions flagged changedFromView
        // pass.
        q_2<ValueChangedAction> filtered = changeObservable.P(obj -> applyViewPredicate(function1, obj));
        final Function1 function12 = TextValueGetter.INSTANCE;
        q_2 mapped = filtered.k0(obj -> applyViewMapper(function12, obj));
        Intrinsics.e(mapped, "map(...)");
        return mapped;
    }

    private static final boolean applyViewPredicate(Function1 tmp0, Object p0) {
        Intrinsics.f(tmp0, "$tmp0");
        Intrinsics.f(p0, "p0");
        return ((Boolean) tmp0.invoke(p0)).booleanValue();
    }

    private static final String applyViewMapper(Function1 tmp0, Object p0) {
        Intrinsics.f(tmp0, "$tmp0");
        Intrinsics.f(p0, "p0");
        return (String) tmp0.invoke(p0);
    }

    /**
     * Подписывает {@param subscribeBody} на поток изменений, пропуская пустые значения
     *
     * @param changeObservable Поток изменений значения
     * @param init             Дефолтное значение
     * @param subscribeBody    Метод, который выполниться для каждого нового заначения
     *
     * @return Возвращает подписку, которая позволяет дезактивировать {@param subscribeBody}
     */
    public static final b_2 subscribeValues(q_2<ValueChangedAction> changeObservable, String init, final Function1<? super String, Unit> subscribeBody) {
        // Only view-originated changes feed this subscription. Changes not flagged changedFromView
        // never reach subscribeBody.
        Intrinsics.f(changeObservable, "<this>");
        Intrinsics.f(init, "init");
        Intrinsics.f(subscribeBody, "subscribeBody");
        q_2 withInit = viewChangeValues(changeObservable).w0(q_2.i0(init));
        final Function1 function1 = NotEmptyPredicate.INSTANCE;
        // The non-empty check runs after init is combined in, so an empty init is dropped the same
        // way as an empty typed value.
        b_2 subscription = withInit.P(obj -> applyNotEmptyFilter(function1, obj)).f(obj -> applySubscriber(subscribeBody, obj));
        Intrinsics.e(subscription, "subscribe(...)");
        return subscription;
    }

    private static final boolean applyNotEmptyFilter(Function1 tmp0, Object p0) {
        Intrinsics.f(tmp0, "$tmp0");
        Intrinsics.f(p0, "p0");
        return ((Boolean) tmp0.invoke(p0)).booleanValue();
    }

    private static final void applySubscriber(Function1 tmp0, Object p0) {
        Intrinsics.f(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    public static final boolean isOneValue(TransferViewModel transferViewModel) {
        Intrinsics.f(transferViewModel, "<this>");
        return Intrinsics.a(transferViewModel.getAccountText(), "1");
    }

    public static final q_2<ValueChangedAction> valueChangesObservable(final TransferViewModel transferViewModel) {
        Intrinsics.f(transferViewModel, "<this>");
        q_2 observable = q_2.x(emitter -> emitValueChanges(transferViewModel, emitter));
        Intrinsics.e(observable, "create(...)");
        return observable;
    }

    private static final void emitValueChanges(TransferViewModel $this_valueChangesObservable, s_2 emitter) {
        Intrinsics.f($this_valueChangesObservable, "$this_valueChangesObservable");
        Intrinsics.f(emitter, "emitter");
        // A fresh listener is bound to this emitter on every call. Removing it detaches only this
        // one and leaves other account listeners in place.
        final Function2 valueChangeListener = new ChangeEmitterListener(emitter);
        // the listener is removed once the subscription is cancelled
        emitter.c(() -> removeValueListener($this_valueChangesObservable, valueChangeListener));
        $this_valueChangesObservable.addAccountListener(valueChangeListener);
    }

    private static final void removeValueListener(TransferViewModel $this_valueChangesObservable, Function2 $valueChangeListener) {
        Intrinsics.f($this_valueChangesObservable, "$this_valueChangesObservable");
        Intrinsics.f($valueChangeListener, "$valueChangeListener");
        // This must be the same instance that was passed to addAccountListener, or the original
        // stays attached.
        $this_valueChangesObservable.removeAccountListener($valueChangeListener);
    }
}
