/*
 * Re-reads one document's signature: the signature stored for the doc id goes to the service's
 * readBytes with the key's id and password, the returned bytes become a (docId, entry) pair
 * through SignatureBytesMapper, and the view's progress is updated once the read ends either way.
 * SignatureModelLoader runs it for every doc id in a DocumentSignature.
 */
package app.documents3;

import app.api2.DocumentService2;

import app.model.DocumentSignature;
import app.model.DocumentSignature.SignatureEntry;

import signkey.SignKeyParam;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

final class DocumentSignatureFetcher
    extends Lambda<SingleSource<? extends Pair<? extends String, ? extends SignatureEntry>>>
    implements Function1<String, SingleSource<? extends Pair<? extends String, ? extends SignatureEntry>>>
{
    final OperationsPresenter presenter;
    final DocumentSignature docSignature;
    final SignKeyParam keyParam;

    DocumentSignatureFetcher(OperationsPresenter presenter, DocumentSignature docSignature, SignKeyParam keyParam)
    {
        super(1);
        this.presenter = presenter;
        this.docSignature = docSignature;
        this.keyParam = keyParam;
    }

    private static final Pair invokeFunction(Function1 function, Object value)
    {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Pair) function.invoke(value);
    }

    private static final void invokeBiConsumer(Function2 function, Object source, Object data)
    {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(source, data);
    }

    @Override
    public final SingleSource<? extends Pair<String, SignatureEntry>> invoke(String docId)
    {
        Intrinsics.checkNotNullParameter(docId, "docId");
        DocumentService2 service = OperationsPresenter.getInteractor(presenter);
        SignatureEntry entry = docSignature.getSignatures().get(docId);
        // A doc id with no entry, or an entry with no signature, sends an empty string to
        // readBytes instead of null.
        String signature = entry != null ? entry.getSignature() : null;
        Single bytesSingle = service.readBytes(
                signature == null ? "" : signature,
                keyParam.getId(),
                keyParam.getPassword());
        Function1 toPair = new SignatureBytesMapper(docId, docSignature);

        Single mapped =
                bytesSingle.map(o -> invokeFunction(toPair, o)).observeOn(AndroidSchedulers.mainThread());

        Function2 reportError = new SignatureLoadErrorHandler(presenter);

        // doOnEvent fires on success and on error alike, so progress advances even when a read
        // fails; the value or error still flows on unchanged.
        return mapped.doOnEvent(
                (o, o1) -> invokeBiConsumer(reportError, o, o1));
    }
}
