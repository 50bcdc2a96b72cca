/*
 * Turns the TransferViewModel's account-listener callbacks into an RxJava stream of
 * ValueChangedAction and derives string streams from it. valueChangesObservable registers a
 * ChangeEmitterListener for each subscriber and removes it on dispose. userChangeValues and
 * modelChangeValues keep changes whose changedFromView flag is false, viewChangeValues keeps those
 * where it is true, and distinctChanges keeps all. subscribeValues prepends an initial value to
 * the view changes, drops empty strings and returns a Disposable; when the source is
 * valueChangesObservable, disposing it also removes the model listener.
 */
package app.payment.form;

import app.document.valuechange.ValueChangedAction;
import app.transfer.viewmodel.TransferViewModel;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

public final class ValueObservableKt {

    /**
     * Преобразует поток изменений значения в поток значений, изменённых не из View
     *
     * @param changeObservable Поток изменений значения
     *
     * @return Поток новых значений
     */
    public static final Observable<String> userChangeValues(Observable<ValueChangedAction> changeObservable) {
        Intrinsics.checkNotNullParameter(changeObservable, "<this>");
        final Function1 function1 = NotFromViewFilter.INSTANCE;
        // Only actions with changedFromView false pass; changes flagged as typed in the view are
        // dropped here.
        Observable<ValueChangedAction> filtered = changeObservable.filter(obj -> applyBooleanPredicate(function1, obj));
        final Function1 function12 = NewValueGetter.INSTANCE;
        Observable mapped = filtered.map(obj -> applyStringMapper(function12, obj));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    /**
     * Bridges a Kotlin Function1 returning Boolean to RxJava's primitive predicate; a null result
     * would fail on unboxing.
     */
    private static final boolean applyBooleanPredicate(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((Boolean) tmp0.invoke(p0)).booleanValue();
    }

    private static final String applyStringMapper(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (String) tmp0.invoke(p0);
    }

    /**
     * Преобразует поток изменений значения в поток значений, по изменениям иницированным User Input'ом
     *
     * @param changeObservable Поток изменений значения
     *
     * @return Поток новых значений
     */
    public static final Observable<String> viewChangeValues(Observable<ValueChangedAction> changeObservable) {
        Intrinsics.checkNotNullParameter(changeObservable, "<this>");
        final Function1 function1 = ChangedFromViewGetter.INSTANCE;
        // The opposite of userChangeValues: of ("a", true) and ("b", false), only "a" comes out.
        Observable<ValueChangedAction> filtered = changeObservable.filter(obj -> applyViewPredicate(function1, obj));
        final Function1 function12 = TextValueGetter.INSTANCE;
        Observable mapped = filtered.map(obj -> applyViewMapper(function12, obj));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    private static final boolean applyViewPredicate(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((Boolean) tmp0.invoke(p0)).booleanValue();
    }

    private static final String applyViewMapper(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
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
    public static final Disposable subscribeValues(Observable<ValueChangedAction> changeObservable, String init, final Function1<? super String, Unit> subscribeBody) {
        Intrinsics.checkNotNullParameter(changeObservable, "<this>");
        Intrinsics.checkNotNullParameter(init, "init");
        Intrinsics.checkNotNullParameter(subscribeBody, "subscribeBody");
        // init is emitted before any view change and goes through the same empty filter, so with
        // init "" and view values "7", "", "8" subscribeBody gets "7" then "8".
        Observable withInit = viewChangeValues(changeObservable).startWith(Observable.just(init));
        final Function1 function1 = NotEmptyPredicate.INSTANCE;
        // Only an onNext handler is given, so an upstream error goes to RxJavaPlugins' global
        // error handler.
        Disposable subscription = withInit.filter(obj -> applyNotEmptyFilter(function1, obj)).subscribe(obj -> applySubscriber(subscribeBody, obj));
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        return subscription;
    }

    private static final boolean applyNotEmptyFilter(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((Boolean) tmp0.invoke(p0)).booleanValue();
    }

    private static final void applySubscriber(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    public static final boolean isOneValue(TransferViewModel transferViewModel) {
        Intrinsics.checkNotNullParameter(transferViewModel, "<this>");
        // areEqual accepts null, so a null account text gives false; only the exact text "1" gives
        // true, not " 1" or "01".
        return Intrinsics.areEqual(transferViewModel.getAccountText(), "1");
    }

    public static final Observable<ValueChangedAction> valueChangesObservable(final TransferViewModel transferViewModel) {
        Intrinsics.checkNotNullParameter(transferViewModel, "<this>");
        // The create block runs once for each subscriber, so each gets its own listener and
        // receives only what that listener is given after it is added.
        Observable observable = Observable.create(emitter -> emitValueChanges(transferViewModel, emitter));
        Intrinsics.checkNotNullExpressionValue(observable, "create(...)");
        return observable;
    }

    private static final void emitValueChanges(TransferViewModel $this_valueChangesObservable, ObservableEmitter emitter) {
        Intrinsics.checkNotNullParameter($this_valueChangesObservable, "$this_valueChangesObservable");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        final Function2 valueChangeListener = new ChangeEmitterListener(emitter);
        // the listener is removed once the subscription is cancelled
        emitter.setCancellable(() -> removeValueListener($this_valueChangesObservable, valueChangeListener));
        $this_valueChangesObservable.addAccountListener(valueChangeListener);
    }

    private static final void removeValueListener(TransferViewModel $this_valueChangesObservable, Function2 $valueChangeListener) {
        Intrinsics.checkNotNullParameter($this_valueChangesObservable, "$this_valueChangesObservable");
        Intrinsics.checkNotNullParameter($valueChangeListener, "$valueChangeListener");
        $this_valueChangesObservable.removeAccountListener($valueChangeListener);
    }

    /**
     * The value changes of the field, as valueChangesObservable gives them.
     */
    public static final Observable<ValueChangedAction> toChangeObservable(TransferViewModel transferViewModel) {
        return valueChangesObservable(transferViewModel);
    }

    /**
     * The name the account fields use for subscribeValues: view-originated, non-empty values,
     * starting with init.
     */
    public static final Disposable subscribeChanges(Observable<ValueChangedAction> changeObservable, String init, final Function1<? super String, Unit> subscribeBody) {
        return subscribeValues(changeObservable, init, subscribeBody);
    }

    /**
     * Values changed from the model, not typed in the view: the same stream as userChangeValues.
     */
    public static final Observable<String> modelChangeValues(Observable<ValueChangedAction> changeObservable) {
        return userChangeValues(changeObservable);
    }

    /**
     * Every new value, whatever its origin, with repeats of the same text dropped.
     */
    public static final Observable<String> distinctChanges(Observable<ValueChangedAction> changeObservable) {
        Intrinsics.checkNotNullParameter(changeObservable, "<this>");
        // String.valueOf turns a null new value into the text "null"; distinctUntilChanged
        // compares only with the previous item, so "a", "a", "b", "a" gives "a", "b", "a".
        Observable<String> values = changeObservable.map(action -> String.valueOf(action.getNewValue())).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(values, "distinctUntilChanged(...)");
        return values;
    }
}
