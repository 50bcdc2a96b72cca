package app.api2;

import base.BaseService;
import results.OfferResult;
import io.reactivex.rxjava3.core.Single;

public interface OfferProvider extends BaseService {
    /**
     * A single method with no arguments that yields one OfferResult.
     */
    Single<OfferResult> getOffer();
}
