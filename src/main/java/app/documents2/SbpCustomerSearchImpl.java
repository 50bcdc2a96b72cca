/*
 * Searches the SBP_CUSTOMERS_REF reference for one merchant and checks document rights.
 * listHistory builds a filter expression from the merchant id, the search text and the status
 * labels. It sends that filter with a fixed column list and maps the reply to rows of
 * column-to-value maps. buildCustomerFilter escapes the text and delegates status matching to
 * buildStatusClause, whose result goes inside the same parenthesised or-group.
 */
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

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import io.reactivex.rxjava3.core.Single;

public final class SbpCustomerSearchImpl extends BaseViewModel implements HistoryApi {
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    /**
     * Columns requested for every search row, set once in the constructor.
     */
    private final List<String> searchColumns;
    private final ThesaurusRepository thesaurusRepository;

    public SbpCustomerSearchImpl(ThesaurusRepository thesaurusRepository, DocumentRightCheckUseCase checkDocumentRightUseCase) {
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        this.thesaurusRepository = thesaurusRepository;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.searchColumns = CollectionsKt.listOf("doc_id", "status", "customer_id", "customer_name");
    }

    // Filters by merchant; a non-empty query also matches customer name, customer id or status text.
    private final String buildCustomerFilter(String merchantId, String query, List<Pair<Integer, String>> statuses) {
        // Backslashes are doubled before quotes are escaped; in the other order, the backslash
        // added for a quote would be doubled as well. For example, a'b becomes a\'b and a\ becomes
        // a\\.
        String literal = query.replace("\\", "\\\\").replace("'", "\\'");
        // Example: merchant M1, query ab and statuses (1,"abc") and (2,"xyz") give
        // [merchant_id]=='M1' && ([customer_name] hasIgnoreCase 'ab' || [customer_id]=='ab' ||
        // [status]==1). An empty query gives only [merchant_id]=='M1'.
        return query.length() > 0 ? "[merchant_id]=='" + merchantId + "' && ([customer_name] hasIgnoreCase '" + literal + "' || [customer_id]=='" + literal + "'" + buildStatusClause(query, statuses) + ")" : "[merchant_id]=='" + merchantId + "'";
    }

    private final String buildStatusClause(String query, List<Pair<Integer, String>> statuses) {
        Iterable iterable = statuses;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            int statusCode = ((Number) pair.component1()).intValue();
            String str = (String) pair.component2();
            // Each status whose label starts with the raw query, ignoring case, adds an or-term
            // with its numeric code; every other status adds an empty entry.
            arrayList.add(StringExtKt.startsWithIgnoreCase(str, query) ? " || [status]==" + statusCode : StringExtKt.empty(StringCompanionObject.INSTANCE));
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            if (!(((String) next).length() == 0)) {
                arrayList2.add(next);
            }
        }
        // Empty entries are dropped and the rest are joined with no separator. A limit of -1 means
        // no truncation, so the ellipsis never appears, and no matching status gives an empty
        // clause.
        return CollectionsKt.joinToString(arrayList2, "", "", "", -1, "...", null);
    }

    private static final List extractContent(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (List) mapper.invoke(value);
    }

    @Override // app.api2.HistoryApi
    public Single<List<Map<String, String>>> listHistory(String merchantId, String query, List<Pair<Integer, String>> statuses) {
        Intrinsics.checkNotNullParameter(merchantId, "merchantId");
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(statuses, "statuses");
        // The reference call is cleared before each search is executed.
        this.thesaurusRepository.getReferenceCall().clear();
        // Mask 12 (8 + 4) leaves the third and fourth RefFilterRequest arguments, the two nulls,
        // at their Kotlin defaults; customer_name is passed in the fifth slot.
        ThesaurusRequest request = new ThesaurusRequest(ThesaurusType.SBP_CUSTOMERS_REF.getThesaurusName(), new RefFilterRequest(this.searchColumns, buildCustomerFilter(merchantId, query, statuses), null, null, CollectionsKt.listOf("customer_name"), 12, null));
        Single single = (Single) this.thesaurusRepository.getReferenceCall().execute(request);
        Function1 extractor = ContentExtractor.instance;
        Single mapped = single.map(o -> extractContent(extractor, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override // app.api2.HistoryApi
    public Single<Boolean> checkAccess(String docType, DocAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        return this.checkDocumentRightUseCase.c(new DocumentRightCheckUseCase.Params(docType, docRightType, null, 4, null));
    }
}
