package app.api2;

import base.BaseService;
import app.documents.DocAction;
import app.model.enums.TaxRegime;
import app.model.ClientInfo;
import app.model.CloudKeyInfoModel;
import app.model.EnvironmentInfoModel;
import app.model.ShortClientInfo;
import permission.NotificationsPermissionState;
import ws.b_2;
import ws.z_2;

import java.util.List;

public interface ProfileService extends BaseService {
    z_2<Boolean> updateNotificationsPermission(NotificationsPermissionState state);

    /**
     * clearCache and resetSettings return void, so callers get no completion or error signal.
     */
    void clearCache();

    z_2<List<String>> getContacts();

    z_2<EnvironmentInfoModel> getEnvironmentInfo();

    z_2<Integer> getCount();

    z_2<Boolean> checkProfileComplete();

    /**
     * logout returns b_2, unlike the void clearCache and resetSettings.
     */
    b_2 logout();

    void resetSettings();

    z_2<ClientInfo> getClientInfo();

    z_2<TaxRegime> getTaxRegime();

    z_2<List<ShortClientInfo>> getClients();

    z_2<List<CloudKeyInfoModel>> getCloudKeys();

    z_2<Boolean> hasDocumentRight(String docType, DocAction action);
}
