package app.api2;

import app.document.model.AccessLevel;
import base.BaseService;
import io.reactivex.rxjava3.core.Single;

public interface AccessChecker extends BaseService {
    // Default-argument helper: bits of the mask select which arguments fall back to their defaults.
    static Single hasAllowedAccounts$default(AccessChecker service, String key, AccessLevel level, boolean flag, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: hasAllowedAccounts");
        }
        // Bit 2 sets level to AccessLevel.WITH_ACCESS and bit 4 sets flag to true. Mask 6 gives
        // hasAllowedAccounts(key, WITH_ACCESS, true).
        return service.hasAllowedAccounts(key, (mask & 2) != 0 ? AccessLevel.WITH_ACCESS : level, (mask & 4) != 0 ? true : flag);
    }

    Single<Boolean> hasAllowedAccounts(String key, AccessLevel level, boolean flag);

    /**
     * The same default-argument bridge under the names the payment and menu services call.
     */
    static Single checkAllowedAccounts(AccessChecker service, String key, AccessLevel level, boolean flag, int mask, Object marker) {
        return hasAllowedAccounts$default(service, key, level, flag, mask, marker);
    }

    static Single<Boolean> hasDocumentAccess(AccessChecker service, String key, AccessLevel level, boolean flag, int mask, Object marker) {
        return hasAllowedAccounts$default(service, key, level, flag, mask, marker);
    }
}
