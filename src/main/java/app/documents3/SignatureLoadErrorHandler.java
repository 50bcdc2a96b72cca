/*
 * Progress callback attached with doOnEvent in DocumentSignatureFetcher: when a single signature
 * read ends, it sets the view's progress to 1.
 */
package app.documents3;

import app.model.DocumentSignature.SignatureEntry;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class SignatureLoadErrorHandler
    extends Lambda
    implements Function2
{
    final OperationsPresenter presenter;

    SignatureLoadErrorHandler(OperationsPresenter presenter)
    {
        super(2);
        this.presenter = presenter;
    }

    public final void reportLoadError(Pair<String, SignatureEntry> pair, Throwable error)
    {
        DocumentRepository view = OperationsPresenter.getView(presenter);
        if (view != null) {
            // Runs after success and failure alike and sets progress to 1 in both cases; with no
            // view attached nothing happens.
            view.setProgress(1);
        }
    }

    @Override
    public Object invoke(Object obj1, Object obj2)
    {
        reportLoadError((Pair<String, SignatureEntry>) obj1, (Throwable) obj2);
        return Unit.INSTANCE;
    }
}
