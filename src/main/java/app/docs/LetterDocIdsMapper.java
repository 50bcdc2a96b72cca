/*
 * Extracts the non-blank DOC_ID values from a docs filter response in row order, in two passes: it
 * first collects every id, then keeps the non-blank ones.
 */
package app.docs;

import api.response.DocsFilterResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

final class LetterDocIdsMapper implements Function1<DocsFilterResult, List<String>> {
    public static final LetterDocIdsMapper INSTANCE = new LetterDocIdsMapper();

    LetterDocIdsMapper() {}

    @Override
    public final List<String> invoke(DocsFilterResult response) {
        Iterable<Map<String, String>> items = response.getItems();
        // Capacity is the item count when items is a Collection, otherwise 10.
        ArrayList<String> docIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (Map<String, String> document : items) {
            String docId = document.get("DOC_ID");
            if (docId == null) {
                // A row without DOC_ID becomes an empty string so the blank filter below drops it;
                // rows {DOC_ID=7}, {} and {DOC_ID=" "} yield [7].
                docId = "";
            }
            docIds.add(docId);
        }
        ArrayList<String> nonBlankDocIds = new ArrayList<>();
        Iterator<String> iterator = docIds.iterator();
        while (iterator.hasNext()) {
            String docId = iterator.next();
            if (!StringsKt.isBlank(docId)) {
                nonBlankDocIds.add(docId);
            }
        }
        return nonBlankDocIds;
    }
}
