package app.api2;

import base.BaseService;
import common.result.ErrorState;
import common.result.ParcelableEvent;
import common.result.ParcelableStatus;
import ws.z_2;

public interface ExchangeService extends BaseService {
    z_2<ParcelableStatus> getStatus(ErrorState errorState);

    /**
     * The status argument has the type that getStatus yields, so the two calls can chain.
     */
    z_2<ParcelableEvent> getEvent(ParcelableStatus status);
}
