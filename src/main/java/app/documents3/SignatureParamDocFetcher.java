/*
 * Final stage of DocTypeSignatureLoader's chain: given the rebuilt DocumentSignature, it asks the
 * service to list items for the captured doc type, identified by the key's external id as a
 * string.
 */
package app.documents3;

import app.api2.DocumentService2;

import app.model.DocumentSignature;
import app.model.SignDocumentResult;

import signkey.SignKeyParam;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.SingleSource;

final class SignatureParamDocFetcher
    extends Lambda<SingleSource<? extends List<? extends SignDocumentResult>>>
    implements Function1<DocumentSignature, SingleSource<? extends List<? extends SignDocumentResult>>>
{
    final OperationsPresenter presenter;
    final String docType;
    final SignKeyParam keyParam;

    SignatureParamDocFetcher(OperationsPresenter presenter, String docType, SignKeyParam keyParam)
    {
        super(1);
        this.presenter = presenter;
        this.docType = docType;
        this.keyParam = keyParam;
    }

    @Override
    public final SingleSource<? extends List<SignDocumentResult>> invoke(DocumentSignature signatureParam)
    {
        Intrinsics.checkNotNullParameter(signatureParam, "signatureParam");
        DocumentService2 service = OperationsPresenter.getInteractor(presenter);
        String type = docType;
        // Fails fast if the captured doc type is null, before any service call is made.
        Intrinsics.checkNotNullExpressionValue(type, "$docType");
        // Unlike SignatureParamFetcher, this passes getExternalId().toString() rather than getId()
        // and attaches no progress callback.
        return service.listItems(type, keyParam.getExternalId().toString(), signatureParam);
    }
}
