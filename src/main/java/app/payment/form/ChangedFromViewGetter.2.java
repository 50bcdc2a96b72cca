package app.payment.form;

import fields.ValueChange;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Read-only property reference for ValueChange.changedFromView, boxed to Boolean so changedValues
 * can use it as a filter predicate.
 */
final class ChangedFromViewGetter extends PropertyReference1Impl {
    public static final ChangedFromViewGetter INSTANCE = new ChangedFromViewGetter();

    @Override
    public Object get(Object obj) {
        return Boolean.valueOf(((ValueChange) obj).getChangedFromView());
    }

    ChangedFromViewGetter() {
        super(ValueChange.class, "changedFromView", "getChangedFromView()Z", 0);
    }
}
