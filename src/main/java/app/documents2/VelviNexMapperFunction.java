package app.documents2;

import app.mapper4.VelviNexMapper;
import app.model.VelviNexModel;

import api.response.VelviNex;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps VelviNexMapper.map. invoke casts the receiver to VelviNexMapper, so any other
 * receiver fails on the first mapped response.
 */
final class VelviNexMapperFunction extends FunctionReferenceImpl implements Function1 {
    VelviNexMapperFunction(Object obj) {
        super(1, obj, VelviNexMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/VelviNexResponse;)Lcom/melrinia/mobile/domain/model/VelviNexModel;", 0);
    }

    public final VelviNexModel invoke(VelviNex p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((VelviNexMapper) this.receiver).map(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((VelviNex) p0);
    }
}
