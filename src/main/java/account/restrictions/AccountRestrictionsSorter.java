/*
 * Sorts a list of restriction items by type code, as one shared Kotlin function instance that the
 * restrictions load chain uses.
 */
package account.restrictions;

import app.restriction2.AccountRestrictionItemModel;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AccountRestrictionsSorter extends Lambda implements Function1 {
    public static final AccountRestrictionsSorter sorter = new AccountRestrictionsSorter();

    AccountRestrictionsSorter() {
        super(1);
    }

    public final List<AccountRestrictionItemModel> invoke(List<AccountRestrictionItemModel> accountRestrictionList) {
        Intrinsics.checkNotNullParameter(accountRestrictionList, "accountRestrictionList");
        // sortedWith returns a new sorted list and is stable, so items with equal codes keep their
        // input order.
        return CollectionsKt.sortedWith((Iterable) accountRestrictionList, new AccountCodeComparator());
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((List) obj);
    }
}
