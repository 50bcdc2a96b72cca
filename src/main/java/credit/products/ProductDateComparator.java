/*
 * Orders product items by open date, newest first, because the second item's date is compared
 * against the first's, which also puts null dates last.
 */
package credit.products;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import product.items.ProductItem;

public final class ProductDateComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((ProductItem) obj2).getOpenDate(), ((ProductItem) obj).getOpenDate());
    }
}
