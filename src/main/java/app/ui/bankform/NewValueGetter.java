/*
 * Kotlin property reference to ValueChangedAction.newValue, used by the BIC validity chain to turn
 * each change into the String passed to distinctUntilChanged.
 */
package app.ui.bankform;

import kotlin.jvm.internal.PropertyReference1Impl;

import app.document.valuechange.ValueChangedAction;

final class NewValueGetter extends PropertyReference1Impl {
    public static final NewValueGetter INSTANCE = new NewValueGetter();

    NewValueGetter() {
        super(ValueChangedAction.class, "newValue", "getNewValue()Ljava/lang/Object;", 0);
    }

    @Override
    public Object get(Object receiver) {
        return ((ValueChangedAction) receiver).getNewValue();
    }
}
