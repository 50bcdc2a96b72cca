package app.documents2;

import app.mapper4.EnvironmentInfoResponseMapper;
import app.model.EnvironmentInfoModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import mobile.provider.MobileProvider;

/**
 * Binds EnvironmentInfoResponseMapper.map as a function from MobileProvider to
 * EnvironmentInfoModel for getProfileData.
 */
final class EnvironmentInfoMapper extends FunctionReferenceImpl implements Function1<MobileProvider, EnvironmentInfoModel> {
    EnvironmentInfoMapper(Object receiver) {
        super(1, receiver, EnvironmentInfoResponseMapper.class, "map", 
              "map(Lcom/melrinia/mobile/data/model/response/publc/EnvironmentInfoResponse;)Lcom/melrinia/mobile/domain/model/EnvironmentInfoModel;", 
              0);
    }

    @Override
    public final EnvironmentInfoModel invoke(MobileProvider value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        return ((EnvironmentInfoResponseMapper) receiver).map(value);
    }
}
