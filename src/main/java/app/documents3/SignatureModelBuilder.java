/*
 * Packs the list of (docId, entry) pairs produced by the per-document reads back into a
 * DocumentSignature, as a stateless one-argument function.
 */
package app.documents3;

import app.model.DocumentSignature;
import app.model.DocumentSignature.SignatureEntry;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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
     * MapsKt.toMap.
     */
    public final DocumentSignature buildDocSignatureModel(List<Pair<String, SignatureEntry>> it)
    {
        Intrinsics.checkNotNullParameter(it, "it");
        // If two pairs share a doc id the later one wins in toMap; SignatureModelLoader draws ids
        // from a key set, so each arrives once.
        return new DocumentSignature(MapsKt.toMap((Iterable) it));
    }

    @Override
    public Object invoke(Object obj)
    {
        return buildDocSignatureModel((List) obj);
    }
}
