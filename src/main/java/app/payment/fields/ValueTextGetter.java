/*
 * Reduces a ValueChangedAction to its new value as a String, rejecting a null action.
 * KppFieldPresenter uses its INSTANCE to read each Kpp input change.
 */
package app.payment.fields;

import app.document.valuechange.ValueChangedAction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ValueTextGetter extends Lambda<String> implements Function1<ValueChangedAction, String> {

    public static final ValueTextGetter INSTANCE = new ValueTextGetter();

    ValueTextGetter() {
        super(1);
    }

    @Override
    public final String invoke(ValueChangedAction it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return (String) it.getNewValue();
    }
}
