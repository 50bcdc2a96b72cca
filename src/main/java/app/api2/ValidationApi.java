package app.api2;

import core.Api;
import app.model.enums.AuthType;
import io.reactivex.rxjava3.core.Single;
import kotlin.Triple;

public interface ValidationApi extends Api {

    /**
     * Three values come back together in one Triple: Boolean, String and AuthType.
     */
    Single<Triple<Boolean, String, AuthType>> validationResult();
}
