/*
 * Manages how the signing-key password is kept. It reads and stores the chosen LockPolicy, and
 * whenever a policy is set it clears each password store the new policy does not use. It also
 * reports true only when fingerprint use is possible and the local password-saving system property
 * names the FINGERPRINT or ALWAYS policy.
 */
package app.documents2;

import app.api2.ThemeApi;
import app.model.client.SystemProperties;
import app.model.enums.LockPolicy;
import app.security3.PasswordStore;
import app.security3.ShortTermPasswordStore;
import app.security3.SignKeyPasswordStore;
import app.storage.prefs.PasswordRequestStorage;
import app.util.StringExtKt;
import app.util2.BiometricChecker;
import com.melrinia.mobile.App;
import kotlin.jvm.internal.Intrinsics;

public final class SignKeyPasswordManager implements ThemeApi {
    private final PasswordRequestStorage requestSignKeyPasswordStorage;
    private final SignKeyPasswordStore encryptedByFingerSignKeyStorage;
    private final PasswordStore longTermPasswordSignKeyStorage;
    private final ShortTermPasswordStore shortTermPasswordSignKeyStorage;
    private final SystemProperties systemProperties;

    public SignKeyPasswordManager(
            PasswordRequestStorage requestSignKeyPasswordStorage,
            SignKeyPasswordStore encryptedByFingerSignKeyStorage,
            PasswordStore longTermPasswordSignKeyStorage,
            ShortTermPasswordStore shortTermPasswordSignKeyStorage,
            SystemProperties systemProperties) {
        Intrinsics.checkNotNullParameter(requestSignKeyPasswordStorage, "requestSignKeyPasswordStorage");
        Intrinsics.checkNotNullParameter(encryptedByFingerSignKeyStorage, "encryptedByFingerSignKeyStorage");
        Intrinsics.checkNotNullParameter(longTermPasswordSignKeyStorage, "longTermPasswordSignKeyStorage");
        Intrinsics.checkNotNullParameter(shortTermPasswordSignKeyStorage, "shortTermPasswordSignKeyStorage");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        this.requestSignKeyPasswordStorage = requestSignKeyPasswordStorage;
        this.encryptedByFingerSignKeyStorage = encryptedByFingerSignKeyStorage;
        this.longTermPasswordSignKeyStorage = longTermPasswordSignKeyStorage;
        this.shortTermPasswordSignKeyStorage = shortTermPasswordSignKeyStorage;
        this.systemProperties = systemProperties;
    }

    @Override // app.api2.ThemeApi
    public LockPolicy currentTheme() {
        return this.requestSignKeyPasswordStorage.getPasswordRequest();
    }

    @Override // app.api2.ThemeApi
    public void applyTheme(LockPolicy requestSignKeyPassword) {
        Intrinsics.checkNotNullParameter(requestSignKeyPassword, "requestSignKeyPassword");
        // Each store survives only under its own policy: ALWAYS keeps the long-term store, SESSION
        // the short-term store, and FINGERPRINT the fingerprint-encrypted store. For example,
        // SESSION clears the long-term and fingerprint stores. Any value other than these three
        // clears all three.
        if (requestSignKeyPassword != LockPolicy.ALWAYS) {
            this.longTermPasswordSignKeyStorage.clearAll();
        }
        if (requestSignKeyPassword != LockPolicy.SESSION) {
            this.shortTermPasswordSignKeyStorage.clearAll();
        }
        if (requestSignKeyPassword != LockPolicy.FINGERPRINT) {
            this.encryptedByFingerSignKeyStorage.clearAll();
        }
        // The policy is saved only after clearing, so by the time it changes, the stores belonging
        // to other policies are already empty.
        this.requestSignKeyPasswordStorage.setPasswordRequest(requestSignKeyPassword);
    }

    @Override // app.api2.ThemeApi
    public boolean isThemeDark() {
        String s = this.systemProperties.getProperty("MOBILE_BANKING.COMPANY.LOCAL.SAVING.PASSWORD");
        // Both conditions must hold. Biometrics must be usable, and the property must start,
        // ignoring case, with the FINGERPRINT or ALWAYS name. For example, a property starting
        // with SESSION gives false.
        return BiometricChecker.instance.canUseFingerprint(App.companion.getComponentLazy()) && (StringExtKt.startsWithIgnoreCase(s, LockPolicy.FINGERPRINT.toString()) || StringExtKt.startsWithIgnoreCase(s, LockPolicy.ALWAYS.toString()));
    }
}
