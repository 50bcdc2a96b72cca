/*
 * Bound function reference to onPhoneAddClick on the SmsPresenter given at construction; invoke
 * casts the stored receiver, calls the method and returns Unit for Kotlin callers.
 */
package app.notifications.sms;

import app.sms.SmsPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class PhoneAddClickReference extends FunctionReferenceImpl implements Function0 {
    PhoneAddClickReference(Object obj) {
        super(0, obj, SmsPresenter.class, "onPhoneAddClick", "onPhoneAddClick()V", 0);
    }

    @Override
    public Object invoke() {
        invokePhoneAddClick();
        return Unit.INSTANCE;
    }

    public final void invokePhoneAddClick() {
        ((SmsPresenter) this.receiver).onPhoneAddClick();
    }
}
