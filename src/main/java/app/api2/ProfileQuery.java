package app.api2;

import core.Api;
import app.model.EvraTorModel;

public interface ProfileQuery extends Api {

    /**
     * This is the only member, so an implementation needs just this lookup.
     */
    ws.z_2<EvraTorModel> loadProfile(long id, String name);
}
