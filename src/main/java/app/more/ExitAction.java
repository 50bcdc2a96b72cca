/*
 * Zero-argument Function0 bound to a MorePresenter receiver: invoke casts the stored receiver and
 * calls onExitClick, so a receiver of another type fails with ClassCastException on click.
 */
package app.more;

import kotlin.Unit;

import feature.more.presentation.MorePresenter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class ExitAction extends FunctionReferenceImpl implements Function0 {
    ExitAction(Object receiver) {
        super(0, receiver, MorePresenter.class, "onExitClick",
                "onExitClick()V", 0);
    }

    @Override
    public Unit invoke(){
        invokeExit();
        return Unit.INSTANCE;
    }

    public final void invokeExit(){
        ((MorePresenter) this.receiver).onExitClick();
    }

}
