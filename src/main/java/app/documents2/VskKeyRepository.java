/*
 * Fulfils the RegistrationService contract over the ServiceGroup14 providers. register sends the
 * public and push keys through provider 2, and getRegistrationState sends a token hash through
 * provider 1. Neither call adds any processing of its own.
 */
package app.documents2;

import app.api2.RegistrationService;
import app.base.BaseViewModel;
import app.component.ServiceGroup14;
import app.vsk.model.RegistrationRequestBody;
import app.vsk.model.TokenHashHolder;
import app.device.ActiveDevice;
import registration.RegistrationResult;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

/**
 * Implementation of the [RegistrationService] contract.
 */
public final class VskKeyRepository extends BaseViewModel implements RegistrationService {
    private final ServiceGroup14 vskRepository;

    public VskKeyRepository(ServiceGroup14 vskRepository) {
        Intrinsics.checkNotNullParameter(vskRepository, "vskRepository");
        this.vskRepository = vskRepository;
    }

    @Override
    public Single<RegistrationResult> register(String publicKey, String pushKey) {
        Intrinsics.checkNotNullParameter(publicKey, "publicKey");
        Intrinsics.checkNotNullParameter(pushKey, "pushKey");

        return vskRepository.getProvider2().call(new RegistrationRequestBody(publicKey, pushKey));
    }

    @Override
    public Single<ActiveDevice> getRegistrationState(String tokenHash) {
        // Unlike register, the token hash is not null-checked here and is wrapped as given.
        return vskRepository.getProvider1().call(new TokenHashHolder(tokenHash));
    }

}
