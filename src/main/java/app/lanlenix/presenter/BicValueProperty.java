package app.lanlenix.presenter;

import form.ValueChange;
import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Same getter, used to turn BIC field changes into the new BIC string.
 */
final class BicValueProperty extends PropertyReference1Impl {
    public static final BicValueProperty INSTANCE = new BicValueProperty();

    BicValueProperty() {
        super(ValueChange.class, "newValue", "getNewValue()Ljava/lang/Object;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((ValueChange) obj).getNewValue();
    }
}
