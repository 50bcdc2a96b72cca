/*
 * Bridges listener-based ObservableValue instances to RxJava streams of ValueChangedAction, and
 * offers operators over those streams. asValueChanges registers one ValueChangeListener per
 * subscriber and removes it when the subscription is cancelled. changedValues filters the actions
 * and maps each one to its new value, while labelValueChanges maps each action to a label followed
 * by that new value. The private helpers adapt Kotlin function objects to the RxJava lambdas.
 */
package app.payment.form;

import meta.FieldMeta;

import model.FieldData;
import app.document.valuechange.ValueChangedAction;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.observable.ObservableValue;

public final class RxValueChangesKt {
    /**
     * The label is read again for each emission, so later changes to the field's meta show up. It
     * comes from the meta's label, or from model.getFallbackLabel when there is no meta or no
     * label. For example, the label "Amount" with new value 100 gives "Amount 100", and a null new
     * value gives "Amount null".
     */
    public static final <T> Observable<String> labelValueChanges(Observable<ValueChangedAction<T>> observable, final FieldData model) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Intrinsics.checkNotNullParameter(model, "model");
        final class ValueChangedLabelMapper extends Lambda<String> implements Function1<ValueChangedAction<T>, String> {
            ValueChangedLabelMapper() {
                super(1);
            }

            @Override
            public final String invoke(ValueChangedAction<T> valueChangedAction) {
                Intrinsics.checkNotNullParameter(valueChangedAction, "valueChangedAction");
                FieldMeta fieldMeta = model.getMeta();
                String label;
                if (fieldMeta == null || (label = fieldMeta.getLabel()) == null) {
                    label = model.getFallbackLabel();
                }
                return label + " " + valueChangedAction.getNewValue();
            }
        }
        final Function1 labelMapper = new ValueChangedLabelMapper();
        Observable<String> observableMap = observable.map(o -> mapToLabel(labelMapper, o));
        Intrinsics.checkNotNullExpressionValue(observableMap, "map(...)");
        return observableMap;
    }

    private static final String mapToLabel(Function1 function1, Object value) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (String) function1.invoke(value);
    }

    /**
     * Keeps only the actions accepted by the ChangedFromViewGetter predicate, then emits the
     * result of NewValueGetter for each one. The filter runs before the map, so rejected actions
     * never reach the map.
     */
    public static final <T> Observable<T> changedValues(Observable<ValueChangedAction<T>> observable) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        final Function1 function1 = ChangedFromViewGetter.INSTANCE;
        Observable<ValueChangedAction<T>> observableFilter = observable.filter(o -> isChangedFromView(function1, o));
        final Function1 kProperty1 = NewValueGetter.INSTANCE;
        Observable observableMap = observableFilter.map(o -> mapNewValue(kProperty1, o));
        Intrinsics.checkNotNullExpressionValue(observableMap, "map(...)");
        return observableMap;
    }

    private static final boolean isChangedFromView(Function1 function1, Object value) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        // The predicate's result is cast and unboxed, so it must return a non-null Boolean.
        return (Boolean) function1.invoke(value);
    }

    private static final Object mapNewValue(Function1 function1, Object value) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return function1.invoke(value);
    }

    /**
     * The stream is cold, so each subscriber gets its own listener. It emits only when the
     * listener is called, and no completion is signalled from this code.
     */
    public static final <T> Observable<ValueChangedAction<T>> asValueChanges(final ObservableValue<T> observableValue) {
        Intrinsics.checkNotNullParameter(observableValue, "<this>");
        Observable<ValueChangedAction<T>> observableCreate = Observable.create(emitter -> subscribeValueChanges(observableValue, emitter));
        Intrinsics.checkNotNullExpressionValue(observableCreate, "create(...)");
        return observableCreate;
    }

    public static final <T> Observable<ValueChangedAction<T>> asObservable(ObservableValue<T> observableValue) {
        return asValueChanges(observableValue);
    }

    private static final void subscribeValueChanges(ObservableValue observableValue, ObservableEmitter emitter) {
        Intrinsics.checkNotNullParameter(observableValue, "$this_valueChangesObservable");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        final Function2 valueChangeListener = new ValueChangeListener(emitter);
        // The cancellable is registered before the listener is added, so disposing the
        // subscription always removes exactly this listener instance from the value.
        emitter.setCancellable(() -> removeValueChangeListener(observableValue, valueChangeListener));
        observableValue.addListener(valueChangeListener);
    }

    private static final void removeValueChangeListener(ObservableValue observableValue, Function2 function2) {
        Intrinsics.checkNotNullParameter(observableValue, "$this_valueChangesObservable");
        Intrinsics.checkNotNullParameter(function2, "$valueChangeListener");
        observableValue.removeListener(function2);
    }
}
