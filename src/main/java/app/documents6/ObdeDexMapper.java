package app.documents6;

import api.response.CardDto;

import app.model.ObdeDexModel;
import app.mapper4.ObdeDexDataMapper;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to ObdeDexDataMapper.map, bound to the given receiver. The receiver is cast
 * on each call, so any other type fails at invoke.
 */
final class ObdeDexMapper extends FunctionReference implements Function1
{
    ObdeDexMapper(Object receiver) {
        super(1, receiver, ObdeDexDataMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    public final List<ObdeDexModel> invoke(List<CardDto> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((ObdeDexDataMapper) this.receiver).map(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((List<CardDto>) p0);
    }
}
