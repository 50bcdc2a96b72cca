package app.documents2;

import api.response.EmployeeDetails;
import app.mapper4.EmployeeInfoMapperImpl;
import app.model.EmployeeInfoModel;
import pt.Function1;
import qt.FunctionReference;
import qt.Intrinsics;

/**
 * Wraps EmployeeInfoMapperImpl.map as a Function1 so it can be passed to Single.map.
 */
final class EmployeeInfoMapper extends FunctionReference implements Function1<EmployeeDetails, EmployeeInfoModel> {
    EmployeeInfoMapper(Object obj) {
        // The descriptor is reflection metadata only. invoke calls the receiver directly.
        super(1, obj, EmployeeInfoMapperImpl.class, "map", "map(Lcom/melrinia/mobile/data/model/response/EmployeeInfoResponse;)Lcom/melrinia/mobile/domain/model/EmployeeInfoModel;", 0);
    }

    @Override // pt.Function1
    public final EmployeeInfoModel invoke(EmployeeDetails p0) {
        Intrinsics.checkParameterIsNotNull(p0, "p0");
        return ((EmployeeInfoMapperImpl) this.receiver).map(p0);
    }
}
