/*
 * Searches SBP customer reference records for one merchant through the thesaurus repository.
 * listRecords builds a filter string with buildSbpCustomerQuery and wraps it, together with the
 * fixed field list, in a thesaurus request. It fetches the request through getProvider5 and maps
 * the result with RefFilterResultMapper, so an absent content list becomes an empty list.
 */
package app.documents2;

import app.api2.ListFetcher;

import app.component.ServiceGroup11;

import app.document.model.BindingStatus;

import app.model.enums.ThesaurusType;

import app.util.StringExtKt;

import api.payload.RefFilterRequest;
import api.payload.ThesaurusRequest;

import api.response.RefFilterResult;

import app.base.BaseViewModel;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.StringCompanionObject;

import io.reactivex.rxjava3.core.Single;

public final class SbpCustomerSearch extends BaseViewModel implements ListFetcher {
    private final ServiceGroup11 thesaurusRepository;
    private final List<String> searchFields;

    public SbpCustomerSearch(ServiceGroup11 thesaurusRepository) {
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        this.thesaurusRepository = thesaurusRepository;
        // Fixed list of columns, sent as the field list of every request that listRecords builds.
        this.searchFields = CollectionsKt.listOf(new String[]{"status", "customer_id", "customer_name", "qr_id", "member_id", "merchant_id", "subscription_token", "doc_id"});
    }

    @Override
    public Single<List<Map<String, String>>> listRecords(String merchantId, String query) {
        Intrinsics.checkNotNullParameter(merchantId, "merchantId");
        Intrinsics.checkNotNullParameter(query, "query");
        // The filter always requires the given merchant and the CLIENT_BOUND status. customer_name
        // is passed as the only entry of the request's list argument.
        ThesaurusRequest thesaurusRequest = new ThesaurusRequest(ThesaurusType.SBP_CUSTOMERS_REF.getThesaurusName(), new RefFilterRequest(this.searchFields, buildSbpCustomerQuery(merchantId, query), null, null, CollectionsKt.listOf("customer_name"), 12, null));
        Single<RefFilterResult> fetch = this.thesaurusRepository.getProvider5().fetch(thesaurusRequest);
        final RefFilterResultMapper refFilterResultMapper = RefFilterResultMapper.INSTANCE;
        Single<List<Map<String, String>>> map = fetch.map(o -> {
            Intrinsics.checkNotNullParameter(refFilterResultMapper, "$tmp0");
            Intrinsics.checkNotNullParameter(o, "p0");
            return (List) refFilterResultMapper.invoke(o);
        });
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    private final String buildSbpCustomerQuery(String merchantId, String query) {
        String literal = escapeFilterLiteral(query);
        // A non-empty query adds an exact match on customer_name or customer_id. For query Ann,
        // the filter ends in && ([customer_name]=='Ann' || [customer_id]=='Ann'). The length test
        // looks at the raw query, and an empty one adds only the StringExtKt.empty suffix.
        return "[merchant_id]=='" + merchantId + "' && [status]==" + BindingStatus.CLIENT_BOUND.getCode() + (query.length() > 0 ? " && ([customer_name]=='" + literal + "' || [customer_id]=='" + literal + "')" : StringExtKt.empty(StringCompanionObject.INSTANCE));
    }

    private static String escapeFilterLiteral(String value) {
        // Backslashes are doubled before quotes are prefixed, so the backslash added in front of a
        // quote is not doubled again. For example, O'Neil\ becomes O\'Neil\\.
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }
}
