package app.api2;

import java.util.Date;

import app.model.Operation;
import app.model.SbpRefundCheckModel;
import app.model.SbpRefundMaxAmount;
import base.BaseService;
import io.reactivex.rxjava3.core.Single;

public interface CardDetailsService extends BaseService {
    Single<Operation> getCardDetails(String key);

    /**
     * Takes a Date beside type and id, whereas getCardDetails takes only a key.
     */
    Single<Operation> getCardDetailsByDate(String type, String id, Date date);

    Single<SbpRefundCheckModel> listCards();

    Single<SbpRefundMaxAmount> getCardStatus(String key);
}
