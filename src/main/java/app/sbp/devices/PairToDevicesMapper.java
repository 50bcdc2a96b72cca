/*
 * Adapts GroupedItemMapper.mapToItems to Kotlin's Function1 so it can serve as an RxJava map step.
 * The untyped invoke casts its argument to Pair, so a non-Pair input fails with
 * ClassCastException, and a null pair fails the not-null check.
 */
package app.sbp.devices;

import session.device.DeviceInfoItemModel;
import app.sbp.mapper.GroupedItemMapper;
import app.model.DeviceInfo;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class PairToDevicesMapper extends FunctionReferenceImpl implements Function1 {
    PairToDevicesMapper(Object obj) {
        super(1, obj, GroupedItemMapper.class, "map", "map(Lkotlin/Pair;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((Pair) obj);
    }

    public final List<DeviceInfoItemModel> invoke(Pair<String, ? extends List<DeviceInfo>> pair) {
        Intrinsics.checkNotNullParameter(pair, "p0");
        return ((GroupedItemMapper) this.receiver).mapToItems(pair);
    }
}
