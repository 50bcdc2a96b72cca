/*
 * Property reference that reads the new value of a value-change event. The BIC subscription uses
 * it to turn each change into the BIC string.
 */
package app.lanlenix.presenter;

import app.document.valuechange.ValueChangedAction;
import kotlin.jvm.internal.PropertyReference1Impl;

final class BicValueProperty extends PropertyReference1Impl {
    public static final BicValueProperty INSTANCE = new BicValueProperty();

    BicValueProperty() {
        super(ValueChangedAction.class, "newValue", "getNewValue()Ljava/lang/Object;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((ValueChangedAction) obj).getNewValue();
    }
}
