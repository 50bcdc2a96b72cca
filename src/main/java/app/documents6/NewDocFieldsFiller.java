/*
 * Function that copies the document number and document date from a freshly obtained field map
 * into a captured content map, then returns that same map. WeldaVoDocumentUseCase uses it as the
 * last step of building its document fields.
 */
package app.documents6;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NewDocFieldsFiller extends Lambda implements Function1 {

    final Map<String, Object> content;

    NewDocFieldsFiller(Map<String, Object> content) {
        super(1);
        this.content = content;
    }
    @SuppressWarnings("unchecked")
    public final Map<String, Object> invoke(Map<String, String> newDocContent) {
        Intrinsics.checkNotNullParameter(newDocContent, "newDocContent");
        Map target = this.content;
        Intrinsics.checkNotNullExpressionValue(target, "$content");
        // Values already stored under these two keys are overwritten. If newDocContent lacks a
        // key, whatever its get returns for that key is stored.
        target.put("NUM_DOC", newDocContent.get("NUM_DOC"));
        target = this.content;
        Intrinsics.checkNotNullExpressionValue(target, "$content");
        target.put("DATE_DOC", newDocContent.get("DATE_DOC"));
        // The captured map itself is returned, mutated in place, not a copy; another invoke writes
        // the same two keys again.
        return this.content;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Map) o);
    }
}
