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
}
