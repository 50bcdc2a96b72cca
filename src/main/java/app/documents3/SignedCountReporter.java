/*
 * Progress callback for SignatureParamFetcher: when a doc type's item listing ends, it sets the
 * view's progress to the number of item ids for that type.
 */
package app.documents3;

import app.model.SignDocumentResult;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class SignedCountReporter
    extends Lambda
    implements Function2
{
    final OperationsPresenter presenter;
    final List<String> docIds;

    SignedCountReporter(OperationsPresenter presenter, List<String> docIds)
    {
        super(2);
        this.presenter = presenter;
        this.docIds = docIds;
    }

    public final void reportSignedCount(List<SignDocumentResult> results, Throwable error)
    {
        DocumentRepository view = OperationsPresenter.getView(presenter);
        if (view != null) {
            // For example, three ids give setProgress(3), after success or failure alike; a
            // detached view skips the update.
            view.setProgress(docIds.size());
        }
    }

    @Override
    public Object invoke(Object obj1, Object obj2)
    {
        reportSignedCount((List<SignDocumentResult>) obj1, (Throwable) obj2);
        return Unit.INSTANCE;
    }
}
