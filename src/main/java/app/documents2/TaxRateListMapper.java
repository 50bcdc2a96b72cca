/*
 * Wraps RateMapper.map, bound to the receiver given to the constructor, as a one-argument function
 * that turns a reference info response into a list of NdflRateModel.
 */
package app.documents2;

import api.response.RefInfo;
import app.mapper4.RateMapper;
import app.model.NdflRateModel;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class TaxRateListMapper extends FunctionReferenceImpl implements Function1 {
    TaxRateListMapper(Object obj) {
        super(1, obj, RateMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ThesaurusResponse;)Ljava/util/List;", 0);
    }

    public final List<NdflRateModel> invoke(RefInfo refInfo) {
        // A null argument throws before the mapper runs; the untyped invoke below casts, so a
        // value that is not a RefInfo throws ClassCastException.
        Intrinsics.checkNotNullParameter(refInfo, "p0");
        return ((RateMapper) this.receiver).map(refInfo);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((RefInfo) p0);
    }
}
