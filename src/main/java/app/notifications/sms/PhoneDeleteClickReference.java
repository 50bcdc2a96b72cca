/*
 * Bound function reference to onDeletePhoneClick on the SmsPresenter given at construction. The
 * untyped invoke casts its argument to String and forwards it, and a null number fails the
 * parameter check before the presenter is called.
 */
package app.notifications.sms;

import app.sms.SmsPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class PhoneDeleteClickReference extends FunctionReferenceImpl implements Function1 {
    PhoneDeleteClickReference(Object obj) {
        super(1, obj, SmsPresenter.class, "onDeletePhoneClick", "onDeletePhoneClick(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        invokeDeletePhoneClick((String) obj);
        return Unit.INSTANCE;
    }

    public final void invokeDeletePhoneClick(String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "p0");
        ((SmsPresenter) this.receiver).onDeletePhoneClick(phoneNumber);
    }
}
