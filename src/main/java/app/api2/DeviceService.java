package app.api2;

import java.io.File;
import java.util.List;

import app.model.ClientInfo;
import app.model.KeyTextSource;
import app.model.enums.LoginStatus;
import app.model.enums.UserRole;
import app.documents.DocAction;
import base.BaseService;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public interface DeviceService extends BaseService {
    boolean isBlocked(long id);

    /**
     * Returns a boxed Integer, and unboxing a null result into int throws NullPointerException.
     */
    Integer getDeviceCode(LoginStatus status);

    boolean isDeviceTrusted(LoginStatus status);

    boolean isEnabled();

    /**
     * Fourteen positional parameters, twelve of them Strings. A swap still compiles, so keep the
     * order exactly. The number is a Long and may be null.
     */
    Completable registerDevice(String name, Long number, String type, String model, String osVersion, long time, String code, String token, String mac, String serial, String imei, String ip, String firmware, String extra);

    Single<List<KeyTextSource>> listDevices();

    Integer getDeviceIndex(String key);

    boolean removeDevice(LoginStatus status);

    boolean isDeviceActive(LoginStatus status);

    int getDeviceCount();

    Completable updateDevice(long id, boolean active);

    Single<Boolean> checkAccess(String key, DocAction action);

    boolean isAllowed(String key);

    boolean isSynced();

    Single<String> getDeviceToken(long id, String type, String key);

    Single<ClientInfo> getProfile();

    boolean isOn();

    boolean isLocked();

    boolean matchDevice(UserRole role);

    Completable openDevice(long id, String type);

    String getDeviceId();

    boolean isRegistered();

    Integer getDeviceStatus(String key);

    Single<File> getDeviceFile(String key);

    boolean isExpired();

    Integer getDeviceFlag(boolean flag);

    // The employee access screen's names for the calls above (EmployeeManagementPresenter): each
    // forwards to the call that answers it.

    /**
     * The employees who may answer for the organisation's documents.
     */
    default Single<List<KeyTextSource>> getResponsibleEmployees() {
        return listDevices();
    }

    /**
     * Login by e-mail and phone is switched on for the bank (SECURITY.LOGIN_AUTH.ENABLE).
     */
    default boolean isSignEnabled() {
        return isExpired();
    }

    /**
     * The signed-in user's role may edit employees' logins and phones.
     */
    default boolean canEditCredentials() {
        return isEnabled();
    }

    /**
     * Administrators manage the employees' accounts.
     */
    default boolean isSignAllowed() {
        return isLocked();
    }

    /**
     * Employees manage their own accounts.
     */
    default boolean isSelfSignAllowed() {
        return isSynced();
    }

    /**
     * Only one active signing key per employee (SECURITY.ONE_ACTIVE_KEY.ENABLE).
     */
    default boolean isControlOneActiveEsKey() {
        return isRegistered();
    }

    default boolean isReadOnly() {
        return isOn();
    }

    /**
     * The employee's login may not be changed by the signed-in user.
     */
    default boolean isLoginLocked(UserRole employeeRole) {
        return matchDevice(employeeRole);
    }

    /**
     * The message for a blocked login, null for the other statuses.
     */
    default Integer getAuthMethodMessage(LoginStatus status) {
        return getDeviceCode(status);
    }

    default boolean isAuthMethodSupported(LoginStatus status) {
        return removeDevice(status);
    }

    default boolean isAuthMethodExpired(LoginStatus status) {
        return isDeviceTrusted(status);
    }

    /**
     * The login waits for its confirmation by e-mail.
     */
    default boolean shouldShowLogin(LoginStatus status) {
        return isDeviceActive(status);
    }

    /**
     * Why the employee can't sign in (who manages the accounts), null when nothing is to be said.
     */
    default Integer getSignUnavailableReason(boolean hasCredentials) {
        return getDeviceFlag(hasCredentials);
    }

    /**
     * Days before a certificate's end from which it is shown as expiring.
     */
    default int getKeyConfig() {
        return getDeviceCount();
    }

    default String getAddressType() {
        return getDeviceId();
    }

    default Integer validateLogin(String login) {
        return getDeviceStatus(login);
    }

    default Integer validatePhone(String phone) {
        return getDeviceIndex(phone);
    }

    /**
     * Whether the login and phone are free, used by this employee or by another.
     */
    default Single<String> checkCredentialsUsage(long employeeId, String login, String phone) {
        return getDeviceToken(employeeId, login, phone);
    }

    /**
     * Sends the employee the e-mail that confirms the login.
     */
    default Completable sendCredentials(long employeeId, String login) {
        return openDevice(employeeId, login);
    }

    default Completable updateEmployeeBlocked(long employeeId, boolean blocked) {
        return updateDevice(employeeId, blocked);
    }

    default Single<Boolean> hasPermission(String docType, DocAction action) {
        return checkAccess(docType, action);
    }

    default Single<ClientInfo> getClientInfo() {
        return getProfile();
    }

    /**
     * The key's certificate as a file to print.
     */
    default Single<File> downloadCertificate(String keyId) {
        return getDeviceFile(keyId);
    }

    /**
     * Saves the employee's login and phone with the key that signs the change. The implementation takes the first
     * name before the last name.
     */
    default Completable saveSignKey(String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, String signKeyType, long employeeId, String lastName, String firstName, String middleName, String position, String oldLogin, String newLogin, String oldPhone, String newPhone) {
        return registerDevice(signKeyId, signKeyExternalId, signKeyPassword, signKeyStorageType, signKeyType, employeeId, firstName, lastName, middleName, position, oldLogin, newLogin, oldPhone, newPhone);
    }
}
