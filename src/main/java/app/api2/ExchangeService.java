package app.api2;

import base.BaseService;
import common.result.ErrorState;
import common.result.ParcelableEvent;
import common.result.ParcelableStatus;
import io.reactivex.rxjava3.core.Single;

public interface ExchangeService extends BaseService {
    Single<ParcelableStatus> getStatus(ErrorState errorState);

    /**
     * The status argument has the type that getStatus yields, so the two calls can chain.
     */
    Single<ParcelableEvent> getEvent(ParcelableStatus status);

    /**
     * The step manager's name for getStatus: loads the status a flow of steps starts from.
     */
    default Single<ParcelableStatus> loadStepStatus(ErrorState errorState) {
        return getStatus(errorState);
    }

    /**
     * The step manager's name for getEvent: sends the model a finished flow of steps has filled.
     */
    default Single<ParcelableEvent> processStepModel(ParcelableStatus status) {
        return getEvent(status);
    }
}
