/*
 * Wraps ModelMapper.map as a one-argument Kotlin function from BindModel to BindParam, so
 * OtpPresenter can pass it into an Rx map step; the untyped invoke casts its argument and
 * delegates to the typed one.
 */
package app.auth.otp;

import app.mapping.ModelMapper;
import app.model.BindModel;
import auth.params.BindParam;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class BindParamMapper extends FunctionReferenceImpl implements Function1 {
    BindParamMapper(Object mapper) {
        super(1, mapper, ModelMapper.class, "map", "map(Lcom/melrinia/mobile/domain/model/BindModel;)Lcom/melrinia/mobile/presentation/feature/authorization/otp/model/BindParam;", 0);
    }

    public final BindParam invoke(BindModel p0) {
        return ((ModelMapper) receiver).map(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((BindModel) p0);
    }
}
