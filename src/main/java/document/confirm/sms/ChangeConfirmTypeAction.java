/*
 * Zero-argument click action bound to a DocSignPresenter; each invocation forwards to
 * onChangeConfirmTypeClick and returns Unit, and the fragment attaches it to the change-type
 * button.
 */
package document.confirm.sms;

import app.docsign3.DocSignPresenter;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function0;

final class ChangeConfirmTypeAction extends FunctionReferenceImpl implements Function0 {
    /**
     * The receiver must be a DocSignPresenter, because trigger casts it on every call.
     */
    ChangeConfirmTypeAction(Object docSignPresenter) {
        super(0,
                docSignPresenter,
                DocSignPresenter.class,
                "onChangeConfirmTypeClick",
                "onChangeConfirmTypeClick()V",
                0);
    }

    @Override
    public Object invoke() {
        trigger();
        return Unit.INSTANCE;
    }

    public final void trigger() {
        ((DocSignPresenter) this.receiver).onChangeConfirmTypeClick();
    }

}
