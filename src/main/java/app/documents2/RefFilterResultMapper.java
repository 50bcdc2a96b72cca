/*
 * Singleton function that turns a RefFilterResult into its list of records. It replaces a null
 * content list with an empty list, so SbpCustomerSearch.listRecords never emits null.
 */
package app.documents2;

import java.util.List;
import java.util.Map;

import api.response.RefFilterResult;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RefFilterResultMapper extends Lambda<List<? extends Map<String, ? extends String>>> implements Function1<RefFilterResult, List<? extends Map<String, ? extends String>>> {
    public static final RefFilterResultMapper INSTANCE = new RefFilterResultMapper();

    RefFilterResultMapper() {
        // Arity 1 matches the single RefFilterResult argument of invoke.
        super(1);
    }

    @Override
    public final List<Map<String, String>> invoke(RefFilterResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        List<Map<String, String>> content = it.getContent();
        return content == null ? CollectionsKt.emptyList() : content;
    }
}
