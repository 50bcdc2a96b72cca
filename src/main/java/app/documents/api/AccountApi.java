/*
 * Declares account lookups returned as RxJava Singles plus one synchronous account id getter, and
 * inherits every form request call from FormRequestApi.
 */
package app.documents.api;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Single;

public interface AccountApi extends FormRequestApi {

    Single<Boolean> checkAccountAccess(String accountId, String organizationId);

    Single<String> getAccountName(String organizationId);

    String getAccountId();

    Single<Map<String, String>> getAccountLimits(List<String> list);
}
