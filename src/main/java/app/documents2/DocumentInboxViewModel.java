/*
 * Exposes two reactive queries by delegating to injected use cases: a stream of Long values taken
 * for the fixed key "letter", and a one-shot check of whether a document type permits a given
 * DocAction. It holds no state beyond the two use cases.
 */
package app.documents2;

import app.api2.CounterApi;
import app.docs.DocIdCache;
import app.documents.DocAction;
import app.documents.DocumentRightCheckUseCase;

import kotlin.jvm.internal.Intrinsics;

import app.base.BaseViewModel;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Observable;

public final class DocumentInboxViewModel extends BaseViewModel implements CounterApi {
    private final DocIdCache inboxUnreadCountUseCase;
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;

    public DocumentInboxViewModel(DocIdCache getInboxUnreadCountUseCase, DocumentRightCheckUseCase checkDocumentRightUseCase) {
        super();
        Intrinsics.checkNotNullParameter(getInboxUnreadCountUseCase, "getInboxUnreadCountUseCase");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        this.inboxUnreadCountUseCase = getInboxUnreadCountUseCase;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
    }

    @Override
    public Observable<Long> usageCounter() {
        // The key is fixed, so every caller gets the same stream; values come from the use case's
        // Observable unchanged.
        return this.inboxUnreadCountUseCase.execute("letter");
    }

    @Override
    public Single<Boolean> checkAccess(String docType, DocAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        // Only the document type and the action are supplied; the third Params argument is left at
        // its default.
        return this.checkDocumentRightUseCase.execute(new DocumentRightCheckUseCase.Params(docType, docRightType, null, 4, null));
    }
}
