/*
 * Works with SBP reference thesauri and document rights. listLimits and isVerifiedLimit search
 * through provider5 of thesaurusRepository and map each RefFilterResult with a shared mapper:
 * listLimits returns the rows, and isVerifiedLimit returns only whether any rows exist. openStream
 * loads one entry of the QR code thesaurus by id through provider6. checkAccess, isPending and
 * isLimited pass their arguments to the two check use cases and return each use case's Single as
 * is.
 */
package app.documents2;

import api.payload.GetThesaurusRequest;
import api.payload.RefFilterRequest;
import api.payload.ThesaurusSearchRequest;
import app.api2.LimitChecker;
import app.datasource.ThesaurusDependencies;
import app.documents.DocAction;
import app.documents.DocumentRightCheckUseCase;
import app.documents6.SelfTransferCheckUseCase;
import app.model.enums.ThesaurusType;
import app.base.BaseViewModel;
import kotlin.collections.CollectionsKt;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public final class ThesaurusSearchService extends BaseViewModel implements LimitChecker {

    private final ThesaurusDependencies thesaurusRepository;
    private final SelfTransferCheckUseCase checkAllowedAccountsUseCase;
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    /**
     * The fixed set of fields that listLimits searches by. It is sent as the first argument of
     * RefFilterRequest on every call.
     */
    private final List<String> searchFields = CollectionsKt.listOf(
            "merchant_name",
            "payment_purpose",
            "amount",
            "account",
            "qr_id"
    );

    public ThesaurusSearchService(
            ThesaurusDependencies thesaurusRepository,
            DocumentRightCheckUseCase checkDocumentRightUseCase,
            SelfTransferCheckUseCase checkAllowedAccountsUseCase
    ) {
        super();
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(checkAllowedAccountsUseCase, "checkAllowedAccountsUseCase");
        this.thesaurusRepository = thesaurusRepository;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.checkAllowedAccountsUseCase = checkAllowedAccountsUseCase;
    }

    @Override
    public Completable openStream(String id) {
        // The thesaurus name comes from ThesaurusType.SBP_B2B_QR_CODE_REF. The provider's
        // Completable is returned as given.
        Intrinsics.checkNotNullParameter(id, "id");
        return this.thesaurusRepository.getProvider6().execute(
                new GetThesaurusRequest(
                        ThesaurusType.SBP_B2B_QR_CODE_REF.getThesaurusName(),
                        id
                )
        );
    }

    @Override
    public Single<Boolean> checkAccess(String docType, DocAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        // Only docType and the right type vary; the remaining arguments are fixed.
        return this.checkDocumentRightUseCase.execute(
                new DocumentRightCheckUseCase.Params(
                        docType,
                        docRightType,
                        null,
                        4,
                        null
                )
        );
    }

    @Override
    public Single<Boolean> isPending() {
        // Uses the use case's default parameters, so the answer does not depend on any document
        // type.
        return this.checkDocumentRightUseCase.execute(
                DocumentRightCheckUseCase.Params.Companion.createDefault()
        );
    }

    @Override
    public Single<Boolean> isLimited(String docType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        // Uses docType as checkAccess does, with both boolean flags fixed to false.
        return this.checkAllowedAccountsUseCase.execute(
                new SelfTransferCheckUseCase.SelfTransferCheckParams(
                        docType,
                        false,
                        false,
                        6,
                        null
                )
        );
    }

    @Override
    public Single<List<Map<String, String>>> listLimits(
            String query,
            int page,
            int size,
            List<String> sortingFields
    ) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(sortingFields, "sortingFields");

        // provider5 is cleared as soon as listLimits is called, before the new request is built.
        // isVerifiedLimit uses the same provider without clearing it.
        this.thesaurusRepository.getProvider5().clear();

        Single source = (Single) this.thesaurusRepository.getProvider5().execute(
                new ThesaurusSearchRequest(
                        ThesaurusType.SBP_B2B_QR_CODE_REF.getThesaurusName(),
                        new RefFilterRequest(
                                this.searchFields,
                                query,
                                Integer.valueOf(size),
                                Integer.valueOf(page),
                                sortingFields
                        )
                )
        );

        // ContentListMapper turns a null content list into an empty one.
        Function1 mapper = ContentListMapper.INSTANCE;
        Single result = source.map((Object value) ->
                mapToContentList(mapper, value)
        );

        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    @Override
    public Single<Boolean> isVerifiedLimit() {
        // Searches the merchant thesaurus with no fields, query, paging or sorting given.
        Single source = (Single) this.thesaurusRepository.getProvider5().execute(
                new ThesaurusSearchRequest(
                        ThesaurusType.SBP_MERCHANT_REF.getThesaurusName(),
                        new RefFilterRequest(
                                null,
                                null,
                                null,
                                null,
                                null,
                                31,
                                null
                        )
                )
        );

        // True when at least one row comes back. Null or empty content gives false.
        Function1 mapper = ContentNotEmptyMapper.INSTANCE;
        Single result = source.map((Object value) ->
                mapToBooleanResult(mapper, value)
        );

        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    /**
     * Static helper called by the map lambda. It applies the mapper and casts the result to List.
     */
    private static final List<Map<String, String>> mapToContentList(
            Function1 mapper,
            Object value
    ) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (List) mapper.invoke(value);
    }

    /**
     * The cast to Boolean matches ContentNotEmptyMapper's result type.
     */
    private static final Boolean mapToBooleanResult(
            Function1 mapper,
            Object value
    ) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Boolean) mapper.invoke(value);
    }
}
