/*
 * Maps each ThesaurusType to a fixed list of column-name strings. One shared stateless instance
 * answers through a single switch, and types not named in the switch fall back to a two-column id
 * and name list.
 */
package app.model;

import app.model.enums.ThesaurusType;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ThesaurusColumns {
    /**
     * The only instance, because the constructor is private. It has no state, so concurrent
     * callers cannot interfere.
     */
    public static final ThesaurusColumns INSTANCE = new ThesaurusColumns();

    private ThesaurusColumns() {
    }

    /**
     * Builds a new list on each call, so callers do not share one list object. For example,
     * INCOME_SOURCE and PURPOSE both yield ["id", "description"], and any constant not listed
     * yields ["id", "name"].
     */
    public final List<String> getColumns(ThesaurusType thesaurusType) {
        // Checking here turns a null argument into a named-parameter exception instead of a
        // failure inside the enum switch.
        Intrinsics.checkNotNullParameter(thesaurusType, "thesaurusType");
        List list;
        switch (thesaurusType) {
            case RUSSIAN_SWIFT:
                list = CollectionsKt.listOf(new String[]{"bik", "bank_name", "bill_corr"});
                break;
            case BRANCHES:
                list = CollectionsKt.listOf(new String[]{"branch_id", "name", "branch_code"});
                break;
            case KBK:
                list = CollectionsKt.listOf(new String[]{"kbk", "description"});
                break;
            case INCOME_SOURCE:
            case PURPOSE:
                list = CollectionsKt.listOf(new String[]{"id", "description"});
                break;
            case SWIFT:
                list = CollectionsKt.listOf(new String[]{"bic", "name", "country_code", "address", "city"});
                break;
            case COUNTRY:
                list = CollectionsKt.listOf(new String[]{"code", "country"});
                break;
            default:
                list = CollectionsKt.listOf(new String[]{"id", "name"});
                break;
        }
        return list;
    }
}
