/*
 * Adapts EmployeeInfoMapperImpl.map to Kotlin's Function1 so that it can be passed to RxJava's
 * map. The constructor binds the given receiver. The untyped invoke casts its argument to
 * EmployeeDetails and forwards it to the typed invoke, which calls map on that receiver.
 */
package app.documents2;

import api.response.EmployeeDetails;
import app.mapper4.EmployeeInfoMapperImpl;
import app.model.EmployeeInfoModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

final class EmployeeInfoMapper extends FunctionReference implements Function1 {
    EmployeeInfoMapper(Object obj) {
        super(1, obj, EmployeeInfoMapperImpl.class, "map", "map(Lcom/melrinia/mobile/data/model/response/EmployeeInfoResponse;)Lcom/melrinia/mobile/domain/model/EmployeeInfoModel;", 0);
    }

    public final EmployeeInfoModel invoke(EmployeeDetails p0) {
        Intrinsics.checkParameterIsNotNull(p0, "p0");
        // The receiver is cast back to EmployeeInfoMapperImpl, so the object given to the
        // constructor must be of that type.
        return ((EmployeeInfoMapperImpl) this.receiver).map(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((EmployeeDetails) p0);
    }
}
