/*
 * Function object bound to an ItemMapper that converts PayMethodModel items into PayMethod items
 * through the mapper's map. The salary data load uses it for the contracts list, and the untyped
 * invoke only casts the argument to List before delegating.
 */
package salary;

import mapper2.ItemMapper;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.model.PayMethodModel;

import app.paymethod.PayMethod;

final class BankTypeTransformer extends FunctionReferenceImpl implements Function1 {
    BankTypeTransformer(Object receiver) {
        super(1, receiver, ItemMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }

    public final List<PayMethod> invoke(List<PayMethodModel> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((ItemMapper) this.receiver).map(p0);
    }
}
