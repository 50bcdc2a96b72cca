/*
 * Function object bound to an NdflRateMapper that converts NdflRateModel items into
 * NdflRateUiModel items by calling the mapper's map. The salary data load uses it for the
 * statements list, and the untyped invoke only casts the argument to List.
 */
package salary;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.taxmapper.NdflRateMapper;

import app.model.NdflRateModel;

import app.tax.NdflRateUiModel;

final class BankTransformer extends FunctionReferenceImpl implements Function1 {
    BankTransformer(Object receiver) {
        super(1, receiver, NdflRateMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }

    public final List<NdflRateUiModel> invoke(List<NdflRateModel> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((NdflRateMapper) this.receiver).map(p0);
    }
}
