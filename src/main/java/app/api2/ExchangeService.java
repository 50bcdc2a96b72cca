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
}
