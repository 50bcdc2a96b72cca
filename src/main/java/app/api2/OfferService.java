/*
 * Declares card operations on ObdeDexModel lists: loading them for an account, renaming a card by
 * id, plus a rights check and an availability check, all asynchronous.
 */
package app.api2;

import base.BaseService;
import app.documents.DocAction;
import app.model.ObdeDexModel;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface OfferService extends BaseService {
    /**
     * refresh and accountId match LimitService.loadRaltaTia, which has the same signature.
     */
    Single<List<ObdeDexModel>> getRaltaTia(boolean refresh, String accountId);

    Completable renameCard(long cardId, String name);

    Single<Boolean> hasDocumentRight(String docType, DocAction action);

    Single<Boolean> checkAvailable();
}
