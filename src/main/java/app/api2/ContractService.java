/*
 * Declares contractor operations: listing, marking as favourite, deleting and clearing
 * contractors, plus transfer types for a payer and payee account pair and rights checks.
 */
package app.api2;

import base.BaseService;
import app.documents.DocAction;
import api.response.ContractorShort;
import nj.TransferType;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface ContractService extends BaseService {
    Single<List<ContractorShort>> getContractors();

    Single<List<TransferType>> loadContractTransferTypes(String docType, String payerAccount, String payeeAccount);

    Single<Boolean> hasDocumentRight(String docType, DocAction action);

    Single<Boolean> checkAvailable();

    Completable setContractorFavorite(long contractorId, boolean favorite);

    Completable deleteContractor(long contractorId);

    /**
     * Synchronous counterpart of checkAvailable; the interface declares them separately, so each
     * implementation answers both.
     */
    boolean isAvailable();

    void clearContractors();
}
