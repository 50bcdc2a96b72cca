/*
 * Wraps EmployeeKeysMapper.map as a Function1 so EmployeeSyncUseCase can pass it to Single.map.
 */
package app.documents6;

import api.response.EmployeeKeysResponse;
import app.mapper4.EmployeeKeysMapper;
import app.model.EmployeeKeysModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

final class KeysMapperReference extends FunctionReference implements Function1 {

    /**
     * The receiver must be an EmployeeKeysMapper, because invoke casts it; the name and signature
     * strings only describe the referenced method.
     */
    KeysMapperReference(Object receiver) {
        super(1, receiver, EmployeeKeysMapper.class,
                "map",
                "map(Lcom/melrinia/mobile/data/model/response/EmployeeKeysResponse;)Lcom/melrinia/mobile/domain/model/EmployeeKeysModel;",
                0);
    }

    public final EmployeeKeysModel invoke(EmployeeKeysResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((EmployeeKeysMapper) this.receiver).map(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((EmployeeKeysResponse) p0);
    }
}
