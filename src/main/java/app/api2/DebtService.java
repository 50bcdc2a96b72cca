package app.api2;

import base.BaseService;
import nj.TransferType;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface DebtService extends BaseService {
    Single<List<TransferType>> getTransferTypesForAccount(String docType, String accountId);

    /**
     * Takes the same docType and accountId pair as getTransferTypesForAccount.
     */
    Completable saveAccount(String docType, String accountId);

    boolean isAvailable();

    boolean isEnabled();
}
