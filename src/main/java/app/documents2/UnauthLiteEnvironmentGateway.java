/*
 * Fetches environment info for ProfileProvider callers by sending an empty EnvironmentInfoRequest
 * through UnauthLiteRepository. The response is mapped with the package's EnvironmentInfoMapper,
 * constructed around app.mapper4.EnvironmentInfoMapper.INSTANCE.
 */
package app.documents2;

import api.payload.EnvironmentInfoRequest;
import app.api2.ProfileProvider;
import app.component.UnauthLiteRepository;
import app.model.EnvironmentInfoModel;
import kotlin.jvm.internal.Intrinsics;
import api.response.environment.EnvironmentInfoResponse;
import io.reactivex.rxjava3.core.Single;

public final class UnauthLiteEnvironmentGateway implements ProfileProvider {

    private final UnauthLiteRepository unauthLiteRepository;

    public UnauthLiteEnvironmentGateway(UnauthLiteRepository unauthLiteRepository) {
        Intrinsics.checkNotNullParameter(unauthLiteRepository, "unauthLiteRepository");
        this.unauthLiteRepository = unauthLiteRepository;
    }

    @Override
    public Single<EnvironmentInfoModel> getProfileData() {

        EnvironmentInfoRequest request = new EnvironmentInfoRequest();
        Single<EnvironmentInfoResponse> rawProfile = unauthLiteRepository
                .getEnvironmentInfo().request(request);

        // There is no error handling here, so a failed request or mapping reaches the caller as an
        // error of this Single.
        Single<EnvironmentInfoModel> normalized = rawProfile.map(
                r -> new EnvironmentInfoMapper(app.mapper4.EnvironmentInfoMapper.INSTANCE).invoke(r));

        return normalized;
    }
}
