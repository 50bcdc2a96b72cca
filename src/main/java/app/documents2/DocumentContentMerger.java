/*
 * Overlays $fields on a document map: invoke copies doc into a new mutable map and then puts every
 * $fields entry on top, so a shared key takes the $fields value. A null $fields returns a plain
 * copy, and doc itself is left unchanged.
 */
package app.documents2;

import kotlin.collections.MapsKt;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DocumentContentMerger extends Lambda implements Function1 {
    final Map<String, String> $fields;

    DocumentContentMerger(Map<String, String> map) {
        super(1);
        this.$fields = map;
    }

    public final Map<String, String> invoke(Map<String, String> doc) {
        Intrinsics.checkNotNullParameter(doc, "doc");
        Map merged = MapsKt.toMutableMap(doc);
        Map<String, String> fields = this.$fields;
        if (fields != null) {
            merged.putAll(fields);
        }
        return merged;
    }

    @Override
    public Object invoke(Object value) {
        return invoke((Map) value);
    }
}
