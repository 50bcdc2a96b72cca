package app.documents3;

import app.model.DocumentSignature;
import app.model.DocumentSignature.SignatureEntry;

import bt.Pair;

import ct.MapsKt;

import java.util.List;

import pt.Function1;

import qt.Intrinsics;
import qt.Lambda;

final class SignatureModelBuilder
    extends Lambda
    implements Function1
{
    public static final SignatureModelBuilder INSTANCE = new SignatureModelBuilder();

    SignatureModelBuilder()
    {
        super(1);
    }

    /**
     * Collects the (docId, entry) pairs fetched per document into a new DocumentSignature through
     * MapsKt.q.
     */
    public final DocumentSignature buildDocSignatureModel(List<Pair<String, SignatureEntry>> it)
    {
        Intrinsics.f(it, "it");
        return new DocumentSignature(MapsKt.q((Iterable) it));
    }

    @Override
    public Object invoke(Object obj)
    {
        return buildDocSignatureModel((List) obj);
    }
}
