/*
 * Declares operations on saved transfers keyed by a long id: deleting, renaming, moving to a
 * target, updating with a name and values, and marking as favourite. It also covers texts and
 * descriptions by key, indicator checks, the user's account, transfer types for an account pair
 * and rights checks. Every member except isAvailable returns Single or Completable.
 */
package app.api2;

import base.BaseService;
import app.documents.DocAction;
import app.model.IndicatorCheckModel;
import app.model.ContractorModel;
import nj.TransferType;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface TransferService extends BaseService {
    Single<Boolean> checkAvailable();

    Single<String> getText(String key);

    Single<String> getDescription(String key);

    Completable deleteContractor(long transferId);

    Completable renameTransfer(long transferId, String name);

    /**
     * Both ids are primitive longs, so a move always names a concrete target and cannot pass null.
     */
    Completable moveTransfer(long transferId, long targetId);

    Completable updateTransfer(long transferId, String name, List<String> values);

    Completable setFavorite(long transferId, boolean favorite);

    Single<IndicatorCheckModel> checkIndicator(String value);

    Single<ContractorModel> getUserAccount(long accountId);

    Single<List<TransferType>> loadTransferTypes(String docType, String payerAccount, String payeeAccount);

    Single<Boolean> hasDocumentRight(String docType, DocAction action);

    /**
     * isAvailable answers synchronously, while checkAvailable returns a Single result.
     */
    boolean isAvailable();
}
