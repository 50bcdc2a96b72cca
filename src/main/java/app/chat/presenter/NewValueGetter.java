/*
 * Singleton Kotlin property reference to ValueChangedAction.newValue. Its get casts the argument,
 * so anything other than a ValueChangedAction throws ClassCastException.
 */
package app.chat.presenter;

import app.document.valuechange.ValueChangedAction;

import kotlin.jvm.internal.PropertyReference1Impl;

final class NewValueGetter extends PropertyReference1Impl {
    public static final NewValueGetter INSTANCE = new NewValueGetter();

    NewValueGetter() {
        super(ValueChangedAction.class, "newValue", "getNewValue()Ljava/lang/Object;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((ValueChangedAction) obj).getNewValue();
    }
}
