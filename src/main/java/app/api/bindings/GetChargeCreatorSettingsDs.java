package app.api.bindings;

import api.payload.ChargeRequest;
import api.response.ChargeCreatorSettings;
import app.cache.Clearable;
import io.reactivex.rxjava3.core.Single;

/**
 * Settings of the charge (payment demand) creator, kept in memory once loaded.
 */
public interface GetChargeCreatorSettingsDs extends Clearable {
    Single<ChargeCreatorSettings> getCached(ChargeRequest request);

    default Single<ChargeCreatorSettings> execute(ChargeRequest request) {
        return getCached(request);
    }
}
