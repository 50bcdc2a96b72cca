/*
 * Same newValue reader as NewValueProperty, applied to the country-code field's value changes
 * before blank codes are filtered out.
 */
package app.bankdetails2;

import app.document.valuechange.ValueChangedAction;

import kotlin.jvm.internal.PropertyReference1Impl;

final class NewValueProperty2 extends PropertyReference1Impl {
    public static final NewValueProperty2 NEW_VALUE_INSTANCE2 = new NewValueProperty2();

    NewValueProperty2() {
        super(ValueChangedAction.class, "newValue", "getNewValue()Ljava/lang/Object;", 0);
    }

    @Override
    public Object get(Object obj) {
        // The caller casts the result to String.
        return ((ValueChangedAction) obj).getNewValue();
    }

}
