/*
 * Property reference returning a value-change event's new value. The presenter uses it to pull the
 * Boolean enabled flag out of each enabled-state change.
 */
package app.lanlenix.presenter;

import app.document.valuechange.ValueChangedAction;
import kotlin.jvm.internal.PropertyReference1Impl;

final class FieldEnabledProperty extends PropertyReference1Impl {
    public static final FieldEnabledProperty INSTANCE = new FieldEnabledProperty();

    FieldEnabledProperty() {
        super(ValueChangedAction.class, "newValue", "getNewValue()Ljava/lang/Object;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((ValueChangedAction) obj).getNewValue();
    }
}
