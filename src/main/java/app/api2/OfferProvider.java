package app.api2;

import base.BaseService;
import results.OfferResult;
import ws.z_2;

public interface OfferProvider extends BaseService {
    /**
     * A single method with no arguments that yields one OfferResult.
     */
    z_2<OfferResult> getOffer();
}
