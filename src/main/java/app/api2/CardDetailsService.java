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

    // The names the SBP refund (SbpPaymentPresenter) calls these by.

    /** An SBP B2C operation by its id. */
    default Single<Operation> getSbpB2cOperation(String operationId) {
        return getCardDetails(operationId);
    }

    /** An account's operation by its id and date. */
    default Single<Operation> getOperation(String accountId, String operationId, Date date) {
        return getCardDetailsByDate(accountId, operationId, date);
    }

    /** The most that may still be refunded of an SBP operation. */
    default Single<SbpRefundMaxAmount> getSbpRefundMaxAmount(String sbpOperationId) {
        return getCardStatus(sbpOperationId);
    }
}
