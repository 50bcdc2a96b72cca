package app.api2;

import base.BaseService;
import app.documents.DocAction;
import app.model.enums.TaxRegime;
import app.model.ClientInfo;
import app.model.DeviceCredentialsAndToken;
import app.model.EnvironmentInfoModel;
import app.model.ShortClientInfo;
import ws.z_2;

import java.util.List;

/**
 * Mixes z_2 results with plain boolean getters that answer at once, without a z_2 wrapper.
 */
public interface AccountService extends BaseService {
    z_2<EnvironmentInfoModel> getEnvironmentInfo();

    z_2<Integer> getCount();

    z_2<Boolean> checkUpdateRequired();

    z_2<Boolean> checkSessionActive();

    z_2<ClientInfo> getClientInfo();

    z_2<TaxRegime> getTaxRegime();

    z_2<List<ShortClientInfo>> getClients();

    z_2<Boolean> checkNotificationsEnabled();

    /**
     * docType is a String and action a DocAction; many services here declare this same check.
     */
    z_2<Boolean> hasDocumentRight(String docType, DocAction action);

    z_2<Boolean> checkAccess(String clientId);

    z_2<DeviceCredentialsAndToken> getDeviceCredentials();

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
