package app.api2;

import base.BaseService;
import app.documents.DocAction;
import app.model.IndicatorCheckModel;
import model.UserAccountModel;
import nj.TransferType;
import ws.b_2;
import ws.z_2;

import java.util.List;

public interface TransferService extends BaseService {
    z_2<Boolean> checkAvailable();

    z_2<String> getText(String key);

    z_2<String> getDescription(String key);

    /**
     * Transfer ids are primitive long, so a null id cannot be passed.
     */
    b_2 deleteTransfer(long transferId);

    b_2 renameTransfer(long transferId, String name);

    b_2 moveTransfer(long transferId, long targetId);

    b_2 updateTransfer(long transferId, String name, List<String> values);

    b_2 setFavorite(long transferId, boolean favorite);

    z_2<IndicatorCheckModel> checkIndicator(String value);

    z_2<UserAccountModel> getUserAccount(long accountId);

    z_2<List<TransferType>> loadTransferTypes(String docType, String payerAccount, String payeeAccount);

    z_2<Boolean> hasDocumentRight(String docType, DocAction action);

    /**
     * isAvailable answers synchronously, while checkAvailable returns a z_2 result.
     */
    boolean isAvailable();
}
