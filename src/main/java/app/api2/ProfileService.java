package app.api2;

import base.BaseService;
import app.documents.DocAction;
import app.model.enums.TaxRegime;
import app.model.ClientInfo;
import app.model.CloudKeyInfoModel;
import app.model.EnvironmentInfoModel;
import app.model.ShortClientInfo;
import notifications.NotificationsPermissionState;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface ProfileService extends BaseService {
    Single<Boolean> updateNotificationsPermission(NotificationsPermissionState state);

    /**
     * clearCache and resetSettings return void, so callers get no completion or error signal.
     */
    void clearCache();

    Single<List<String>> getContacts();

    Single<EnvironmentInfoModel> getEnvironmentInfo();

    Single<Integer> getCount();

    Single<Boolean> checkProfileComplete();

    /**
     * logout returns b_2, unlike the void clearCache and resetSettings.
     */
    Completable logout();

    void resetSettings();

    Single<ClientInfo> getClientInfo();

    Single<TaxRegime> getTaxRegime();

    Single<List<ShortClientInfo>> getClients();

    Single<List<CloudKeyInfoModel>> getCloudKeys();

    Single<Boolean> hasDocumentRight(String docType, DocAction action);

    // The main screen names these calls in its own words; each is one of the members above.

    /**
     * Starts the profile's session upkeep when the main screen opens (resetSettings).
     */
    default void initProfile() {
        resetSettings();
    }

    /**
     * Ends it when the user signs out (clearCache).
     */
    default void clearSession() {
        clearCache();
    }

    default Single<Boolean> checkAccess(String docType, DocAction action) {
        return hasDocumentRight(docType, action);
    }

    default Single<Boolean> isSbpAvailable() {
        return checkProfileComplete();
    }

    default Single<Integer> getUnreadCount() {
        return getCount();
    }

    /**
     * The ids of the unread important letters.
     */
    default Single<List<String>> getLetterIds() {
        return getContacts();
    }

    default Single<Boolean> hasNotificationsPermission(NotificationsPermissionState state) {
        return updateNotificationsPermission(state);
    }
}
