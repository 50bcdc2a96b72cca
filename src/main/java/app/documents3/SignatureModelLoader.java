package app.documents3;

import app.model.DocumentSignature;

import signkey.SignKeyParam;

import pt.Function1;

import qt.Intrinsics;
import qt.Lambda;

import Xs.Schedulers;

import ws.Observable;
import ws.Single;
import ws.SingleSource;

/**
 * Turns a signature model into one whose entries hold the bytes read for each key, rebuilt through
 * SignatureModelBuilder.
 */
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
        Intrinsics.f(function, "$tmp0");
        Intrinsics.f(value, "p0");
        return (SingleSource) function.invoke(value);
    }

    private static final DocumentSignature invokeMapper(Function1 function, Object value)
    {
        Intrinsics.f(function, "$tmp0");
        Intrinsics.f(value, "p0");
        return (DocumentSignature) function.invoke(value);
    }

    @Override
    public final SingleSource<? extends DocumentSignature> invoke(DocumentSignature docSignatureModel)
    {
        Intrinsics.f(docSignatureModel, "docSignatureModel");
        // Only the map's keys drive the fetches. Each key becomes one DocumentSignatureFetcher
        // call against the original model.
        Observable<String> signatureKeys = Observable.d0(docSignatureModel.getSignatures().keySet());
        Function1 fetcher = new DocumentSignatureFetcher(presenter, docSignatureModel, keyParam);
        Single merged = signatureKeys.Z(o -> invokeFunction(fetcher, o)).R0().C(Schedulers.b());
        // The builder is a shared instance with no fields.
        Function1 buildModel = SignatureModelBuilder.INSTANCE;
        return merged.B(o -> invokeMapper(buildModel, o));
    }
}
