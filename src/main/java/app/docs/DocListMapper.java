/*
 * Stateless function that converts a list of Doc responses into DocModel objects in the same
 * order, with one DocModelMapper.map call per element; DocListByIds uses the shared INSTANCE.
 */
package app.docs;

import api.response.Doc;

import app.document.model.DocModel;
import app.mapper.DocModelMapper;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DocListMapper extends Lambda implements Function1 {
    public static final DocListMapper INSTANCE = new DocListMapper();

    DocListMapper() {
        super(1);
    }

    public final List<DocModel> invoke(List<Doc> docs) {
        Intrinsics.checkNotNullParameter(docs, "docs");
        Iterable<Doc> items = docs;
        // Presizes the result to the input's size, using 10 only when the iterable is not a
        // Collection; an empty list gives an empty result.
        ArrayList<DocModel> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (Doc doc : items) {
            result.add(new DocModelMapper().map(doc));
        }
        return result;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }
}
