/*
 * Kotlin property reference to ValueChangedAction.newValue, used as a mapping function to extract
 * the new text from charge BIC field change events.
 */
package app.payment.fields;

import app.document.valuechange.ValueChangedAction;

import kotlin.jvm.internal.PropertyReference1Impl;

final class RemainderNewValueGetter extends PropertyReference1Impl {
    public static final RemainderNewValueGetter INSTANCE = new RemainderNewValueGetter();

    RemainderNewValueGetter() {
        super(ValueChangedAction.class, "newValue", "getNewValue()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object receiver) {
        // The cast is unchecked, so any receiver that is not a ValueChangedAction throws
        // ClassCastException.
        return ((ValueChangedAction) receiver).getNewValue();
    }
}
