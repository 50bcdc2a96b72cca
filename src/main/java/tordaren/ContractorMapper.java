/*
 * Wraps ItemMapper.map as a one-argument Kotlin function that turns a ContractorModel list into a
 * PayMethod list; TordaRenPresenter applies it to listContracts results.
 */
package tordaren;

import app.model.ContractorModel;
import app.paymethod.PayMethod;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import mapper2.ItemMapper;

final class ContractorMapper extends FunctionReferenceImpl implements Function1 {
    ContractorMapper(Object obj) {
        super(1, obj, ItemMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object o) {
        // The untyped entry casts its argument to List, so any other type fails with
        // ClassCastException.
        return invoke((List) o);
    }

    public final List<PayMethod> invoke(List<ContractorModel> list) {
        Intrinsics.checkNotNullParameter(list, "p0");
        return (List) ((ItemMapper) this.receiver).map(list);
    }
}
