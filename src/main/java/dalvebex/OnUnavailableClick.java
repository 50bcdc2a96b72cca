package dalvebex;

import app.jalnevel.ui.JalneVelPresenter;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function0;

/**
 * Function reference to onJalneVelUnavailableClick on the captured presenter. Its name and
 * signature strings must keep matching that method.
 */
final class OnUnavailableClick extends FunctionReferenceImpl implements Function0 {
    OnUnavailableClick(Object receiver) {
        super(0, receiver, JalneVelPresenter.class, "onJalneVelUnavailableClick", "onJalneVelUnavailableClick()V", 0);
    }

    @Override
    public Object invoke() {
        invokeUnavailableClick();
        return Unit.INSTANCE;
    }

    public final void invokeUnavailableClick() {
        ((JalneVelPresenter) receiver).onJalneVelUnavailableClick();
    }
}
