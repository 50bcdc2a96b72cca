package app.changename;

import Z8.ContractorAccountItem;

import java.util.List;

import pt.Function1;

import qt.Intrinsics;
import qt.Lambda;

/**
 * Returns its argument unchanged, typed as an Iterable, so that bindAccounts can handle the
 * accounts one at a time.
 */
final class ListToIterable extends Lambda implements Function1<List<? extends ContractorAccountItem>, Iterable<? extends ContractorAccountItem>> {
    public static final ListToIterable INSTANCE = new ListToIterable();

    ListToIterable() {
        super(1);
    }

    @Override
    public final Iterable<? extends ContractorAccountItem> invoke(List<? extends ContractorAccountItem> list) {
        Intrinsics.f(list, "it");
        return list;
    }
}
