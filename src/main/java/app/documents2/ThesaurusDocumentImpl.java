/*
 * Loads one row of the thesaurus named by ThesaurusType.SBP_QR_CODE_REF for a document, and checks
 * a document right. getData builds a ThesaurusRequest that asks for the columns in
 * allowedFieldNames, filtered on the given doc id. It maps the response to the first row's field
 * map. isPending hands the Params from Params.Companion.create() to checkDocumentRightUseCase and
 * returns its Single.
 */
package app.documents2;

import api.payload.RefFilterRequest;
import api.payload.ThesaurusRequest;
import api.response.RefFilterResult;
import app.api2.DataFetcher;
import app.component.ServiceGroup11;
import app.documents.DocumentRightCheckUseCase;
import app.model.enums.ThesaurusType;
import app.base.BaseViewModel;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import io.reactivex.rxjava3.core.Single;

public final class ThesaurusDocumentImpl extends BaseViewModel
                              implements DataFetcher {

    private final ServiceGroup11 thesaurusRepository;

    private final DocumentRightCheckUseCase checkDocumentRightUseCase;

    /**
     * The column names sent with each getData request. The list is built once per instance and
     * reused by every call.
     */
    private final List<String> allowedFieldNames = CollectionsKt.listOf(new String[]{
            "merchant_name",
            "amount",
            "account",
            "payment_purpose",
            "qr_id",
            "payload",
            "content",
            "nds_rate",
            "qr_type",
            "description",
            "qr_ttl_unit",
            "qr_ttl_value",
            "status",
            "customer_id",
            "customer_name",
            "subscription_purpose",
            "merchant_id",
            "redirect_link",
            "subscription_service_id",
            "subscription_service_name"
    });

    public ThesaurusDocumentImpl(ServiceGroup11 thesaurusRepository,
                                 DocumentRightCheckUseCase checkDocumentRightUseCase) {
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");

        this.thesaurusRepository = thesaurusRepository;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
    }

    /**
     * Unwraps extractContent for the Rx map step and casts to a raw Map; the check rejects a null
     * response first.
     */
    private static final Map mapToContent(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");

        return (Map) tmp0.invoke(p0);
    }

    @Override
    public Single<Map<String, String>> getData(String docId) {

        // The filter is "[doc_id]==" followed by docId as given, so docId 42 gives "[doc_id]==42".
        // The 0, the empty list, 4 and null go into RefFilterRequest as fixed values.
        Intrinsics.checkNotNullParameter(docId, "docId");

        // the last two arguments are the default-argument mask and marker
        ThesaurusRequest request = new ThesaurusRequest(
                ThesaurusType.SBP_QR_CODE_REF.getThesaurusName(),
                new RefFilterRequest(
                        this.allowedFieldNames,
                        "[doc_id]" + "==" + docId,
                        null,
                        0,
                        CollectionsKt.emptyList(),
                        4,
                        null
                )
        );

        // The load result is cast to a raw Single so that the map below can use the untyped
        // helper.
        Single thesaurusResult = (Single) thesaurusRepository.getThesaurusEndpoint().load(request);

        Function1<api.response.IThesaurusResponse, Map<String, String>> extractContent =
                result -> {
                    Intrinsics.checkNotNullParameter(result, "it");

                    List<Map<String, String>> content = result.getContent();

                    // Null content, or a null from CollectionsKt.firstOrNull, falls back to MapsKt.emptyMap(). Only the
                    // first row is kept; any further rows are dropped.
                    if (content != null) {

                        Map<String, String> first = CollectionsKt.firstOrNull(content);

                        if (first != null) {
                            return first;
                        }
                    }

                    return MapsKt.emptyMap();
                };

        // Subscribers get a single map per load. An empty content list gives an empty map, not an
        // error, so callers cannot tell "no row" from "row with no fields".
        Single result = thesaurusResult.map( o -> mapToContent(extractContent, o));

        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    @Override
    public Single<Boolean> isPending() {

        // Builds fresh Params on every call and returns the use case's Single unchanged.
        return checkDocumentRightUseCase.execute(DocumentRightCheckUseCase.Params.Companion.create());
    }

}
