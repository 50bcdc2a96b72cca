/*
 * Wraps each raw key/value row of a DocsFilterResult in a LetterModel, keeping order. A null
 * content list is treated as empty, so the result is always a newly built list.
 */
package app.mapper4;

import api.response.DocsFilterResult;
import app.mapper2.Mapper;
import app.model.LetterModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class RawItemMapper implements Mapper<DocsFilterResult, List<? extends LetterModel>> {

    public final static RawItemMapper instance = new RawItemMapper();
    // The name Kotlin callers use for the object.
    public static final RawItemMapper INSTANCE = instance;

    private RawItemMapper() {


    }

    @Override
    public List<LetterModel> map(DocsFilterResult from) {
        List<Map<String, String>> items = from.getContent();
        if (items == null) {
            items = CollectionsKt.emptyList();
        }

        ArrayList<LetterModel> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));

        for (Map<String, String> item : items) {
            // The row map itself is passed to LetterModel; no fields are picked out here.
            result.add(new LetterModel(item));
        }

        return result;
    }
}
