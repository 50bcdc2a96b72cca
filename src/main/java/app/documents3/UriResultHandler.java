/*
 * Handles the Uri produced by a document operation: when sharing was requested and a Uri arrived,
 * the view shares the document, and in every case the view then shows a fixed message from
 * ResourceIds.
 */
package app.documents3;

import android.net.Uri;

import app.base.BaseView;

import app.resources.ResourceIds;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class UriResultHandler
    extends Lambda
    implements Function1
{
    final boolean shouldShare;
    final OperationsPresenter presenter;

    UriResultHandler(boolean shouldShare, OperationsPresenter presenter)
    {
        super(1);
        this.shouldShare = shouldShare;
        this.presenter = presenter;
    }

    public final void handleResultUri(Uri uri)
    {
        if (shouldShare)
        {
            // A null Uri skips sharing, even with shouldShare set.
            boolean hasUri = uri != null;
            if (hasUri)
            {
                DocumentRepository view = OperationsPresenter.getView(presenter);
                if (view != null) {
                    view.shareDocument(uri);
                }
            }
        }

        // The message is shown whether or not sharing ran; a missing view skips it.
        BaseView baseView = OperationsPresenter.getView(presenter);
        if (baseView != null) {
            baseView.showMessageById(ResourceIds.Id);
        }
    }

    @Override
    public Object invoke(Object obj)
    {
        handleResultUri((Uri) obj);
        return Unit.INSTANCE;
    }
}
