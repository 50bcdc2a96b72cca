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
    Single<Boolean> checkNotificationsPermission(NotificationsPermissionState permissionState);

    /**
     * clearCache and resetSettings return void, so callers get no completion or error signal.
     */
    void cancelSessionTimer();

    Single<List<String>> getUnreadImportantLettersList();

    Single<EnvironmentInfoModel> getEnvironmentInfo();

    Single<Integer> getUnreadStdNotificationsCount();

    Single<Boolean> canLoadSbpQrCodes();

    /**
     * logout returns Completable, unlike the void clearCache and resetSettings.
     */
    Completable saveVisitorData();

    void startInactivityTimer();

    Single<ClientInfo> observeSessionState();

    Single<TaxRegime> getNotificationsType();

    Single<List<ShortClientInfo>> getClientsList();

    Single<List<CloudKeyInfoModel>> getProductList();

    Single<Boolean> checkDocumentRight(String docType, DocAction docRightType);

    // The main screen names these calls in its own words; each is one of the members above.

    /**
     * Starts the profile's session upkeep when the main screen opens (resetSettings).
     */
    default void initProfile() {
        startInactivityTimer();
    }

    /**
     * Ends it when the user signs out (clearCache).
     */
    default void clearSession() {
        cancelSessionTimer();
    }

    default Single<Boolean> checkAccess(String docType, DocAction action) {
        return checkDocumentRight(docType, action);
    }

    default Single<Boolean> isSbpAvailable() {
        return canLoadSbpQrCodes();
    }

    default Single<Integer> getUnreadCount() {
        return getUnreadStdNotificationsCount();
    }

    /**
     * The ids of the unread important letters.
     */
    default Single<List<String>> getLetterIds() {
        return getUnreadImportantLettersList();
    }

    default Single<Boolean> hasNotificationsPermission(NotificationsPermissionState state) {
        return checkNotificationsPermission(state);
    }

    default Single<ClientInfo> getClientInfo() {
        return observeSessionState();
    }

    default Single<TaxRegime> getTaxRegime() {
        return getNotificationsType();
    }

    default Single<List<ShortClientInfo>> getClients() {
        return getClientsList();
    }

    default Single<List<CloudKeyInfoModel>> getCloudKeys() {
        return getProductList();
    }
}
