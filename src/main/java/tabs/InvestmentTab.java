package tabs;

import app.resources.ResourceIds;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The tabs of an investment's details screen, in page order: its information, then the
 * requisites of its account.
 */
public enum InvestmentTab {
    INFO(ResourceIds.investment_info_tab_title),
    REQUISITES(ResourceIds.investment_requisites_tab_title);

    private static final EnumEntries<InvestmentTab> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int titleRes;

    InvestmentTab(int titleRes) {
        this.titleRes = titleRes;
    }

    public static EnumEntries<InvestmentTab> getEntries() {
        return $ENTRIES;
    }

    public final String getTitle(Function1<? super Integer, String> getStringFunc) {
        Intrinsics.checkNotNullParameter(getStringFunc, "getStringFunc");
        return getStringFunc.invoke(Integer.valueOf(this.titleRes));
    }
}
