/*
 * Shared stateless function that pulls the row maps out of a reference-filter result for an Rx map
 * step, so callers receive a list of column-to-value maps.
 */
package app.documents2;

import api.response.RefFilterResult;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ContentExtractor extends Lambda<List<? extends Map<String, ? extends String>>> implements Function1<RefFilterResult, List<? extends Map<String, ? extends String>>> {
    public static final ContentExtractor instance = new ContentExtractor();

    ContentExtractor() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final List<Map<String, String>> invoke(RefFilterResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        List<Map<String, String>> content = it.getContent();
        // A null content field becomes an empty list, so subscribers never see null for an empty
        // result.
        return content == null ? CollectionsKt.emptyList() : content;
    }
}
