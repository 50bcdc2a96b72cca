/*
 * Property reference returning a value-change event's new value. The presenter applies it to
 * error-state changes and casts the result to the error text.
 */
package app.lanlenix.presenter;

import app.document.valuechange.ValueChangedAction;
import kotlin.jvm.internal.PropertyReference1Impl;

final class FieldValueProperty extends PropertyReference1Impl {
    public static final FieldValueProperty INSTANCE = new FieldValueProperty();

    FieldValueProperty() {
        super(ValueChangedAction.class, "newValue", "getNewValue()Ljava/lang/Object;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((ValueChangedAction) obj).getNewValue();
    }
}
