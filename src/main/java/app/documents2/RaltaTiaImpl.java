/*
 * Implements OfferService for cards: renaming a card, listing the cards of an account and checking
 * document rights. Each method wraps its arguments in a request or params object and returns the
 * RxJava result of the matching repository or use case unchanged. The class keeps no state of its
 * own.
 */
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

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public final class RaltaTiaImpl extends BaseViewModel implements OfferService {
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    private final RaltaTiaRepository raltaTiaRepository;
    private final ObdeDexListUseCase getObdeDexListUseCase;

    public RaltaTiaImpl(ObdeDexListUseCase getObdeDexListUseCase, RaltaTiaRepository raltaTiaRepository, DocumentRightCheckUseCase checkDocumentRightUseCase) {
        Intrinsics.checkNotNullParameter(getObdeDexListUseCase, "getObdeDexListUseCase");
        Intrinsics.checkNotNullParameter(raltaTiaRepository, "raltaTiaRepository");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        this.getObdeDexListUseCase = getObdeDexListUseCase;
        this.raltaTiaRepository = raltaTiaRepository;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
    }

    @Override // app.api2.OfferService
    public Completable renameCard(long cardId, String alias) {
        Intrinsics.checkNotNullParameter(alias, "alias");
        // The numeric card id is sent as decimal text together with the alias; for example, 1050
        // becomes "1050".
        return this.raltaTiaRepository.setCardAliasCall().setAlias(new ObdeDexAliasRequest(String.valueOf(cardId), alias));
    }

    @Override // app.api2.OfferService
    public Single<List<ObdeDexModel>> getRaltaTia(boolean withDeleted, String accountId) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        // withDeleted is boxed into the params, and the use case result is cast twice to reach the
        // generic list type.
        return (Single<List<ObdeDexModel>>) (Single) this.getObdeDexListUseCase.execute(new ObdeDexListUseCase.ObdeDexParams(accountId, Boolean.valueOf(withDeleted)));
    }

    @Override // app.api2.OfferService
    public Single<Boolean> hasDocumentRight(String docType, DocAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        // Mask 4 leaves the third Params argument at its Kotlin default.
        return this.checkDocumentRightUseCase.c(new DocumentRightCheckUseCase.Params(docType, docRightType, null, 4, null));
    }

    @Override // app.api2.OfferService
    public Single<Boolean> checkAvailable() {
        // Unlike hasDocumentRight, this method calls execute with the default params rather than
        // c.
        return this.checkDocumentRightUseCase.execute(DocumentRightCheckUseCase.Params.Companion.defaultParams());
    }
}
