/*
 * Function object that converts an EnvironmentInfoResponse to EnvironmentInfoModel with the bound
 * app.mapper4.EnvironmentInfoMapper. That class has the same simple name as this one, so it is
 * always written fully qualified here.
 */
package app.documents2;

import api.response.environment.EnvironmentInfoResponse;
import app.model.EnvironmentInfoModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class EnvironmentInfoMapper extends FunctionReferenceImpl implements Function1 {
    EnvironmentInfoMapper(Object obj) {
        super(1, obj, app.mapper4.EnvironmentInfoMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/publc/EnvironmentInfoResponse;)Lcom/melrinia/mobile/domain/model/EnvironmentInfoModel;", 0);
    }

    public final EnvironmentInfoModel invoke(EnvironmentInfoResponse environmentInfoResponse) {
        Intrinsics.checkNotNullParameter(environmentInfoResponse, "p0");
        return ((app.mapper4.EnvironmentInfoMapper) receiver).map(environmentInfoResponse);
    }

    @Override
    public Object invoke(Object p0) {
        // Untyped Function1 entry that casts the argument and delegates to the typed invoke.
        return invoke((EnvironmentInfoResponse) p0);
    }
}
