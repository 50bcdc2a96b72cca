/*
 * Implements DeviceService for employee settings. Policy questions are answered from string flags
 * in SystemProperties, and LoginStatus values are mapped to resource ids for labels and to flags.
 * Free text and phone numbers are validated locally, with null meaning valid. Server operations go
 * through the ServiceGroup35 providers and the use cases, which return RxJava Singles and
 * Completables. isSynced and isLocked both read the same account-managers property, and
 * isNeitherManager, isAdminOnly and getDeviceFlag build on those two. The role checks read the
 * user of the current session.
 */
package app.documents2;

import api.payload.BlockedAccessEmployeeRequest;
import api.payload.DeviceTokenRequest;
import api.payload.EmptyRequest2;
import api.payload.OpenDeviceRequest;
import api.response.ResponsibleEmployee;
import app.api2.DeviceService;
import app.component.ServiceGroup35;
import app.documents.DocAction;
import app.documents.DocumentRightCheckUseCase;
import app.documents6.ClientInfoLoader;
import app.documents6.EmployeeSignUseCase;
import app.documents6.KeyFileUseCase;
import app.mapper4.PaymentMapper;
import app.model.ClientInfo;
import app.model.KeyTextSource;
import app.model.client.SystemProperties;
import app.model.enums.ConnectionMode;
import app.model.enums.LoginStatus;
import app.model.enums.UserRole;
import app.resources.ResourceIds;
import kotlin.jvm.functions.Function1;
import app.session.SessionManager;
import version.BaseFieldController;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import app.base.BaseViewModel;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class EmployeeSettingsInteractor extends BaseViewModel implements DeviceService {

    // allowed length of phone numbers that do not start with "+7"
    private static final int PHONE_MIN_LENGTH = 11;
    /**
     * A phone number that does not start with "+7" is accepted when its length is from 11 to 16
     * inclusive.
     */
    private static final int PHONE_MAX_LENGTH = 16;

    private final FingerprintKeyInteractor setFingerprintInteractor;
    private final ServiceGroup35 employeeRepository;
    private final KeyFileUseCase getFileForPrintKeyUseCase;
    private final SystemProperties systemProperties;
    private final SessionManager sessionManager;
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    private final EmployeeSignUseCase saveEmployeeAuthUseCase;
    private final ClientInfoLoader getClientInfoUseCase;

    public EmployeeSettingsInteractor(
            FingerprintKeyInteractor setFingerprintEsPasswordInteractor,
            ServiceGroup35 employeeRepository,
            KeyFileUseCase getFileForPrintKeyEsUseCase,
            SystemProperties systemProperties,
            SessionManager sessionManager,
            DocumentRightCheckUseCase checkDocumentRightUseCase,
            EmployeeSignUseCase saveEmployeeAuthUseCase,
            ClientInfoLoader getClientInfoUseCase) {
        this.setFingerprintInteractor = setFingerprintEsPasswordInteractor;
        this.employeeRepository = employeeRepository;
        this.getFileForPrintKeyUseCase = getFileForPrintKeyEsUseCase;
        this.systemProperties = systemProperties;
        this.sessionManager = sessionManager;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.saveEmployeeAuthUseCase = saveEmployeeAuthUseCase;
        this.getClientInfoUseCase = getClientInfoUseCase;
    }

    @Override
    public boolean isSynced() {
        // This is a substring match after lower-casing, so "Admin,Employee" or "EMPLOYEE" both
        // count as listing employee.
        return systemProperties.getProperty("SECURITY.LOGIN_AUTH.ACCOUNT_MANAGERS").toLowerCase(Locale.ROOT).contains(
                "employee"
        );
    }

    /**
     * True only when the property names neither employee nor admin.
     */
    public boolean isNeitherManager() {
        return !isSynced() && !isLocked();
    }

    @Override
    public boolean isLocked() {
        return systemProperties.getProperty("SECURITY.LOGIN_AUTH.ACCOUNT_MANAGERS").toLowerCase(Locale.ROOT).contains(
                "admin"
        );
    }

    /**
     * True for "admin" alone. It is false for "admin,employee", because employee also appears.
     */
    public boolean isAdminOnly() {
        return isLocked() && !isSynced();
    }

    @Override
    public Integer getDeviceCode(LoginStatus loginStatus) {
        // A null status gets no label.
        if (loginStatus == null) {
            return null;
        }
        // Both blocked variants share one label id. Any other status returns null, which means no
        // status label.
        switch (loginStatus) {
            case BLOCKED:
            case BLOCKED_BY_BANK:
                return ResourceIds.status_blocked;
            case TEMPORARILY_BLOCKED:
                return ResourceIds.status_temporarily_blocked;
            default:
                return null;
        }
    }

    @Override
    public boolean removeDevice(LoginStatus loginStatus) {
        // These are the same three statuses that get a non-null id from getDeviceCode, so keep the
        // two lists in step. A null status returns false.
        return Arrays.asList(
                LoginStatus.BLOCKED,
                LoginStatus.BLOCKED_BY_BANK,
                LoginStatus.TEMPORARILY_BLOCKED
        ).contains(loginStatus);
    }

    @Override
    public Integer getDeviceFlag(boolean isActive) {
        // The order matters. When the property lists employee, alone or with admin, neither branch
        // matches and the result is null. For example, "employee" gives null, and "" gives one of
        // the no-account-manager ids.
        if (isNeitherManager()) {
            return isActive ? ResourceIds.no_account_manager_active : ResourceIds.no_account_manager_inactive;
        } else if (isAdminOnly()) {
            return isActive ? ResourceIds.admin_account_manager_active : ResourceIds.admin_account_manager_inactive;
        } else {
            return null;
        }
    }

    @Override
    public boolean isEnabled() {
        // True for BOSS and ADMINISTRATOR only.
        return Arrays.asList(
                UserRole.BOSS,
                UserRole.ADMINISTRATOR
        ).contains(sessionManager.getSession().getUser().getRole());
    }

    @Override
    public boolean isOn() {
        return sessionManager.isDemo();
    }

    @Override
    public int getDeviceCount() {
        try {
            // Integer.parseInt throws NumberFormatException for null as well as for non-numeric
            // text. A missing value or a value like " 45" therefore gives the default of 30.
            return Integer.parseInt(systemProperties.getProperty("CERTIFICATE.WARNING_TIME"));
        } catch (NumberFormatException e) {
            return 30;
        }
    }

    @Override
    public boolean isExpired() {
        // Boolean.parseBoolean returns true only for "true" in any case. A null value or any other
        // text gives false.
        return Boolean.parseBoolean(systemProperties.getProperty("SECURITY.LOGIN_AUTH.ENABLE"));
    }

    @Override
    public boolean isRegistered() {
        return Boolean.parseBoolean(systemProperties.getProperty("SECURITY.ONE_ACTIVE_KEY.ENABLE"));
    }

    @Override
    public boolean isDeviceTrusted(LoginStatus loginStatus) {
        return loginStatus == LoginStatus.BLOCKED_BY_BANK;
    }

    @Override
    public boolean isDeviceActive(LoginStatus loginStatus) {
        return loginStatus == LoginStatus.NOT_CONFIRMED;
    }

    @Override
    public Integer getDeviceStatus(String text) {
        Integer reason;
        // Null or empty text is rejected without calling the validator. Other text goes to the
        // shared BaseFieldController instance, and null means valid.
        if (text == null || text.isEmpty()) {
            reason = ResourceIds.error_invalid_value;
        } else {
            reason = BaseFieldController.Companion.getInstance().isValid(text) ? null : ResourceIds.error_invalid_value;
        }
        return reason;
    }

    @Override
    public Single<String> getDeviceToken(
            long tokenId,
            String email,
            String phone) {
        // The provider's DeviceTokenResponse is reduced to its token string by the shared
        // StringValueMapper.
        return employeeRepository.getProvider8().execute(
                new DeviceTokenRequest(
                        tokenId,
                        email,
                        phone
                )
        ).map(StringValueMapper.INSTANCE::invoke);
    }

    @Override
    public String getDeviceId() {
        return systemProperties.getProperty("DOCUMENTS.PAYMENT.PAYER_ADDRESS_TYPE");
    }

    @Override
    public Integer getDeviceIndex(String holderName) {
        Integer reason;
        if (holderName == null || holderName.isEmpty()) {
            reason = ResourceIds.error_phone_empty;
        } else if (holderName.startsWith("+7") && holderName.length() != 12) {
            reason = ResourceIds.error_phone_plus7_length;
        } else if (!holderName.startsWith("+7")
                && (holderName.length() < PHONE_MIN_LENGTH || holderName.length() > PHONE_MAX_LENGTH)) {
            reason = ResourceIds.error_phone_length;
        } else {
            reason = null;
        }
        return reason;
    }

    @Override
    public boolean matchDevice(UserRole employeeRoleType) {
        // True only when the current user is an administrator and the target employee's role is
        // BOSS.
        return sessionManager.getSession().getUser().getRole() == UserRole.ADMINISTRATOR
                && employeeRoleType == UserRole.BOSS;
    }

    @Override
    public boolean isAllowed(String keyId) {
        return setFingerprintInteractor.isAllowed(keyId);
    }

    @Override
    public Completable updateDevice(
            long deviceId,
            boolean isActive) {
        return employeeRepository.getProvider2().execute(new BlockedAccessEmployeeRequest(deviceId, isActive));
    }

    @Override
    public Completable openDevice(
            long deviceId,
            String email) {
        return employeeRepository.getProvider1().execute(
                new OpenDeviceRequest(
                        deviceId,
                        email
                )
        );
    }

    @Override
    public Single<List<KeyTextSource>> listDevices() {
        // Wraps PaymentMapper so that the list of ResponsibleEmployee from the provider becomes a
        // list of KeyTextSource.
        Function1<List<ResponsibleEmployee>, List<KeyTextSource>> mapper =
                new MappingFunctionReference(PaymentMapper.INSTANCE);
        // The request is an EmptyRequest2 because listing takes no arguments.
        return employeeRepository.getProvider4().execute(new EmptyRequest2()).map(mapper::invoke);
    }

    @Override
    public Single<File> getDeviceFile(String keyId) {
        return getFileForPrintKeyUseCase.execute(new KeyFileUseCase.Param(keyId));
    }

    @Override
    public Single<Boolean> checkAccess(String docType, DocAction docRightType) {
        return checkDocumentRightUseCase.execute(new DocumentRightCheckUseCase.Params(docType, docRightType));
    }

    @Override
    public Completable registerDevice(
            String signKeyId,
            Long walletId,
            String signKeyPassword,
            String signKeyStorageType,
            String signKeyType,
            long deviceId,
            String employeeFirstName,
            String employeeLastName,
            String employeePatronymic,
            String employeeOccupation,
            String oldEmail,
            String newEmail,
            String oldPhoneNumber,
            String newPhoneNumber) {
        // The long deviceId is sent as its decimal string, and signKeyType is converted to a
        // ConnectionMode. walletId takes the second slot, after the key id.
        return saveEmployeeAuthUseCase.execute(
                new EmployeeSignUseCase.EmployeeSignParam(
                        signKeyId,
                        walletId,
                        signKeyPassword,
                        signKeyStorageType,
                        ConnectionMode.Companion.fromValue(signKeyType),
                        String.valueOf(deviceId),
                        employeeFirstName,
                        employeeLastName,
                        employeePatronymic,
                        employeeOccupation,
                        oldEmail,
                        newEmail,
                        oldPhoneNumber,
                        newPhoneNumber
                )
        );
    }

    /**
     * A null session user id never matches, since Objects.equals returns false against the
     * non-null string.
     */
    @Override
    public boolean isBlocked(long id) {
        // Compares the session user's (employee) id with id in decimal form. So 42 matches "42" but not
        // "042".
        return Objects.equals(sessionManager.getSession().getUser().getId(), String.valueOf(id));
    }

    @Override
    public Single<ClientInfo> getProfile() {
        // Passes null as the use-case parameter.
        return getClientInfoUseCase.execute(null);
    }

}
