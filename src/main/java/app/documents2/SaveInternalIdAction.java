/*
 * Success action for the PIN login chain. It records the internal id of the credentials just used
 * to log in and ignores the token itself.
 */
package app.documents2;

import app.auth.AccountToken;

import app.model.DeviceCredentials;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SaveInternalIdAction extends Lambda implements Function1 {
    final PinFingerprintAuth auth;
    final DeviceCredentials deviceCredentials;

    SaveInternalIdAction(PinFingerprintAuth pinFingerprintAuth, DeviceCredentials deviceCredentials) {
        super(1);
        this.auth = pinFingerprintAuth;
        this.deviceCredentials = deviceCredentials;
    }

    public final void saveInternalId(AccountToken accountToken) {
        PinFingerprintAuth.getInternalIdStorage(this.auth).setInternalId(this.deviceCredentials.getInternalId());
    }

    @Override
    public Object invoke(Object obj) {
        // Returns Unit so the class fits Function1; an argument that is not an AccountToken fails
        // the cast.
        saveInternalId((AccountToken) obj);
        return Unit.INSTANCE;
    }
}
