/*
 * Wraps NdflRateMapper.map as a one-argument Kotlin function that turns an NdflRateModel list into
 * an NdflRateUiModel list; TordaRenPresenter applies it to listStatements results.
 */
package tordaren;

import app.model.NdflRateModel;

import app.tax.NdflRateUiModel;
import app.taxmapper.NdflRateMapper;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class SalaryItemMapper extends FunctionReferenceImpl implements Function1 {
    SalaryItemMapper(Object obj) {
        super(1, obj, NdflRateMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object o) {
        // The untyped entry casts its argument to List, so any other type fails with
        // ClassCastException.
        return invoke((List) o);
    }

    public final List<NdflRateUiModel> invoke(List<NdflRateModel> list) {
        Intrinsics.checkNotNullParameter(list, "p0");
        return (List) ((NdflRateMapper) this.receiver).map(list);
    }
}
