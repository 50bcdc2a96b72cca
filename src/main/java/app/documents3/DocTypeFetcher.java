/*
 * Builds, for one doc type, the reactive chain that fetches a report and then the signed-item
 * list. The doc type looks up its item ids in the shared map, the interactor's buildReport takes
 * those ids with the key's id and password, and the report goes to SignatureParamFetcher, which
 * lists items and reports progress.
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

final class DocTypeFetcher
    extends Lambda<SingleSource<? extends List<? extends SignDocumentResult>>>
    implements Function1<String, SingleSource<? extends List<? extends SignDocumentResult>>>
{
    /**
     * Doc type to item ids; the same ids reach both buildReport and the progress count.
     */
    final Map<String, List<String>> paramsByDocType;
    final OperationsPresenter presenter;
    final SignKeyParam keyParam;

    DocTypeFetcher(Map<String, ? extends List<String>> paramsByDocType, OperationsPresenter presenter, SignKeyParam keyParam)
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
        // Adapts the Kotlin function to the flatMap lambda; the cast is needed because Function1
        // returns Object.
        return (SingleSource) function.invoke(value);
    }

    @Override
    public final SingleSource<? extends List<SignDocumentResult>> invoke(String docType)
    {
        Intrinsics.checkNotNullParameter(docType, "docType");
        List list = paramsByDocType.get(docType);
        // A doc type missing from the map falls back to CollectionsKt.emptyList() for its item ids.
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        List itemIds = list;
        Single report =
                OperationsPresenter.getInteractor(presenter).buildReport(docType, itemIds, keyParam.getId(), keyParam.getPassword());
        Function1 paramFetcher = new SignatureParamFetcher(presenter, docType, keyParam, itemIds);
        // flatMap starts the listing only after the report succeeds; a failed report skips it and
        // passes the error downstream.
        return report.flatMap(o -> invokeFunction(paramFetcher, o));
    }
}
