package app.documents2;

import api.payload.EnvironmentInfoRequest;
import app.api2.ProfileProvider;
import app.component.UnauthLiteRepository;
import app.mapper4.EnvironmentInfoResponseMapper;
import app.model.EnvironmentInfoModel;
import kotlin.jvm.internal.Intrinsics;
import mobile.provider.MobileProvider;

/**
 * Profile data comes from UnauthLiteRepository alone. No SessionManager is involved, unlike in
 * BankAndSalaryGateway.
 */
public final class UnauthLiteEnvironmentGateway implements ProfileProvider {

    private final UnauthLiteRepository unauthLiteRepository;

    public UnauthLiteEnvironmentGateway(UnauthLiteRepository unauthLiteRepository) {
        Intrinsics.checkNotNullParameter(unauthLiteRepository, "unauthLiteRepository");
        this.unauthLiteRepository = unauthLiteRepository;
    }

    /**
     * The environment request carries no parameters. The raw MobileProvider result is converted by
     * EnvironmentInfoResponseMapper.
     */
    @Override
    public ws.z_2<EnvironmentInfoModel> getProfileData() {

        EnvironmentInfoRequest request = new EnvironmentInfoRequest();
        ws.z_2<MobileProvider> rawProfile = (ws.z_2<MobileProvider>) unauthLiteRepository
                .getEnvironmentInfo().request(request);

        ws.z_2<EnvironmentInfoModel> normalized = rawProfile.B(
                r -> new EnvironmentInfoMapper(EnvironmentInfoResponseMapper.INSTANCE).invoke(r));

        return normalized;
    }
}
