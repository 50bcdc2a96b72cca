package app.documents6;

import app.credentials.PinCredentialStore;

/**
 * The PIN check under the name the attempt-limit use case gives it; it is the same use case as
 * {@link SaveDeviceCredentialsUseCase}: the PIN opens the stored credentials or the check fails.
 */
public class CheckPinUseCase extends SaveDeviceCredentialsUseCase {

    public CheckPinUseCase(PinCredentialStore deviceCredentialsStorage) {
        super(deviceCredentialsStorage);
    }
}
