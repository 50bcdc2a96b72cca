/*
 * Declares account lookups over Api: two searches take a list of Strings plus ids, one call
 * counts, and each result arrives through Single.
 */
package app.api2;

import core.Api;
import app.model.ConfirmResultModel;

import java.util.List;
import io.reactivex.rxjava3.core.Single;

public interface AccountSearchApi extends Api {

    Single<String> searchAccountsBy(List<String> list, String id);

    Single<List<ConfirmResultModel>> listAccountMatches(String id, List<String> list, String criteria);

    Single<Long> countAccounts();
}
