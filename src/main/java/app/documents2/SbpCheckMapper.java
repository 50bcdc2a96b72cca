/*
 * Wraps InfoMapper.map as a Kotlin Function1 that turns a B2cTransferCheck response into a
 * PrivatePersonSbpCheckModel for getTariff.
 */
package app.documents2;

import api.response.B2cTransferCheck;
import app.model.PrivatePersonSbpCheckModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import mapping.InfoMapper;

final class SbpCheckMapper extends FunctionReferenceImpl implements Function1 {
    SbpCheckMapper(Object receiver) {
        super(1, receiver, InfoMapper.class, "map",
                "map(Lcom/melrinia/mobile/data/model/response/CheckB2cSbpTransferResponse;)Lcom/melrinia/mobile/domain/model/PrivatePersonSbpCheckModel;",
                0);
    }

    public final PrivatePersonSbpCheckModel invoke(B2cTransferCheck value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        // The receiver must be an InfoMapper; getTariff passes InfoMapper.INSTANCE, and a receiver
        // of another type would throw ClassCastException.
        return ((InfoMapper) receiver).map(value);
    }

    @Override
    public Object invoke(Object p0) {
        // Untyped entry; an argument of the wrong type fails on the cast.
        return invoke((B2cTransferCheck) p0);
    }
}
