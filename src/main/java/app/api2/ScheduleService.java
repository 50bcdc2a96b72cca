/*
 * Looks up an MccModel by code, and one transaction's info by card id and transaction id.
 */
package app.api2;

import base.BaseService;
import app.model.ObdeDexTransactionInfo;
import app.model.MccModel;
import io.reactivex.rxjava3.core.Single;

public interface ScheduleService extends BaseService {
    Single<MccModel> getMcc(String code);

    Single<ObdeDexTransactionInfo> getTransactionInfo(String cardId, String transactionId);
}
