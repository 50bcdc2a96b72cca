package app.documents3;

import app.model.SignDocumentResult;

import signkey.SignKeyParam;

import ct.CollectionsKt;

import java.util.List;
import java.util.Map;

import pt.Function1;

import qt.Intrinsics;
import qt.Lambda;

import ws.Single;
import ws.SingleSource;

/**
 * For each doc type, builds a report with the key's id and password, then lists items through
 * SignatureParamFetcher.
 */
final class DocTypeFetcher
    extends Lambda<SingleSource<? extends List<? extends SignDocumentResult>>>
    implements Function1<String, SingleSource<? extends List<? extends SignDocumentResult>>>
{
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
        Intrinsics.f(function, "$tmp0");
        Intrinsics.f(value, "p0");
        return (SingleSource) function.invoke(value);
    }

    @Override
    public final SingleSource<? extends List<SignDocumentResult>> invoke(String docType)
    {
        Intrinsics.f(docType, "docType");
        List list = paramsByDocType.get(docType);
        // A doc type missing from the map falls back to CollectionsKt.k() for its item ids.
        if (list == null) {
            list = CollectionsKt.k();
        }
        List itemIds = list;
        Single report =
                OperationsPresenter.getInteractor(presenter).buildReport(docType, itemIds, keyParam.getId(), keyParam.getPassword());
        // The same itemIds go to SignatureParamFetcher, whose progress report uses their count.
        Function1 paramFetcher = new SignatureParamFetcher(presenter, docType, keyParam, itemIds);
        return report.s(o -> invokeFunction(paramFetcher, o));
    }
}
