/*
 * Function object that returns a new list of contact items ordered by descending id and leaves the
 * input list as it was; bindContacts applies it right after mapping the contacts.
 */
package app.changename;

import kotlin.collections.CollectionsKt;

import contractor.ContractorContactItemModel;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ContactSorter extends Lambda<List<? extends ContractorContactItemModel>> implements Function1<List<? extends ContractorContactItemModel>, List<? extends ContractorContactItemModel>> {
    public static final ContactSorter INSTANCE = new ContactSorter();

    // Orders contacts by id, highest first
    public static final class IdDescendingComparator<T> implements Comparator {
        @Override
        public final int compare(Object o, Object o1) {
            // The arguments are swapped in compareValues, which reverses the natural order;
            // example: ids 3, 7, 5 come out as 7, 5, 3.
            return ComparisonsKt.compareValues(((ContractorContactItemModel) o1).getId(), ((ContractorContactItemModel) o).getId());
        }
    }

    ContactSorter() {
        super(1);
    }

    @Override
    public final List<? extends ContractorContactItemModel> invoke(List<? extends ContractorContactItemModel> list) {
        // A null list throws here, naming the contacts parameter.
        Intrinsics.checkNotNullParameter(list, "contacts");
        return CollectionsKt.sortedWith(list, new IdDescendingComparator<>());
    }
}
