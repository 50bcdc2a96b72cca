/*
 * One-argument callback given to the warning list dialog. The generic invoke casts its argument to
 * SelectionArgs, and the typed invoke forwards it to onEventReceived on the bound MorePresenter
 * and returns Unit.
 */
package app.more;

import kotlin.Unit;

import feature.more.presentation.MorePresenter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import selection.args.SelectionArgs;

final class WarningResultAction extends FunctionReferenceImpl implements Function1 {

    WarningResultAction(Object receiver) {
        super(1, receiver, MorePresenter.class, "onWarningDialogResult",
                "onWarningDialogResult(Lcom/melrinia/mobile/presentation/feature/deeplink/DeepLinkParam;)V",
                0);
    }

    public Unit invoke(SelectionArgs from){
        invokeWarningResult(from);
        return Unit.INSTANCE;
    }

    public final void invokeWarningResult(SelectionArgs from){
        ((MorePresenter) this.receiver).onEventReceived(from);
    }


    /**
     * A non-null argument of another type throws ClassCastException here, while null passes the
     * cast unchanged.
     */
    @Override
    public Object invoke(Object p0) {
        return invoke((SelectionArgs) p0);
    }
}
