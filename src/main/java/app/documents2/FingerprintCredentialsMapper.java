/*
 * Builds the login result for the PIN path from the stored device credentials and the account
 * token, with the token source left at its default.
 */
package app.documents2;

import app.auth.AccountToken;

import app.model.DeviceCredentials;
import app.model.DeviceCredentialsAndToken;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FingerprintCredentialsMapper extends Lambda<DeviceCredentialsAndToken> implements Function1<AccountToken, DeviceCredentialsAndToken> {
    final DeviceCredentials deviceCredentials;

    FingerprintCredentialsMapper(DeviceCredentials deviceCredentials) {
        super(1);
        this.deviceCredentials = deviceCredentials;
    }

    @Override
    public final DeviceCredentialsAndToken invoke(AccountToken accountToken) {
        // A null token fails this check before any result is built, so the login Single errors
        // instead of emitting a partly filled result.
        Intrinsics.checkNotNullParameter(accountToken, "accountToken");
        // Token source left at its default value.
        return new DeviceCredentialsAndToken(this.deviceCredentials.getInternalId(), this.deviceCredentials.getPassword(), accountToken.getToken(), null, 8, null);
    }
}
