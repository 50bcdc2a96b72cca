/*
 * Pulls the row maps out of a RefFilterResult for TreasuryBankLoader's search chain.
 */
package app.documents6;

import java.util.List;
import java.util.Map;

import api.response.RefFilterResult;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ContentListMapper extends Lambda<List<? extends Map<String, ? extends String>>> implements Function1<RefFilterResult, List<? extends Map<String, ? extends String>>> {
    public static final ContentListMapper INSTANCE = new ContentListMapper();

    ContentListMapper() {
        super(1);
    }

    @Override
    public final List<Map<String, String>> invoke(RefFilterResult r) {
        Intrinsics.checkNotNullParameter(r, "r");
        List<Map<String, String>> content = r.getContent();
        // A null content becomes an empty list, so Observable.fromIterable in the next step gets a
        // real list and the search ends with no banks instead of a null error.
        return content == null ? CollectionsKt.emptyList() : content;
    }
}
