/*
 * Builds, for one doc type, a three-stage chain: the interactor builds a signature summary from
 * the type's item ids and the key's external id, SignatureModelLoader re-reads each signature in
 * that summary, and SignatureParamDocFetcher lists items using the rebuilt signatures. Each stage
 * starts only after the previous one succeeds, and a failure at any stage ends the chain with that
 * error.
 */
package app.documents3;

import app.model.SignDocumentResult;

import signkey.SignKeyParam;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

final class DocTypeSignatureLoader
    extends Lambda<SingleSource<? extends List<? extends SignDocumentResult>>>
    implements Function1<String, SingleSource<? extends List<? extends SignDocumentResult>>>
{
    /**
     * Shared doc-type-to-item-ids map; this class only reads it.
     */
    final Map<String, List<String>> paramsByDocType;
    final OperationsPresenter presenter;
    final SignKeyParam keyParam;

    DocTypeSignatureLoader(Map<String, ? extends List<String>> paramsByDocType, OperationsPresenter presenter, SignKeyParam keyParam)
    {
        super(1);
        this.paramsByDocType = (Map<String, List<String>>) paramsByDocType;
        this.presenter = presenter;
        this.keyParam = keyParam;
    }

    private static final SingleSource invokeFunction(Function1 function, Object value)
    {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (SingleSource) function.invoke(value);
    }

    /**
     * Same adapter as invokeFunction, kept separate for the second flatMap stage.
     */
    private static final SingleSource invokeMapper(Function1 function, Object value)
    {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (SingleSource) function.invoke(value);
    }

    @Override
    public final SingleSource<? extends List<SignDocumentResult>> invoke(String docType)
    {
        Intrinsics.checkNotNullParameter(docType, "docType");
        List list = paramsByDocType.get(docType);
        // A doc type missing from the map falls back to CollectionsKt.emptyList() as its item ids instead
        // of failing.
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        List itemIds = list;

        Single summarySingle =
                OperationsPresenter.getInteractor(presenter).buildSummary(docType, itemIds, keyParam.getExternalId());

        Function1 modelLoader = new SignatureModelLoader(presenter, keyParam);
        // The summary's signatures are replaced by freshly read ones before listing; see
        // SignatureModelLoader.
        Single enriched = summarySingle.flatMap(o -> invokeFunction(modelLoader, o));

        Function1 paramFetcher = new SignatureParamDocFetcher(presenter, docType, keyParam);
        // The listing receives the enriched DocumentSignature, not the summary from buildSummary.
        return enriched.flatMap(o -> invokeMapper(paramFetcher, o));
    }
}
