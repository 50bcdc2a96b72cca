package app.api2;

import base.BaseService;
import app.documents.DocAction;
import api.response.ContractorShort;
import nj.TransferType;
import ws.b_2;
import ws.z_2;

import java.util.List;

public interface ContractService extends BaseService {
    z_2<List<ContractorShort>> getContractors();

    z_2<List<TransferType>> loadContractTransferTypes(String docType, String payerAccount, String payeeAccount);

    z_2<Boolean> hasDocumentRight(String docType, DocAction action);

    z_2<Boolean> checkAvailable();

    /**
     * Contractor ids are primitive long, so a null id cannot be passed.
     */
    b_2 setContractorFavorite(long contractorId, boolean favorite);

    b_2 deleteContractor(long contractorId);

    boolean isAvailable();

    /**
     * clearContractors returns void, so nothing reports when clearing is done.
     */
    void clearContractors();
}
