/*
 * Turns a reference-info response into payment method models, one per content row, taking the id
 * and description from each row's map. A null content list yields an empty list instead of an
 * error, and row order is kept.
 */
package app.mapper4;

import api.response.RefInfo;
import app.mapper2.Mapper;
import app.model.PayMethodModel;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class ItemDescriptionMapper implements Mapper<RefInfo, List<? extends PayMethodModel>> {

    public static final ItemDescriptionMapper INSTANCE = new ItemDescriptionMapper();

    private ItemDescriptionMapper() {
    }

    @Override
    public List<PayMethodModel> map(RefInfo from) {
        Intrinsics.checkNotNullParameter(from, "from");

        List<Map<String, String>> content = from.getContent();
        List listItem;
        if (content != null) {
            Iterable<Map<String, String>> items = (Iterable) content;
            // Presized from the row count when content is a collection, otherwise to 10.
            Collection descriptions = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));

            for (Map<String, String> it : items) {
                String description;
                // MapsKt.getValue throws NoSuchElementException when a row has no "id" key, which
                // aborts the whole list. A missing or null description only becomes an empty
                // string.
                PayMethodModel saleItem = new PayMethodModel(MapsKt.getValue(it, "id"),
                        (description = it.get("description")) == null ? "" : description);
                descriptions.add(saleItem);
            }

            listItem = (List) descriptions;
        } else {
            listItem = CollectionsKt.emptyList();
        }

        return listItem;
    }
}
