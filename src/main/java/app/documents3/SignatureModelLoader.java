/*
 * Re-reads every signature in a DocumentSignature and rebuilds the model from the results. Each
 * doc id from the signature map is fetched through DocumentSignatureFetcher, the pairs are
 * gathered into a list, and SignatureModelBuilder turns the list into a new DocumentSignature.
 */
package app.documents3;

import app.model.DocumentSignature;

import signkey.SignKeyParam;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

final class SignatureModelLoader
    extends Lambda<SingleSource<? extends DocumentSignature>>
    implements Function1<DocumentSignature, SingleSource<? extends DocumentSignature>>
{
    final OperationsPresenter presenter;
    final SignKeyParam keyParam;

    SignatureModelLoader(OperationsPresenter presenter, SignKeyParam keyParam)
    {
        super(1);
        this.presenter = presenter;
        this.keyParam = keyParam;
    }

    private static final SingleSource invokeFunction(Function1 function, Object value)
    {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (SingleSource) function.invoke(value);
    }

    private static final DocumentSignature invokeMapper(Function1 function, Object value)
    {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (DocumentSignature) function.invoke(value);
    }

    @Override
    public final SingleSource<? extends DocumentSignature> invoke(DocumentSignature docSignatureModel)
    {
        Intrinsics.checkNotNullParameter(docSignatureModel, "docSignatureModel");
        Observable<String> signatureKeys = Observable.fromIterable(docSignatureModel.getSignatures().keySet());
        Function1 fetcher = new DocumentSignatureFetcher(presenter, docSignatureModel, keyParam);
        // flatMapSingle subscribes to all reads at once, so list order follows completion, not key
        // order; the map built afterwards makes that order irrelevant. Any failed read fails the
        // whole Single, and no keys give an empty list. observeOn(io) moves the model build off
        // the main thread that each fetch switched to.
        Single merged = signatureKeys.flatMapSingle(o -> invokeFunction(fetcher, o)).toList().observeOn(Schedulers.io());
        Function1 buildModel = SignatureModelBuilder.INSTANCE;
        return merged.map(o -> invokeMapper(buildModel, o));
    }
}
