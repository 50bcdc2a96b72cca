/*
 * Declares loadProfile: a long id and a name give an EvraTorModel through Single.
 */
package app.api2;

import core.Api;
import app.model.EvraTorModel;
import io.reactivex.rxjava3.core.Single;

public interface ProfileQuery extends Api {

    Single<EvraTorModel> loadProfile(long id, String name);
}
