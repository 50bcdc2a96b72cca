/*
 * Adapts SummaryMapper.map into a Kotlin one-argument function for Single.map. The typed invoke
 * rejects null and delegates to the bound receiver, and the untyped overload casts and forwards.
 */
package app.documents2;

import app.mapper4.SummaryMapper;
import app.model.IndicatorCheckModel;

import api.response.IndicatorCheck;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class IndicatorCheckMapperFunction extends FunctionReferenceImpl implements Function1 {
    IndicatorCheckMapperFunction(Object obj) {
        super(1, obj, SummaryMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/IndicatorCheckResponse;)Lcom/melrinia/mobile/domain/model/IndicatorCheckModel;", 0);
    }

    public final IndicatorCheckModel invoke(IndicatorCheck p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The receiver must be a SummaryMapper, or this cast fails on the first emitted response.
        return ((SummaryMapper) this.receiver).map(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((IndicatorCheck) p0);
    }
}
