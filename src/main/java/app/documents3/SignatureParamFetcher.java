/*
 * Final stage of DocTypeFetcher's chain: given the report's DocumentSignature, it lists items for
 * the captured doc type using the key's id, wraps the Single with ObservableUtils.wrap, and
 * reports progress once the listing ends. docIds is kept only to size that progress report.
 */
package app.documents3;

import app.api2.DocumentService2;

import app.model.DocumentSignature;
import app.model.SignDocumentResult;

import app.rx.ObservableUtils;

import signkey.SignKeyParam;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

final class SignatureParamFetcher
    extends Lambda<SingleSource<? extends List<? extends SignDocumentResult>>>
    implements Function1<DocumentSignature, SingleSource<? extends List<? extends SignDocumentResult>>>
{
    final OperationsPresenter presenter;
    final String docType;
    final SignKeyParam keyParam;
    /**
     * The item ids for this doc type; only their count is used.
     */
    final List<String> docIds;

    SignatureParamFetcher(OperationsPresenter presenter, String docType, SignKeyParam keyParam, List<String> docIds)
    {
        super(1);
        this.presenter = presenter;
        this.docType = docType;
        this.keyParam = keyParam;
        this.docIds = docIds;
    }

    private static final void invokeBiConsumer(Function2 function, Object source, Object data)
    {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(source, data);
    }

    @Override
    public final SingleSource<? extends List<SignDocumentResult>> invoke(DocumentSignature signatureParam)
    {
        Intrinsics.checkNotNullParameter(signatureParam, "signatureParam");
        DocumentService2 service = OperationsPresenter.getInteractor(presenter);
        String type = docType;
        Intrinsics.checkNotNullExpressionValue(type, "$docType");

        Single result =
                ObservableUtils.wrap(service.listItems(type, keyParam.getId(), signatureParam));

        Function2 reportCount = new SignedCountReporter(presenter, docIds);

        // Fires on success and on error, so progress is reported either way; the event itself
        // passes on unchanged.
        return result.doOnEvent(
                (o, o1) -> invokeBiConsumer(reportCount, o, o1));
    }
}
