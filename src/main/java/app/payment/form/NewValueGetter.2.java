package app.payment.form;

import fields.ValueChange;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Read-only property reference for ValueChange.newValue; changedValues uses the shared instance to
 * map each change to its new value.
 */
final class NewValueGetter extends PropertyReference1Impl {
    public static final NewValueGetter INSTANCE = new NewValueGetter();

    @Override
    public Object get(Object obj) {
        return ((ValueChange) obj).getNewValue();
    }

    NewValueGetter() {
        super(ValueChange.class, "newValue", "getNewValue()Ljava/lang/Object;", 0);
    }
}
