/*
 * Kotlin property reference that reads ValueChangedAction.newValue. The country code chain maps
 * each value change through it, and that chain casts the result to String.
 */
package app.ui.bankform;

import kotlin.jvm.internal.PropertyReference1Impl;

import app.document.valuechange.ValueChangedAction;

final class DraftNewValueGetter extends PropertyReference1Impl {
    public static final DraftNewValueGetter INSTANCE = new DraftNewValueGetter();

    DraftNewValueGetter() {
        super(ValueChangedAction.class, "newValue", "getNewValue()Ljava/lang/Object;", 0);
    }

    @Override
    public Object get(Object receiver) {
        return ((ValueChangedAction) receiver).getNewValue();
    }
}
