/*
 * Turns an IndicatorCheckModel's founder id strings into NamedItem objects, one per id and in the
 * same order. A null founder list gives a null result and an empty list gives an empty result.
 */
package app.mapping2;

import app.mapper2.Mapper;

import app.model.IndicatorCheckModel;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import nf.NamedItem;

public final class ItemListMapper implements Mapper<IndicatorCheckModel, List<? extends NamedItem>> {
    /**
     * INSTANCE refers to this same object, so either name reaches the one shared mapper.
     */
    public static final ItemListMapper instance = new ItemListMapper();
    public static final ItemListMapper INSTANCE = instance;

    private ItemListMapper() {
    }

    @Override
    public List<NamedItem> map(IndicatorCheckModel from) {
        List list;
        List<String> founders = from.getFounders();
        if (founders != null) {
            Iterable iterable = founders;
            // The list is presized to the founder count; the default of 10 applies only when the
            // iterable is not a Collection.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Object item : iterable) {
                String id = (String) item;
                NamedItem namedItem = new NamedItem(id);
                arrayList.add(namedItem);
            }
            list = arrayList;
        } else {
            list = null;
        }
        return list;
    }
}
