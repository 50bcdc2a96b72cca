/*
 * Wraps SummaryMapper.map as a Kotlin Function1 that turns an IndicatorCheck response into an
 * IndicatorCheckModel; checkIndicator builds one around SummaryMapper.instance for each response.
 */
package app.documents2;

import api.response.IndicatorCheck;
import app.mapper4.SummaryMapper;
import app.model.IndicatorCheckModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class IndicatorCheckMapper extends FunctionReferenceImpl implements Function1 {
    IndicatorCheckMapper(Object receiver) {
        super(1, receiver, SummaryMapper.class, "map", 
                "map(Lcom/melrinia/mobile/data/model/response/IndicatorCheckResponse;)Lcom/melrinia/mobile/domain/model/IndicatorCheckModel;", 
                0);
    }

    public final IndicatorCheckModel invoke(IndicatorCheck value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        // The receiver must be a SummaryMapper; any other object given to the constructor makes
        // this cast throw ClassCastException.
        return ((SummaryMapper) receiver).map(value);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((IndicatorCheck) p0);
    }
}
