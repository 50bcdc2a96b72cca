package app.api2;

import base.BaseService;
import auth.Offer;
import io.reactivex.rxjava3.core.Single;

public interface OfferProvider extends BaseService {
    /**
     * A single method with no arguments that yields one Offer.
     */
    Single<Offer> getOffer();
}
