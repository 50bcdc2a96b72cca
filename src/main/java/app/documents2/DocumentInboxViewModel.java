package app.documents2;

import app.api2.CounterApi;
import app.docs.DocIdCache;
import app.documents.DocAction;
import app.documents.DocumentRightCheckUseCase;

import qt.Intrinsics;

import user.BaseViewModel;

import ws.Single;
import ws.q_2;

public final class DocumentInboxViewModel extends BaseViewModel implements CounterApi {
    private final DocIdCache inboxUnreadCountUseCase;
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;

    public DocumentInboxViewModel(DocIdCache getInboxUnreadCountUseCase, DocumentRightCheckUseCase checkDocumentRightUseCase) {
        Intrinsics.f(getInboxUnreadCountUseCase, "getInboxUnreadCountUseCase");
        Intrinsics.f(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        super();
        this.inboxUnreadCountUseCase = getInboxUnreadCountUseCase;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
    }

    @Override
    public q_2<Long> usageCounter() {
        return this.inboxUnreadCountUseCase.execute("letter");
    }

    @Override
    public Single<Boolean> checkAccess(String docType, DocAction docRightType) {
        Intrinsics.f(docType, "docType");
        Intrinsics.f(docRightType, "docRightType");
        return this.checkDocumentRightUseCase.execute(new DocumentRightCheckUseCase.Params(docType, docRightType, null, 4, null));
    }
}
