package app.documents6;

import api.response.ObdeDexResponse;
import app.mapper4.ObdeDexDataMapper;
import app.model.ObdeDexModel;
import pt.Function1;
import qt.FunctionReference;
import qt.Intrinsics;

/**
 * Adapts ObdeDexDataMapper.map to Function1 for Single.map. The receiver must be a
 * ObdeDexDataMapper, because invoke casts it.
 */
final class ObdeDexMapperReference extends FunctionReference implements Function1<ObdeDexResponse, ObdeDexModel> {

    ObdeDexMapperReference(Object receiver) {
        super(1, receiver, ObdeDexDataMapper.class,
                "map",
                "map(Lcom/melrinia/mobile/data/model/response/ObdeDexResponse;)Lcom/melrinia/mobile/domain/model/ObdeDexModel;",
                0);
    }

    @Override
    public final ObdeDexModel invoke(ObdeDexResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((ObdeDexDataMapper) this.receiver).map(p0);
    }
}
