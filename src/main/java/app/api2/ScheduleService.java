package app.api2;

import base.BaseService;
import app.model.ObdeDexTransactionInfo;
import app.model.MccModel;
import ws.z_2;

public interface ScheduleService extends BaseService {
    z_2<MccModel> getMcc(String code);

    /**
     * cardId and transactionId are both Strings; swapping them still compiles.
     */
    z_2<ObdeDexTransactionInfo> getTransaction(String cardId, String transactionId);
}
