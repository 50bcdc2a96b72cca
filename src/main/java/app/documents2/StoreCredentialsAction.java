/*
 * Success action for the migration chain. It moves previous-session credentials into the PIN store
 * and keeps their fingerprint choice in settings.
 */
package app.documents2;

import app.auth.AccountToken;

import app.model.DeviceCredentials;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class StoreCredentialsAction extends Lambda implements Function1 {
    final PinFingerprintAuth auth;
    final DeviceCredentials deviceCredentials;
    final String pin;

    StoreCredentialsAction(PinFingerprintAuth pinFingerprintAuth, String pin, DeviceCredentials deviceCredentials) {
        super(1);
        this.auth = pinFingerprintAuth;
        this.pin = pin;
        this.deviceCredentials = deviceCredentials;
    }

    public final void storeCredentials(AccountToken accountToken) {
        // Order matters: the migrated fingerprint flag is read and copied into settings before the
        // previous-session storage is cleared below. Reading it after the clear would see the
        // emptied storage.
        PinFingerprintAuth.getSettings(this.auth).setFingerprintEnabled(PinFingerprintAuth.isMigratedFingerprintActive(this.auth));
        // Saves the credentials under the new PIN. Once the previous-session storage is cleared,
        // selectLogin takes the PIN path on later logins.
        PinFingerprintAuth.getDeviceCredentialsStorage(this.auth).saveCredentials(this.pin, this.deviceCredentials);
        PinFingerprintAuth.getMigratedSessionStorage(this.auth).clear();
        PinFingerprintAuth.getInternalIdStorage(this.auth).setInternalId(this.deviceCredentials.getInternalId());
    }

    @Override
    public Object invoke(Object obj) {
        storeCredentials((AccountToken) obj);
        return Unit.INSTANCE;
    }
}
