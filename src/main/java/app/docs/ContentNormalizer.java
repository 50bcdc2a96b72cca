/*
 * Stateless function object that passes a String-to-String content map to
 * ContentSanitizer.sanitize and returns the result; OperationDocsUseCase uses the shared INSTANCE
 * as a map step.
 */
package app.docs;

import app.util.ContentSanitizer;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ContentNormalizer extends Lambda implements Function1 {
    public static final ContentNormalizer INSTANCE = new ContentNormalizer();

    ContentNormalizer() {
        super(1);
    }

    public final Map<String, String> invoke(Map<String, String> content) {
        Intrinsics.checkNotNullParameter(content, "content");
        return ContentSanitizer.sanitize(content);
    }

    @Override
    public Object invoke(Object o) {
        // Untyped Function1 entry point; it casts the argument to Map, so any other input fails
        // with ClassCastException.
        return invoke((Map) o);
    }
}
