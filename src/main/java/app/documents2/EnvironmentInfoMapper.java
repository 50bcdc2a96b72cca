package app.documents2;

import api.response.environment.EnvironmentInfoResponse;
import app.mapper4.EnvironmentMapper;
import app.model.EnvironmentInfoModel;
import pt.Function1;
import qt.FunctionReferenceImpl;
import qt.Intrinsics;

final class EnvironmentInfoMapper extends FunctionReferenceImpl implements Function1<EnvironmentInfoResponse, EnvironmentInfoModel> {
    /**
     * Binds EnvironmentMapper.map for use in the manual download pipeline.
     */
    EnvironmentInfoMapper(Object obj) {
        super(1, obj, EnvironmentMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/publc/EnvironmentInfoResponse;)Lcom/melrinia/mobile/domain/model/EnvironmentInfoModel;", 0);
    }

    @Override
    public final EnvironmentInfoModel i(EnvironmentInfoResponse environmentInfoResponse) {
        Intrinsics.f(environmentInfoResponse, "p0");
        return ((EnvironmentMapper) b).map(environmentInfoResponse);
    }
}
