/*
 * Declares loadToken, which returns a String for the given name through Single.
 */
package app.api2;

import core.Api;
import io.reactivex.rxjava3.core.Single;

public interface TokenApi extends Api {

    Single<String> loadToken(String name);
}
