/*
 * A stateless singleton Mapper that turns each PayMethodModel into a PayMethod with the same id
 * and name. The output keeps the input order.
 */
package mapper2;

import app.mapper2.Mapper;

import app.model.PayMethodModel;

import app.paymethod.PayMethod;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ItemMapper implements Mapper {

    public static final ItemMapper INSTANCE = new ItemMapper();

    private ItemMapper() {
    }

    /**
     * Untyped bridge to the typed map: a non-List argument throws ClassCastException.
     */
    @Override
    public Object map(Object o) {
        return map((List) o);
    }

    public List<PayMethod> map(List<PayMethodModel> from) {
        Intrinsics.checkNotNullParameter(from, "from");

        Iterable<PayMethodModel> iterable = from;
        // Presizes the list to the input's size, or to 10 when the iterable is not a Collection.
        // An empty input returns an empty list.
        ArrayList<PayMethod> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (PayMethodModel item : iterable) {
            PayMethod payMethod = new PayMethod(item.getId(), item.getName());

            destination.add(payMethod);
        }
        return destination;
    }
}
