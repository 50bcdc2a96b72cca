/*
 * Wraps an IdCardInfoMapper as a one-argument function that forwards an employee ID card response
 * to its map method. IdCardInfoProvider builds one per card load, around a mapper that already
 * holds the identity-type list.
 */
package app.documents2;

import api.response.EmployeeIdCard;
import app.mapper4.IdCardInfoMapper;
import app.model.IdCardInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class EmployeeIdCardMapper extends FunctionReferenceImpl implements Function1 {

    EmployeeIdCardMapper(IdCardInfoMapper mapper) {
        // The mapper passed here becomes the receiver that invoke calls through this.receiver. The
        // name and signature strings only describe the reference.
        super(1, mapper, IdCardInfoMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/EmployeeIdCardResponse;)Lcom/melrinia/mobile/domain/model/IdCardInfo;", 0);
    }

    public final IdCardInfo invoke(EmployeeIdCard response) {
        Intrinsics.checkNotNullParameter(response, "p0");
        return ((IdCardInfoMapper)this.receiver).map(response);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((EmployeeIdCard) o);
    }
}
