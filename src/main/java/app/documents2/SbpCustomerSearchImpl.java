package app.documents2;

import api.payload.RefFilterRequest;
import api.payload.ThesaurusRequest;

import app.api2.HistoryApi;

import app.base.BaseViewModel;

import app.component.ThesaurusRepository;

import app.documents.DocAction;
import app.documents.DocumentRightCheckUseCase;

import app.model.enums.ThesaurusType;

import app.util.StringExtKt;

import bt.Pair;

import ct.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import pt.Function1;

import qt.Intrinsics;
import qt.StringCompanionObject;

import ws.Single;

public final class SbpCustomerSearchImpl extends BaseViewModel implements HistoryApi {
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    private final List<String> searchColumns;
    private final ThesaurusRepository thesaurusRepository;

    public SbpCustomerSearchImpl(ThesaurusRepository thesaurusRepository, DocumentRightCheckUseCase checkDocumentRightUseCase) {
        Intrinsics.f(thesaurusRepository, "thesaurusRepository");
        Intrinsics.f(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        this.thesaurusRepository = thesaurusRepository;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.searchColumns = CollectionsKt.n("doc_id", "status", "customer_id", "customer_name");
    }

    // Filters by merchant; a non-empty query also matches customer name, customer id or status text.
    private final String buildCustomerFilter(String merchantId, String query, List<Pair<Integer, String>> statuses) {
        return query.length() > 0 ? "[merchant_id]=='" + merchantId + "' && ([customer_name] hasIgnoreCase '" + query + "' || [customer_id]=='" + query + "'" + buildStatusClause(query, statuses) + ")" : "[merchant_id]=='" + merchantId + "'";
    }

    private final String buildStatusClause(String query, List<Pair<Integer, String>> statuses) {
        Iterable iterable = statuses;
        ArrayList arrayList = new ArrayList(CollectionsKt.v(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            int statusCode = ((Number) pair.a()).intValue();
            String str = (String) pair.b();
            arrayList.add(StringExtKt.startsWithIgnoreCase(str, query) ? " || [status]==" + statusCode : StringExtKt.empty(StringCompanionObject.a));
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            if (!(((String) next).length() == 0)) {
                arrayList2.add(next);
            }
        }
        return CollectionsKt.i0(arrayList2, "", null, null, 0, null, null, 62, null);
    }

    private static final List extractContent(Function1 mapper, Object value) {
        Intrinsics.f(mapper, "$tmp0");
        Intrinsics.f(value, "p0");
        return (List) mapper.i(value);
    }

    @Override // app.api2.HistoryApi
    public Single<List<Map<String, String>>> listHistory(String merchantId, String query, List<Pair<Integer, String>> statuses) {
        Intrinsics.f(merchantId, "merchantId");
        Intrinsics.f(query, "query");
        Intrinsics.f(statuses, "statuses");
        this.thesaurusRepository.getReferenceCall().clear();
        ThesaurusRequest request = new ThesaurusRequest(ThesaurusType.SBP_CUSTOMERS_REF.getThesaurusName(), new RefFilterRequest(this.searchColumns, buildCustomerFilter(merchantId, query, statuses), null, null, CollectionsKt.e("customer_name"), 12, null));
        Single single = (Single) this.thesaurusRepository.getReferenceCall().b(request);
        Function1 extractor = ContentExtractor.instance;
        Single mapped = single.B(o -> extractContent(extractor, o));
        Intrinsics.e(mapped, "map(...)");
        return mapped;
    }

    @Override // app.api2.HistoryApi
    public Single<Boolean> checkAccess(String docType, DocAction docRightType) {
        Intrinsics.f(docType, "docType");
        Intrinsics.f(docRightType, "docRightType");
        return this.checkDocumentRightUseCase.c(new DocumentRightCheckUseCase.Params(docType, docRightType, null, 4, null));
    }
}
