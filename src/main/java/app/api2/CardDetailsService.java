package app.api2;

import java.util.Date;

import app.model.Operation;
import app.model.SbpRefundCheckModel;
import app.model.SbpRefundMaxAmount;
import base.BaseService;
import ws.z_2;

public interface CardDetailsService extends BaseService {
    z_2<Operation> getCardDetails(String key);

    /**
     * Takes a Date beside type and id, whereas getCardDetails takes only a key.
     */
    z_2<Operation> getCardDetailsByDate(String type, String id, Date date);

    z_2<SbpRefundCheckModel> listCards();

    z_2<SbpRefundMaxAmount> getCardStatus(String key);
}
