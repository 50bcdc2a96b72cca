package app.api2;

import base.BaseService;
import io.reactivex.rxjava3.core.Completable;

public interface SignatureService extends BaseService {
    /**
     * login and token are both Strings; passing them swapped still compiles.
     */
    Completable saveCredentials(String login, String token);

    boolean isConfigured();
}
