package app.lanlenix.presenter;

import form.ValueChange;
import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Same getter, used to turn enabled-state changes into the new Boolean.
 */
final class FieldEnabledProperty extends PropertyReference1Impl {
    public static final FieldEnabledProperty INSTANCE = new FieldEnabledProperty();

    FieldEnabledProperty() {
        super(ValueChange.class, "newValue", "getNewValue()Ljava/lang/Object;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((ValueChange) obj).getNewValue();
    }
}
