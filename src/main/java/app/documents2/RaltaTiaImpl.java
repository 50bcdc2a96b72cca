package app.documents2;

import api.payload.ObdeDexAliasRequest;

import app.api2.OfferService;

import app.base.BaseViewModel;

import app.component.RaltaTiaRepository;

import app.documents.DocAction;
import app.documents.DocumentRightCheckUseCase;

import app.documents6.ObdeDexListUseCase;

import app.model.ObdeDexModel;

import java.util.List;

import qt.Intrinsics;

import ws.Completable;
import ws.Single;

public final class RaltaTiaImpl extends BaseViewModel implements OfferService {
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    private final RaltaTiaRepository raltaTiaRepository;
    private final ObdeDexListUseCase getObdeDexListUseCase;

    public RaltaTiaImpl(ObdeDexListUseCase getObdeDexListUseCase, RaltaTiaRepository raltaTiaRepository, DocumentRightCheckUseCase checkDocumentRightUseCase) {
        Intrinsics.f(getObdeDexListUseCase, "getObdeDexListUseCase");
        Intrinsics.f(raltaTiaRepository, "raltaTiaRepository");
        Intrinsics.f(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        this.getObdeDexListUseCase = getObdeDexListUseCase;
        this.raltaTiaRepository = raltaTiaRepository;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
    }

    @Override // app.api2.OfferService
    public Completable renameCard(long cardId, String alias) {
        Intrinsics.f(alias, "alias");
        return this.raltaTiaRepository.setCardAliasCall().b(new ObdeDexAliasRequest(String.valueOf(cardId), alias));
    }

    @Override // app.api2.OfferService
    public Single<List<ObdeDexModel>> getRaltaTia(boolean withDeleted, String accountId) {
        Intrinsics.f(accountId, "accountId");
        return (Single<List<ObdeDexModel>>) (Single) this.getObdeDexListUseCase.c(new ObdeDexListUseCase.ObdeDexParams(accountId, Boolean.valueOf(withDeleted)));
    }

    @Override // app.api2.OfferService
    public Single<Boolean> checkDocumentRight(String docType, DocAction docRightType) {
        Intrinsics.f(docType, "docType");
        Intrinsics.f(docRightType, "docRightType");
        return this.checkDocumentRightUseCase.c(new DocumentRightCheckUseCase.Params(docType, docRightType, null, 4, null));
    }

    @Override // app.api2.OfferService
    public Single<Boolean> checkBasePermission() {
        return this.checkDocumentRightUseCase.c(DocumentRightCheckUseCase.Params.Companion.a());
    }
}
