/*
 * Kotlin property reference reading ValueChangedAction.getNewValue; userChangeValues maps each
 * kept change to its text through its single instance.
 */
package app.payment.form;

import app.document.valuechange.ValueChangedAction;
import kotlin.jvm.internal.PropertyReference1Impl;

final class NewValueGetter extends PropertyReference1Impl {
    public static final NewValueGetter INSTANCE = new NewValueGetter();

    NewValueGetter() {
        super(ValueChangedAction.class, "newValue", "getNewValue()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object p0) {
        return ((ValueChangedAction) p0).getNewValue();
    }
}
