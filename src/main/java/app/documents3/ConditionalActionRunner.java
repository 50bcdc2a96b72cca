/*
 * Chooses between two actions for a signing key: when the presenter reports the key available, the
 * view shows a dialog for that key, otherwise the presenter emits its filter. invoke wraps the
 * choice as a no-argument Kotlin callback.
 */
package app.documents3;

import signkey.SignKeyParam;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ConditionalActionRunner
    extends Lambda
    implements Function0
{
    final OperationsPresenter presenter;
    final SignKeyParam keyParam;

    ConditionalActionRunner(OperationsPresenter presenter, SignKeyParam keyParam)
    {
        super(0);
        this.presenter = presenter;
        this.keyParam = keyParam;
    }

    public final void dispatchAction()
    {
        if (OperationsPresenter.isKeyAvailable(presenter, keyParam))
        {
            DocumentRepository view = OperationsPresenter.getView(presenter);
            // With no view attached the available-key branch does nothing.
            if (view != null) {
                view.showDialog(keyParam);
            }
        } else {
            presenter.emitFilter();
        }
    }

    @Override
    public Object invoke()
    {
        dispatchAction();
        return Unit.INSTANCE;
    }
}
