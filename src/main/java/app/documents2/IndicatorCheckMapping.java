/*
 * Wraps the `map` method of a `SummaryMapper` as a one-argument function. This lets an indicator
 * check response be turned into an `IndicatorCheckModel` inside an RxJava map step.
 */
package app.documents2;

import api.response.IndicatorCheck;

import app.mapper4.SummaryMapper;
import app.model.IndicatorCheckModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class IndicatorCheckMapping extends FunctionReferenceImpl implements Function1 {
    IndicatorCheckMapping(Object o) {
        // Stores the given object as the receiver on which `map` is invoked. Arity 1 matches the
        // single response argument.
        super(1, o, SummaryMapper.class, "map", "map(Lcom/example/mobile/data/model/response/IndicatorCheckResponse;)Lcom/example/mobile/domain/model/IndicatorCheckModel;", 0);
    }

    public final IndicatorCheckModel invoke(IndicatorCheck p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Delegates to the receiver's `map`; a receiver of another type throws
        // `ClassCastException`.
        return ((SummaryMapper)this.receiver).map(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((IndicatorCheck) p0);
    }
}
