/*
 * Manages signing-key passwords, key listing and key-expiry checks behind the DeviceApi interface.
 * Each password method reads the current LockPolicy from requestSignKeyPasswordStorage on every
 * call and picks a store by it: the long-term store for ALWAYS, the short-term store for SESSION,
 * and the fingerprint-encrypted store for FINGERPRINT. Key listing fetches keys from
 * signKeysRepository, converts them with KeyMapper, then keeps only active keys whose type the
 * caller allows. The expiry check fetches the current date from dateTimeRepository and compares it
 * with the key end date and a warning window from systemProperties. Token and USB work is passed
 * straight to the injected use cases.
 */
package app.documents2;

import android.content.Context;

import api.payload.EmptyRequestThree;
import api.payload.KeysRequest;
import api.response.DateResponse;
import api.response.KeyItem;

import app.api2.DeviceApi;
import app.component.ServiceGroup30;
import app.crypto2.AuthResultCallback;
import app.crypto2.FingerprintCipherAuth;
import app.datasource.SignKeysRepository;
import app.docs.SignModesUseCase;
import app.fingerprint.crypto.KeyId;
import app.mapper4.KeyMapper;
import app.model.EsKeyModel;
import app.model.TokenBravizoModel;
import app.model.client.SystemProperties;
import app.model.enums.CardStatus;
import app.model.enums.ConnectionMode;
import app.model.enums.LockPolicy;
import app.security3.PasswordStore;
import app.security3.ShortTermPasswordStore;
import app.security3.SignKeyPasswordStore;
import app.storage.prefs.EncryptedPinStorage;
import app.storage.prefs.PasswordRequestStorage;
import app.date.DateUtils;
import app.util.StringExtKt;

import bravizo.usecases.CheckBravizoAvailabilityUseCase;
import bravizo.usecases.GetBravizoKeysUseCase;
import bravizo.usecases.LoginWithPasswordUseCase;
import bravizo.usecases.UsbPermissionUseCase;

import usecase.ParamResultObservableUseCase;

import app.base.BaseViewModel;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;

import app.common.Result;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.security.GeneralSecurityException;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Date;
import java.util.List;

public final class SignKeyManager extends BaseViewModel implements DeviceApi {
    public static final Companion Companion = new Companion(null);
    public static final int PIN_LENGTH = 8;
    private final SignKeysRepository signKeysRepository;
    private final SignModesUseCase getAvailableSignModesUseCase;
    private final UsbPermissionUseCase requestUsbPermissionUseCase;
    private final CheckBravizoAvailabilityUseCase tryInitTokenDefaultUseCase;
    private final LoginWithPasswordUseCase tryInitTokenPasswordUseCase;
    private final GetBravizoKeysUseCase loadTokenKeysUseCase;
    /**
     * Holds per-key passwords encrypted for fingerprint unlock. It is consulted only when the
     * policy is FINGERPRINT.
     */
    private final SignKeyPasswordStore encryptedByFingerSignKeyStorage;
    /**
     * Password store that is read and written only under the SESSION policy.
     */
    private final ShortTermPasswordStore shortTermPasswordSignKeyStorage;
    /**
     * Password store that is read and written only under the ALWAYS policy.
     */
    private final PasswordStore longTermPasswordSignKeyStorage;
    /**
     * Supplies the LockPolicy that every password method switches on. Because it is read fresh on
     * each call, changing the policy sends later reads and writes to a different store, and
     * passwords saved before the change are no longer seen.
     */
    private final PasswordRequestStorage requestSignKeyPasswordStorage;
    private final EncryptedPinStorage tokenBravizoPinStorage;
    private final FingerprintCipherAuth fingerprintProcessor;
    /**
     * Provides the current date for devicePolicy through getProvider1().fetch.
     */
    private final ServiceGroup30 dateTimeRepository;
    private final SystemProperties systemProperties;

    public SignKeyManager(SignKeysRepository signKeysRepository, SignModesUseCase getAvailableSignModesUseCase, UsbPermissionUseCase requestUsbPermissionUseCase, CheckBravizoAvailabilityUseCase tryInitTokenDefaultUseCase, LoginWithPasswordUseCase tryInitTokenPasswordUseCase, GetBravizoKeysUseCase loadTokenKeysUseCase, SignKeyPasswordStore encryptedByFingerSignKeyStorage, ShortTermPasswordStore shortTermPasswordSignKeyStorage, PasswordStore longTermPasswordSignKeyStorage, PasswordRequestStorage requestSignKeyPasswordStorage, EncryptedPinStorage tokenBravizoPinStorage, FingerprintCipherAuth fingerprintProcessor, ServiceGroup30 dateTimeRepository, SystemProperties systemProperties) {
        Intrinsics.checkNotNullParameter(signKeysRepository, "signKeysRepository");
        Intrinsics.checkNotNullParameter(getAvailableSignModesUseCase, "getAvailableSignModesUseCase");
        Intrinsics.checkNotNullParameter(requestUsbPermissionUseCase, "requestUsbPermissionUseCase");
        Intrinsics.checkNotNullParameter(tryInitTokenDefaultUseCase, "tryInitTokenDefaultUseCase");
        Intrinsics.checkNotNullParameter(tryInitTokenPasswordUseCase, "tryInitTokenPasswordUseCase");
        Intrinsics.checkNotNullParameter(loadTokenKeysUseCase, "loadTokenKeysUseCase");
        Intrinsics.checkNotNullParameter(encryptedByFingerSignKeyStorage, "encryptedByFingerSignKeyStorage");
        Intrinsics.checkNotNullParameter(shortTermPasswordSignKeyStorage, "shortTermPasswordSignKeyStorage");
        Intrinsics.checkNotNullParameter(longTermPasswordSignKeyStorage, "longTermPasswordSignKeyStorage");
        Intrinsics.checkNotNullParameter(requestSignKeyPasswordStorage, "requestSignKeyPasswordStorage");
        Intrinsics.checkNotNullParameter(tokenBravizoPinStorage, "tokenBravizoPinStorage");
        Intrinsics.checkNotNullParameter(fingerprintProcessor, "fingerprintProcessor");
        Intrinsics.checkNotNullParameter(dateTimeRepository, "dateTimeRepository");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        this.signKeysRepository = signKeysRepository;
        this.getAvailableSignModesUseCase = getAvailableSignModesUseCase;
        this.requestUsbPermissionUseCase = requestUsbPermissionUseCase;
        this.tryInitTokenDefaultUseCase = tryInitTokenDefaultUseCase;
        this.tryInitTokenPasswordUseCase = tryInitTokenPasswordUseCase;
        this.loadTokenKeysUseCase = loadTokenKeysUseCase;
        this.encryptedByFingerSignKeyStorage = encryptedByFingerSignKeyStorage;
        this.shortTermPasswordSignKeyStorage = shortTermPasswordSignKeyStorage;
        this.longTermPasswordSignKeyStorage = longTermPasswordSignKeyStorage;
        this.requestSignKeyPasswordStorage = requestSignKeyPasswordStorage;
        this.tokenBravizoPinStorage = tokenBravizoPinStorage;
        this.fingerprintProcessor = fingerprintProcessor;
        this.dateTimeRepository = dateTimeRepository;
        this.systemProperties = systemProperties;
    }

    // Days before key expiry to warn about; 30 when the property is missing or not a number.
    private int getCertificateWarningDays() {
        // toIntOrNull does not trim, so a value such as " 14" with a space parses to null and
        // yields 30, while "45" yields 45.
        Integer warningDays = StringsKt.toIntOrNull(this.systemProperties.getProperty("CERTIFICATE.WARNING_TIME"));
        return warningDays != null ? warningDays.intValue() : 30;
    }

    /**
     * Static accessor that lets the nested KeyExpiryMapper read the private warning window. The
     * property is re-read on every call, so a changed value applies to the next expiry check.
     */
    public static final int warningDaysOf(SignKeyManager signKeyManager) {
        return signKeyManager.getCertificateWarningDays();
    }

    /**
     * Adapts the Kotlin Function1 into the RxJava map lambda and casts its result to Result.
     */
    private static final Result devicePolicy$lambda$2(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (Result) function1.invoke(obj);
    }

    /**
     * Adapter for the first map step in syncDeviceFlags, which turns raw key items into EsKeyModel
     * entries.
     */
    private static final List filterSignModes$lambda$0(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (List) function1.invoke(obj);
    }

    /**
     * Adapter for the second map step in syncDeviceFlags, which filters the mapped keys by status
     * and type.
     */
    private static final List filterSignModes$lambda$1(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (List) function1.invoke(obj);
    }

    @Override // app.api2.DeviceApi
    public boolean isDeviceBound(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        boolean hasPassword;
        switch (this.requestSignKeyPasswordStorage.getPasswordRequest()) {
            case ALWAYS:
                hasPassword = this.longTermPasswordSignKeyStorage.hasPassword(keyId);
                break;
            case SESSION:
                hasPassword = this.shortTermPasswordSignKeyStorage.hasPassword(keyId);
                break;
            default:
                hasPassword = false;
                break;
        }
        return hasPassword;
    }

    @Override // app.api2.DeviceApi
    public String deviceName(String keyId) {
        String password;
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        switch (this.requestSignKeyPasswordStorage.getPasswordRequest()) {
            case ALWAYS:
                password = this.longTermPasswordSignKeyStorage.getPassword(keyId);
                break;
            case SESSION:
                password = this.shortTermPasswordSignKeyStorage.getPassword(keyId);
                break;
            default:
                password = null;
                break;
        }
        return password;
    }

    @Override // app.api2.DeviceApi
    public boolean isDeviceBlocked(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        return this.requestSignKeyPasswordStorage.getPasswordRequest() == LockPolicy.FINGERPRINT ? this.encryptedByFingerSignKeyStorage.hasPassword(keyId) : false;
    }

    @Override // app.api2.DeviceApi
    public void registerDevice(String keyId, AuthResultCallback callback) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        FingerprintCipherAuth fingerprintCipherAuth = this.fingerprintProcessor;
        try {
            byte[] encryptedPassword = this.encryptedByFingerSignKeyStorage.getEncryptedPassword(keyId);
            if (encryptedPassword != null) {
                fingerprintCipherAuth.decrypt(new KeyId(keyId), encryptedPassword, callback);
            }
        } catch (Throwable e) {
            // GeneralSecurityException may be thrown undeclared; cancel authentication and rethrow it unchanged
            if (e instanceof GeneralSecurityException) {
                this.fingerprintProcessor.cancelAuthentication();
            }
            throw e;
        }
    }

    @Override // app.api2.DeviceApi
    public Single<List<TokenBravizoModel>> listDeviceStates() {
        // The trailing 1 and null are the Kotlin default-argument mask and marker, so the use case
        // runs with its default parameter. The same applies in listDeviceEntries.
        return ParamResultObservableUseCase.execute$default(this.loadTokenKeysUseCase, null, 1, null);
    }

    @Override // app.api2.DeviceApi
    public Single<Boolean> checkDevicePermission(Context context, String tokenPassword) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(tokenPassword, "tokenPassword");
        return this.tryInitTokenPasswordUseCase.execute(new LoginWithPasswordUseCase.Params(context, tokenPassword));
    }

    @Override // app.api2.DeviceApi
    public Single<List<EsKeyModel>> syncDeviceFlags(List<? extends ConnectionMode> availableTypes) {
        Single result;
        Intrinsics.checkNotNullParameter(availableTypes, "availableTypes");
        boolean hasCloud = availableTypes.contains(ConnectionMode.CLOUD);
        boolean hasToken = availableTypes.contains(ConnectionMode.TOKEN);
        if (hasCloud || hasToken) {
            // Only the first KeysRequest argument is given explicitly; the 1 and null are the
            // default-argument mask and marker.
            Single keys = (Single) this.signKeysRepository.getDataSource().fetch(new KeysRequest(false, 1, null));
            Function1 keyListMapper = new KeyListMapper(KeyMapper.INSTANCE);
            // Mapping must run before filtering, because the filter reads status and type from
            // EsKeyModel, which only exist after KeyMapper.map.
            Single mappedKeys = keys.map(o -> filterSignModes$lambda$0(keyListMapper, o));
            Function1 signModeFilter = new SignModeFilter(hasCloud, hasToken);
            result = mappedKeys.map(o -> filterSignModes$lambda$1(signModeFilter, o));
            Intrinsics.checkNotNull(result);
        } else {
            result = Single.just(CollectionsKt.emptyList());
            Intrinsics.checkNotNull(result);
        }
        return result;
    }

    @Override // app.api2.DeviceApi
    public boolean isDeviceOnline() {
        // True when the property text equals the string form of FINGERPRINT or of ALWAYS. A value
        // equal to SESSION gives false.
        String savingPassword = this.systemProperties.getProperty("MOBILE_BANKING.COMPANY.LOCAL.SAVING.PASSWORD");
        return StringExtKt.isEqual(savingPassword, LockPolicy.FINGERPRINT.toString()) || StringExtKt.isEqual(savingPassword, LockPolicy.ALWAYS.toString());
    }

    @Override // app.api2.DeviceApi
    public Single<List<ConnectionMode>> listDeviceEntries() {
        return ParamResultObservableUseCase.execute$default(this.getAvailableSignModesUseCase, null, 1, null);
    }

    @Override // app.api2.DeviceApi
    public String deviceId() {
        // Returns the token PIN as held in tokenBravizoPinStorage.
        return this.tokenBravizoPinStorage.getPin();
    }

    @Override // app.api2.DeviceApi
    public Completable openDeviceSettings(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Returns the Completable from the USB permission use case, built for the given context.
        return this.requestUsbPermissionUseCase.request(new UsbPermissionUseCase.Params(context));
    }

    /**
     * Mirrors isDeviceBound for ALWAYS and SESSION, giving the opposite answer. Under any other
     * policy it returns false rather than true, so under FINGERPRINT both methods return false.
     */
    public boolean isKeyMissingFromStorage(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        switch (this.requestSignKeyPasswordStorage.getPasswordRequest()) {
            case ALWAYS:
                if (!this.longTermPasswordSignKeyStorage.hasPassword(keyId)) {
                    return true;
                }
                return false;
            case SESSION:
                if (!this.shortTermPasswordSignKeyStorage.hasPassword(keyId)) {
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * Saves the password to the store chosen by the current policy. Under FINGERPRINT or any other
     * policy the call does nothing, so isDeviceBound still returns false afterwards.
     */
    public void storeKeyPassword(String keyId, String password) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        Intrinsics.checkNotNullParameter(password, "password");
        switch (this.requestSignKeyPasswordStorage.getPasswordRequest()) {
            case ALWAYS:
                this.longTermPasswordSignKeyStorage.savePassword(keyId, password);
                break;
            case SESSION:
                this.shortTermPasswordSignKeyStorage.savePassword(keyId, password);
                break;
            default:
                break;
        }
    }

    @Override // app.api2.DeviceApi
    public Single<Boolean> isDeviceSupported(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return this.tryInitTokenDefaultUseCase.execute(new CheckBravizoAvailabilityUseCase.Params(context));
    }

    @Override // app.api2.DeviceApi
    public Single<Result<Boolean>> devicePolicy(String keyEndDate) {
        Intrinsics.checkNotNullParameter(keyEndDate, "keyEndDate");
        Single currentDate = (Single) this.dateTimeRepository.getProvider1().fetch(new EmptyRequestThree());
        Function1 keyExpiryMapper = new KeyExpiryMapper(keyEndDate, this);
        Single mapped = currentDate.map(o -> devicePolicy$lambda$2(keyExpiryMapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    /**
     * Has no members beyond its constructors.
     */
    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Captures the key end date and the manager so the warning window can be read when the date
     * arrives. It decides between success and failure for devicePolicy.
     */
    static final class KeyExpiryMapper extends Lambda<Result<Boolean>> implements Function1<DateResponse, Result<Boolean>> {
        final /* synthetic */ String $keyEndDate;
        final /* synthetic */ SignKeyManager signKeyManager;

        KeyExpiryMapper(String keyEndDate, SignKeyManager signKeyManager) {
            super(1);
            this.$keyEndDate = keyEndDate;
            this.signKeyManager = signKeyManager;
        }

        @Override
        public final Result<Boolean> invoke(DateResponse dateResponse) {
            Intrinsics.checkNotNullParameter(dateResponse, "it");
            // If the end date does not parse, today is used instead, so the key is treated as
            // ending today.
            Date endDate = DateUtils.parseDate$default(DateUtils.INSTANCE, this.$keyEndDate, null, 2, null);
            // One day is added so the key still counts as valid on its end date itself.
            Date dayAfterEnd = app.util.DateUtils.addDays(endDate == null ? DateUtils.INSTANCE.getToday() : endDate, 1);
            Date currentDate = dateResponse.getDate();
            Result result;
            // Compares the day after the end date with the current date plus the warning days. For
            // example, with the current date as day 0 and a warning of 30, a key ending on day 40
            // gives day 41, which is after day 30, so the result is success. A key ending on day
            // 20 gives day 21, which is not after day 30, so the result is failure.
            if (dayAfterEnd.compareTo(app.util.DateUtils.addDays(currentDate, SignKeyManager.warningDaysOf(this.signKeyManager))) > 0) {
                result = Result.Companion.success(Boolean.TRUE);
            } else {
                // Both dates are turned into local dates in the system time zone, so the time of
                // day is ignored. A key ending on day 20 gives 21. A key that ended on day -5
                // gives -4, a negative count.
                long daysLeft = ChronoUnit.DAYS.between(currentDate.toInstant().atZone(ZoneId.systemDefault()).toLocalDate(), dayAfterEnd.toInstant().atZone(ZoneId.systemDefault()).toLocalDate());
                // The day count is passed as the failure message text. The trailing 2 and null are
                // the default-argument mask and marker.
                result = Result.Companion.failure$default(Result.Companion, String.valueOf(daysLeft), null, 2, null);
            }
            return result;
        }
    }

    /**
     * Calls KeyMapper.map on the receiver given to the constructor, which is KeyMapper.INSTANCE in
     * syncDeviceFlags.
     */
    static final class KeyListMapper extends FunctionReference implements Function1 {
        KeyListMapper(Object obj) {
            super(1, obj, KeyMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
        }

        @Override
        public Object invoke(Object obj) {
            return invoke((List) obj);
        }

        public final List<EsKeyModel> invoke(List<KeyItem> list) {
            Intrinsics.checkNotNullParameter(list, "p0");
            return ((KeyMapper) this.receiver).map(list);
        }
    }

    /**
     * Keeps keys that are ACTIVE and whose type is allowed, and preserves their order. The
     * sequence is lazy, and toList runs both predicates for each key.
     */
    static final class SignModeFilter extends Lambda implements Function1 {
        final /* synthetic */ boolean $cloudAllowed;
        final /* synthetic */ boolean $tokenAllowed;

        SignModeFilter(boolean cloudAllowed, boolean tokenAllowed) {
            super(1);
            this.$cloudAllowed = cloudAllowed;
            this.$tokenAllowed = tokenAllowed;
        }

        public final List<EsKeyModel> invoke(List<EsKeyModel> list) {
            Intrinsics.checkNotNullParameter(list, "keys");
            return SequencesKt.toList(SequencesKt.filter(SequencesKt.filter(CollectionsKt.asSequence((Iterable) list), ActiveKeyPredicate.INSTANCE), new KeyTypePredicate(this.$cloudAllowed, this.$tokenAllowed)));
        }

        @Override
        public Object invoke(Object obj) {
            return invoke((List) obj);
        }

        /**
         * A single shared instance is enough because the predicate holds no state.
         */
        static final class ActiveKeyPredicate extends Lambda<Boolean> implements Function1<EsKeyModel, Boolean> {
            public static final ActiveKeyPredicate INSTANCE = new ActiveKeyPredicate();

            ActiveKeyPredicate() {
                super(1);
            }

            @Override
            public final Boolean invoke(EsKeyModel esKeyModel) {
                Intrinsics.checkNotNullParameter(esKeyModel, "it");
                return Boolean.valueOf(esKeyModel.getStatus() == CardStatus.ACTIVE);
            }
        }

        static final class KeyTypePredicate extends Lambda<Boolean> implements Function1<EsKeyModel, Boolean> {
            final /* synthetic */ boolean $cloudAllowed;
            final /* synthetic */ boolean $tokenAllowed;

            KeyTypePredicate(boolean cloudAllowed, boolean tokenAllowed) {
                super(1);
                this.$cloudAllowed = cloudAllowed;
                this.$tokenAllowed = tokenAllowed;
            }

            @Override
            public final Boolean invoke(EsKeyModel esKeyModel) {
                boolean allowed;
                Intrinsics.checkNotNullParameter(esKeyModel, "it");
                // CLOUD_ES follows the cloud flag and HARDWARE_DEVICE follows the token flag.
                // Every other key type is always rejected, even when both flags are true.
                switch (esKeyModel.getEsType()) {
                    case CLOUD_ES:
                        allowed = this.$cloudAllowed;
                        break;
                    case HARDWARE_DEVICE:
                        allowed = this.$tokenAllowed;
                        break;
                    default:
                        allowed = false;
                        break;
                }
                return Boolean.valueOf(allowed);
            }
        }
    }
}
