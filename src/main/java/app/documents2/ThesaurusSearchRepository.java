/*
 * Runs paged searches over the merchant reference thesaurus. queryPage builds a text condition
 * through buildSearchCondition, which adds a member filter from buildBdaFilter and a hidden-row
 * filter, then sends it with a fixed field list. The rows come back through
 * ThesaurusContentMapper.
 */
package app.documents2;

import api.payload.ThesaurusSearchRequest;
import api.response.RefFilterResult;
import app.api2.PagedQueryApi;
import app.base.BaseViewModel;
import app.component.ServiceGroup11;
import app.model.client.SystemProperties;
import app.model.enums.ThesaurusType;
import app.util.StringExtKt;
import api.payload.RefFilterRequest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import io.reactivex.rxjava3.core.Single;

/**
 * Repository for implementing thesaurus search [PagedQueryApi]
 *
 */
public final class ThesaurusSearchRepository extends BaseViewModel implements PagedQueryApi {

    private final ServiceGroup11 thesaurusRepository;
    private final SystemProperties clientProperties;

    public ThesaurusSearchRepository(ServiceGroup11 thesaurusRepository,
                                     SystemProperties clientProperties) {
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
        this.thesaurusRepository = thesaurusRepository;
        this.clientProperties = clientProperties;
    }

    private String buildBdaFilter() {
        // parseBoolean yields true only for "true" in any case, so a missing or other value counts
        // as false and the member filter may apply.
        boolean isBda = Boolean.parseBoolean(clientProperties.getProperty("SBP.GENERAL.IS_BDA"));
        String memberId = clientProperties.getProperty("SBP.GENERAL.MEMBER_ID");
        // The filter is added only when the flag is false and the member id is non-empty; IS_BDA
        // "false" with MEMBER_ID "42" gives " && [member_id] == '42'", otherwise nothing is added.
        return !isBda && memberId.length() > 0
                ? " && [member_id] == '" + memberId + "'"
                : StringExtKt.empty(StringCompanionObject.INSTANCE);
    }

    private String buildSearchCondition(String query, boolean showHidden) {
        // Backslashes are escaped before quotes, since the reverse order would double the
        // backslash just added for a quote; O'Hara becomes O\'Hara.
        String safeQuery = query.replace("\\", "\\\\").replace("'", "\\'");
        // For "cafe" with showHidden false and no member filter the result is ([name]
        // hasIgnoreCase 'cafe' || [address] hasIgnoreCase 'cafe') && [hidden] == 0.
        return "([name] hasIgnoreCase '" + safeQuery + "' || [address] hasIgnoreCase '" + safeQuery + "')" +
                buildBdaFilter() +
                (showHidden
                        ? StringExtKt.empty(StringCompanionObject.INSTANCE)
                        : " && [hidden] == 0");
    }

    @Override
    public Single<List<Map<String, String>>> queryPage(String query, int offset, int limit, boolean showHidden) {
        Intrinsics.checkNotNullParameter(query, "query");

        String thesaurusName = ThesaurusType.SBP_MERCHANT_REF.getThesaurusName();
        ArrayList<String> fieldList = CollectionsKt.arrayListOf("name", "id", "mcc", "mcc_name", "phone",
                "country", "postal_index", "country_code", "country_subdivision_code", "city", "address", "hidden");
        String condition = buildSearchCondition(query, showHidden);
        // The request takes limit before offset, the reverse of this method's parameter order.
        RefFilterRequest request = new RefFilterRequest(fieldList, condition, limit, offset, null, 16, null);
        Single<RefFilterResult> filterRefResult = thesaurusRepository.getProvider5().call(new ThesaurusSearchRequest(thesaurusName, request));

        // Map the result to its content, or to an empty list when there is no content
        return filterRefResult.map(ThesaurusContentMapper.INSTANCE::invoke);
    }

}
