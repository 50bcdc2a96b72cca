package app.documents2;

import api.response.EnvironmentInfoResponse;
import app.mapper4.EnvironmentResponseMapper;
import app.model.EnvironmentInfoModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bound reference to EnvironmentResponseMapper.map. The receiver is cast to that type on each
 * call, and a null response throws before mapping.
 */
final class EnvironmentInfoMapper extends FunctionReferenceImpl implements Function1<EnvironmentInfoResponse, EnvironmentInfoModel> {
    EnvironmentInfoMapper(Object obj) {
        super(1, obj, EnvironmentResponseMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/publc/EnvironmentInfoResponse;)Lcom/melrinia/mobile/domain/model/EnvironmentInfoModel;", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final EnvironmentInfoModel invoke(EnvironmentInfoResponse environmentInfoResponse) {
        Intrinsics.checkNotNullParameter(environmentInfoResponse, "p0");
        return ((EnvironmentResponseMapper) this.receiver).map(environmentInfoResponse);
    }
}
