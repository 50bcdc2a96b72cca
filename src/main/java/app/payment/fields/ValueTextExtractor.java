/*
 * Maps a ValueChangedAction to its new value cast to String, throwing on a null action or a
 * non-String value. KppFieldPresenter uses its INSTANCE to turn Kpp model change events into text.
 */
package app.payment.fields;

import app.document.valuechange.ValueChangedAction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ValueTextExtractor extends Lambda<String> implements Function1<ValueChangedAction, String> {

    public static final ValueTextExtractor INSTANCE = new ValueTextExtractor();

    ValueTextExtractor() {
        super(1);
    }

    @Override
    public final String invoke(ValueChangedAction valueChangedAction) {
        Intrinsics.checkNotNullParameter(valueChangedAction, "it");
        return (String) valueChangedAction.getNewValue();
    }
}
