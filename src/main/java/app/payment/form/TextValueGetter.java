/*
 * Kotlin property reference reading ValueChangedAction.getNewValue, the same read as
 * NewValueGetter; viewChangeValues maps its filtered changes to text through its single instance.
 */
package app.payment.form;

import app.document.valuechange.ValueChangedAction;
import kotlin.jvm.internal.PropertyReference1Impl;

final class TextValueGetter extends PropertyReference1Impl {
    public static final TextValueGetter INSTANCE = new TextValueGetter();

    TextValueGetter() {
        super(ValueChangedAction.class, "newValue", "getNewValue()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object p0) {
        return ((ValueChangedAction) p0).getNewValue();
    }
}
