package app.api.bindings;

import api.payload.ProfileRequest;
import api.response.NewKey;
import io.reactivex.rxjava3.core.Single;

/**
 * fetchProfile asks the bank for NewKey with a ProfileRequest.
 */
public interface NewKeySource {
    Single<NewKey> fetchProfile(ProfileRequest request);
}
