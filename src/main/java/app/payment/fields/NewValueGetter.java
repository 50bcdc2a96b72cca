/*
 * Reads newValue from a ValueChangedAction so the presenter can map each INVESTMENT_ID change
 * event to the bare new string.
 */
package app.payment.fields;

import app.document.valuechange.ValueChangedAction;

import kotlin.jvm.internal.PropertyReference1Impl;

final class NewValueGetter extends PropertyReference1Impl {
    public static final NewValueGetter INSTANCE = new NewValueGetter();

    NewValueGetter() {
        super(ValueChangedAction.class, "newValue", "getNewValue()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object receiver) {
        return ((ValueChangedAction) receiver).getNewValue();
    }
}
