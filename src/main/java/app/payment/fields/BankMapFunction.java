/*
 * Wraps an ItemMapper receiver as a Function1 so BankSelectorController can pass its map method
 * into the Rx pipeline; invoke casts the argument to List and delegates to the receiver's map.
 */
package app.payment.fields;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import payment.mapper.ItemMapper;

final class BankMapFunction extends FunctionReferenceImpl implements Function1 {
    BankMapFunction(Object receiver) {
        super(1, receiver, ItemMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object p1) {
        return toItems((List) p1);
    }

    public final List toItems(List p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((ItemMapper) receiver).map(p0);
    }
}
