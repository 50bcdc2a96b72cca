/*
 * Turns a list of charge items into ChargeCreator values holding each item's code and status,
 * keeping the input order. The untyped map(Object) casts its argument to a List and delegates to
 * mapCategories, so callers using the raw Mapper interface must pass a list of ChargeItem.
 */
package app.mapper4;

import api.response.ChargeItem;
import app.document.model.ChargeCreator;
import app.mapper2.Mapper;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CategoryMapper2 implements Mapper {

    public static final CategoryMapper2 INSTANCE = new CategoryMapper2();

    private CategoryMapper2() {
    }

    @Override
    public Object map(Object o) {
        return mapCategories((List) o);
    }

    public List<ChargeCreator> mapCategories(List<ChargeItem> from) {
        Intrinsics.checkNotNullParameter(from, "from");

        Iterable<ChargeItem> items = (Iterable) from;
        // collectionSizeOrDefault presizes the list to the input's size when it is a collection,
        // else to 10. An empty input gives an empty list.
        Collection listItem = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (ChargeItem it : items) {
            ChargeCreator saleItem = new ChargeCreator(it.getCode(), it.getStatus());
            listItem.add(saleItem);
        }

        return (List<ChargeCreator>) listItem;
    }
}
