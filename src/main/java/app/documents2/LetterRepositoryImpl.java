/*
 * Exposes letter documents through SubscriptionApi by forwarding each call to a matching use case.
 * Every letter-specific call passes the fixed document type "letter" with the caller's id or flag,
 * covering deleting, marking, fetching a print file, listing with filters and evicting the
 * "letter" entry of the DocIdCache. The two access checks go to DocumentRightCheckUseCase, one
 * with an explicit type and action and the other with default parameters. The class holds only its
 * six injected use cases, so its methods can be called in any order.
 */
package app.documents2;

import app.docdelete.DocDeleteUseCase;
import D4.DocMarkUseCase;
import filters.DocumentFilter;
import app.letters.LettersFilter;
import app.api2.SubscriptionApi;
import app.docs.DocIdCache;
import app.docs.DocListFilterUseCase;
import app.documents.DocAction;
import app.documents.DocumentRightCheckUseCase;
import app.documents6.LetterPdfUseCase;
import app.model.LetterModel;
import app.base.BaseViewModel;
import java.io.File;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public final class LetterRepositoryImpl extends BaseViewModel implements SubscriptionApi {
    private final DocIdCache docUnreadCountUseCase;
    private final DocDeleteUseCase docDeleteUseCase;
    private final DocMarkUseCase docMarkUseCase;
    private final DocListFilterUseCase getLetterUseCase;
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    private final LetterPdfUseCase getFileForPrintLetterUseCase;

    public LetterRepositoryImpl(DocIdCache docUnreadCountUseCase, DocDeleteUseCase docDeleteUseCase, DocMarkUseCase docMarkUseCase, DocListFilterUseCase getLetterUseCase, DocumentRightCheckUseCase checkDocumentRightUseCase, LetterPdfUseCase getFileForPrintLetterUseCase) {
        Intrinsics.checkParameterIsNotNull(docUnreadCountUseCase, "docUnreadCountUseCase");
        Intrinsics.checkParameterIsNotNull(docDeleteUseCase, "docDeleteUseCase");
        Intrinsics.checkParameterIsNotNull(docMarkUseCase, "docMarkUseCase");
        Intrinsics.checkParameterIsNotNull(getLetterUseCase, "getLetterUseCase");
        Intrinsics.checkParameterIsNotNull(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkParameterIsNotNull(getFileForPrintLetterUseCase, "getFileForPrintLetterUseCase");
        this.docUnreadCountUseCase = docUnreadCountUseCase;
        this.docDeleteUseCase = docDeleteUseCase;
        this.docMarkUseCase = docMarkUseCase;
        this.getLetterUseCase = getLetterUseCase;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.getFileForPrintLetterUseCase = getFileForPrintLetterUseCase;
    }

    @Override // app.api2.SubscriptionApi
    public Completable cancelSubscription(String letterId) {
        Intrinsics.checkParameterIsNotNull(letterId, "letterId");
        // Completes when the delete use case finishes. The id is only checked for null, so an
        // empty id is passed on unchanged.
        return this.docDeleteUseCase.execute(new DocDeleteUseCase.Params("letter", letterId));
    }

    @Override // app.api2.SubscriptionApi
    public Completable setSubscriptionActive(String letterId, boolean active) {
        Intrinsics.checkParameterIsNotNull(letterId, "letterId");
        // Uses the same "letter" type and id as deletion, plus the active flag, which is forwarded
        // as is whether true or false.
        return this.docMarkUseCase.execute(new DocMarkUseCase.Params("letter", letterId, active));
    }

    @Override // app.api2.SubscriptionApi
    public Single<File> subscriptionFile(String letterId) {
        Intrinsics.checkParameterIsNotNull(letterId, "letterId");
        // Returns the print-file use case's Single directly, so the File and any error reach the
        // subscriber unchanged.
        return this.getFileForPrintLetterUseCase.execute(new LetterPdfUseCase.LetterPdfParam(letterId));
    }

    @Override // app.api2.SubscriptionApi
    public Single<Boolean> checkAccess(String docType, DocAction docRightType) {
        Intrinsics.checkParameterIsNotNull(docType, "docType");
        Intrinsics.checkParameterIsNotNull(docRightType, "docRightType");
        // The type and action come from the caller and the third argument is null, the same call
        // the employee repository makes.
        return this.checkDocumentRightUseCase.execute(new DocumentRightCheckUseCase.Params(docType, docRightType, null, 4, null));
    }

    @Override // app.api2.SubscriptionApi
    public Single<Boolean> hasSubscription() {
        // Uses the use case's default parameters, so the result depends on no caller input.
        return this.checkDocumentRightUseCase.execute(DocumentRightCheckUseCase.Params.Companion.getDefault());
    }

    @Override // app.api2.SubscriptionApi
    public Single<List<LetterModel>> listSubscriptions(DocumentFilter filter, LettersFilter lettersFilter) {
        Intrinsics.checkParameterIsNotNull(filter, "filter");
        Intrinsics.checkParameterIsNotNull(lettersFilter, "lettersFilter");
        // Flattens both filters into one parameter object. The filter id and status list come from
        // lettersFilter; the period bounds, search text, page size and offset come from filter.
        // The double cast only retypes the use case's raw Single.
        return (Single<List<LetterModel>>) (Single) this.getLetterUseCase.execute(new DocListFilterUseCase.Params(lettersFilter.getFilterId(), lettersFilter.getStatuses(), filter.getPeriod().getDateFrom(), filter.getPeriod().getDateTo(), filter.getSearchText(), filter.getPageSize(), filter.getOffset()));
    }

    @Override // app.api2.SubscriptionApi
    public void resetSubscriptions() {
        // Uses the same "letter" key as the other calls. Nothing is returned, so the caller cannot
        // tell whether an entry was present.
        this.docUnreadCountUseCase.evict("letter");
    }
}
