/*
 * Builds the login result for the migration path from the migrated device credentials and the
 * account token. Its token source is a flag that reads the fingerprint setting through the
 * PinFingerprintAuth it holds.
 */
package app.documents2;

import app.auth.AccountToken;

import app.model.DeviceCredentials;
import app.model.DeviceCredentialsAndToken;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CredentialsMapper extends Lambda<DeviceCredentialsAndToken> implements Function1<AccountToken, DeviceCredentialsAndToken> {
    final DeviceCredentials deviceCredentials;
    final PinFingerprintAuth auth;

    CredentialsMapper(DeviceCredentials deviceCredentials, PinFingerprintAuth pinFingerprintAuth) {
        super(1);
        this.deviceCredentials = deviceCredentials;
        this.auth = pinFingerprintAuth;
    }

    @Override
    public final DeviceCredentialsAndToken invoke(AccountToken accountToken) {
        Intrinsics.checkNotNullParameter(accountToken, "accountToken");
        // The fingerprint setting is read when the token arrives. By then StoreCredentialsAction,
        // run in doOnSuccess earlier in the same chain, has already written it, so the flag
        // carries the migrated fingerprint choice.
        return new DeviceCredentialsAndToken(this.deviceCredentials.getInternalId(), this.deviceCredentials.getPassword(), accountToken.getToken(), new DeviceCredentialsAndToken.TokenSource.FlagTokenSource(PinFingerprintAuth.getSettings(this.auth).isFingerprintEnabled()));
    }
}
