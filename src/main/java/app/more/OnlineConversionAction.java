/*
 * Adapts MorePresenter.onOnlineConversionClicked to Function0 so MoreFragment can pass it as a
 * click action. FunctionReferenceImpl holds the receiver untyped, and it is cast to MorePresenter
 * only when invoke runs.
 */
package app.more;

import kotlin.Unit;

import feature.more.presentation.MorePresenter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class OnlineConversionAction extends FunctionReferenceImpl implements Function0 {
    OnlineConversionAction(Object receiver) {
        super(0, receiver, MorePresenter.class, "onOnlineConversionClicked",
                "onOnlineConversionClicked()V", 0);
    }

    @Override
    public Unit invoke(){
        invokeOnlineConversion();
        return Unit.INSTANCE;
    }

    public final void invokeOnlineConversion(){
        ((MorePresenter) this.receiver).onOnlineConversionClicked();
    }
}
