/*
 * Wraps a mapper as a Function1 so CalviRiaUseCase can turn each card response into ObdeDexModel.
 */
package app.documents6;

import api.response.ObdeDexResponse;
import app.mapper4.ObdeDexDataMapper;
import app.model.ObdeDexModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts ObdeDexDataMapper.map to Function1 for Single.map. The receiver must be a
 * ObdeDexDataMapper, because invoke casts it.
 */
final class ObdeDexMapperReference extends FunctionReference implements Function1 {

    /**
     * The name and signature strings only describe the referenced method; the call itself goes
     * through invoke.
     */
    ObdeDexMapperReference(Object receiver) {
        super(1, receiver, ObdeDexDataMapper.class,
                "map",
                "map(Lcom/melrinia/mobile/data/model/response/ObdeDexResponse;)Lcom/melrinia/mobile/domain/model/ObdeDexModel;",
                0);
    }

    public final ObdeDexModel invoke(ObdeDexResponse p0) {
        // A null response is rejected here before it reaches the mapper.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((ObdeDexDataMapper) this.receiver).map(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((ObdeDexResponse) p0);
    }
}
