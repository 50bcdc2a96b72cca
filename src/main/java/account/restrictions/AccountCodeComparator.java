/*
 * Orders restriction items by the code of their type, using Kotlin's compareValues, which places a
 * null code before any non-null one.
 */
package account.restrictions;

import app.restriction2.AccountRestrictionItemModel;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class AccountCodeComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((AccountRestrictionItemModel) first).getType().getCode(), ((AccountRestrictionItemModel) second).getType().getCode());
    }
}
