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
 * Mixes Single results with plain boolean getters that answer at once, without a Single wrapper.
 */
public interface AccountService extends BaseService {
    Single<EnvironmentInfoModel> getEnvironmentInfo();

    Single<Integer> getUnreadCount();

    Single<Boolean> hasActiveClient();

    Single<Boolean> isCurrencyConvertOnlineAvailable();

    Single<ClientInfo> getClientInfo();

    Single<TaxRegime> getTaxRegime();

    Single<List<ShortClientInfo>> getShortClientInfos();

    Single<Boolean> hasDocuments();

    /**
     * docType is a String and action a DocAction; many services here declare this same check.
     */
    Single<Boolean> checkDocumentRight(String docType, DocAction action);

    Single<Boolean> isDocumentAllowed(String docType);

    Single<DeviceCredentialsAndToken> getDeviceCredentialsAndToken();

    boolean isDepositCashRequest();

    boolean isTaxesEnabled();

    boolean isHelpEnabled();

    boolean isMellelorEnabled();

    boolean isCurrencyRateEnabled();

    boolean isCurrencyConvertOnline();

    boolean isPaymentAppRequired();

    boolean isWithdrawalCashRequest();

    boolean isPushAndSmsEnabled();

    // What the "More" menu asks, under the names its presenter uses: the badge, the rights and
    // settings behind its entries, logout. Each row of the menu reads the setting of its own entry.

    default Single<List<ShortClientInfo>> getClients() {
        return getShortClientInfos();
    }

    /** The notifications entry's badge: the unread notifications. */
    default Single<Integer> getBadgeCount() {
        return getUnreadCount();
    }

    default Single<Boolean> hasAccess(String docType, DocAction action) {
        return checkDocumentRight(docType, action);
    }

    default Single<TaxRegime> getTariffType() {
        return getTaxRegime();
    }

    /** The right to save and sign (with an ES) the online conversion documents. */
    default Single<Boolean> hasEsAccess() {
        return isCurrencyConvertOnlineAvailable();
    }

    /** The constructor documents entry: shown when the bank offers any. */
    default Single<Boolean> isCardOrderAvailable() {
        return hasDocuments();
    }

    /** Whether the client's bank is closed (the chat entry is hidden then). */
    default Single<Boolean> isPasswordChangeRequired() {
        return hasActiveClient();
    }

    /**
     * Whether the client may create a document of the given service type (e.g. "cash_request")
     * on one of its accounts.
     */
    default Single<Boolean> checkAccounts(String serviceType) {
        return isDocumentAllowed(serviceType);
    }

    /**
     * Signs in again with the stored device credentials; emits them with the new token for the
     * organisation choice that follows the logout.
     */
    default Single<DeviceCredentialsAndToken> logout() {
        return getDeviceCredentialsAndToken();
    }

    /** The letters entry: letters to the bank are its help channel. */
    default boolean isLetterAllowed() {
        return isHelpEnabled();
    }

    /** The cash request entry: the bank takes cash requests of some type. */
    default boolean isCashRequestAllowed() {
        return isDepositCashRequest() || isWithdrawalCashRequest();
    }

    /** The chat entry. */
    default boolean isWarningAllowed() {
        return isMellelorEnabled();
    }

    /** The notifications entry (and its badge). */
    default boolean isStandardTariffAllowed() {
        return isPushAndSmsEnabled();
    }

    /** The tax calendar entry. */
    default boolean isDemoAllowed() {
        return isTaxesEnabled();
    }

    /** The online currency conversion entry. */
    default boolean isCashOrderAllowed() {
        return isCurrencyConvertOnline();
    }

    /**
     * With deposits not taken, withdrawals taken and a payment app required, a cash request asks
     * the user to use the payment app.
     */
    default boolean isCashRequestDenied() {
        return isDepositCashRequest();
    }

    default boolean isCashRequestAvailable() {
        return isWithdrawalCashRequest();
    }

    default boolean hasCashRequestSettings() {
        return isPaymentAppRequired();
    }
}
