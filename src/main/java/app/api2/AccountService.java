package app.api2;

import base.BaseService;
import app.documents.DocAction;
import app.model.enums.TaxRegime;
import app.model.ClientInfo;
import app.model.DeviceCredentialsAndToken;
import app.model.EnvironmentInfoModel;
import app.model.ShortClientInfo;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * Mixes z_2 results with plain boolean getters that answer at once, without a z_2 wrapper.
 */
public interface AccountService extends BaseService {
    Single<EnvironmentInfoModel> getEnvironmentInfo();

    Single<Integer> getCount();

    Single<Boolean> checkUpdateRequired();

    Single<Boolean> checkSessionActive();

    Single<ClientInfo> getClientInfo();

    Single<TaxRegime> getTaxRegime();

    Single<List<ShortClientInfo>> getClients();

    Single<Boolean> checkNotificationsEnabled();

    /**
     * docType is a String and action a DocAction; many services here declare this same check.
     */
    Single<Boolean> hasDocumentRight(String docType, DocAction action);

    Single<Boolean> checkAccess(String clientId);

    Single<DeviceCredentialsAndToken> getDeviceCredentials();

    boolean isDemoMode();

    boolean isPinEnabled();

    boolean isBiometryEnabled();

    boolean isPushEnabled();

    boolean isChatEnabled();

    boolean isSbpEnabled();

    boolean isTaxEnabled();

    boolean isCreditsEnabled();

    boolean isCardsEnabled();

    // What the "More" menu asks: the badge, the rights and settings behind its entries, logout.

    default Single<Integer> getBadgeCount() {
        return getCount();
    }

    default Single<Boolean> hasAccess(String docType, DocAction action) {
        return hasDocumentRight(docType, action);
    }

    default Single<TaxRegime> getTariffType() {
        return getTaxRegime();
    }

    Single<Boolean> hasEsAccess();

    Single<Boolean> isCardOrderAvailable();

    Single<Boolean> isPasswordChangeRequired();

    /**
     * Whether any account of the client can serve the given service type (e.g. "cash_request").
     */
    Single<Boolean> checkAccounts(String serviceType);

    /**
     * Ends the session on the bank's side; emits the device credentials the logout dialog shows.
     */
    Single<DeviceCredentialsAndToken> logout();

    boolean isLetterAllowed();

    boolean isCashRequestAllowed();

    boolean isWarningAllowed();

    boolean isStandardTariffAllowed();

    boolean isDemoAllowed();

    boolean isCashOrderAllowed();

    boolean isCashRequestDenied();

    boolean isCashRequestAvailable();

    boolean hasCashRequestSettings();
}
