package app.api2;

import base.BaseService;
import nj.TransferType;
import ws.b_2;
import ws.z_2;

import java.util.List;

public interface DebtService extends BaseService {
    z_2<List<TransferType>> getTransferTypesForAccount(String docType, String accountId);

    /**
     * Takes the same docType and accountId pair as getTransferTypesForAccount.
     */
    b_2 saveAccount(String docType, String accountId);

    boolean isAvailable();

    boolean isEnabled();
}
