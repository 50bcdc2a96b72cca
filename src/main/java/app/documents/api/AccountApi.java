package app.documents.api;

import java.util.List;
import java.util.Map;

import ws.z_2;

/**
 * Extends FormRequestApi, so every implementation must also provide all form request methods.
 */
public interface AccountApi extends FormRequestApi {

    z_2<Boolean> checkAccountAccess(String accountId, String organizationId);

    z_2<String> getAccountName(String organizationId);

    String getAccountId();

    z_2<Map<String, String>> getAccountLimits(List<String> list);
}
