/*
 * Kotlin property reference that returns ValueChangedAction.getChangedFromView boxed;
 * viewChangeValues filters with its single instance to keep changes marked as coming from the
 * view.
 */
package app.payment.form;

import app.document.valuechange.ValueChangedAction;
import kotlin.jvm.internal.PropertyReference1Impl;

final class ChangedFromViewGetter extends PropertyReference1Impl {
    public static final ChangedFromViewGetter INSTANCE = new ChangedFromViewGetter();

    ChangedFromViewGetter() {
        super(ValueChangedAction.class, "changedFromView", "getChangedFromView()Z", 0);
    }

    @Override
    public Object get(Object p0) {
        return Boolean.valueOf(((ValueChangedAction) p0).getChangedFromView());
    }
}
