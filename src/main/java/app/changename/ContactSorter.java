package app.changename;

import ct.CollectionsKt;

import contractor.ContractorContactItemModel;

import et.ComparisonsKt;

import java.util.Comparator;
import java.util.List;

import pt.Function1;

import qt.Intrinsics;
import qt.Lambda;

/**
 * Returns the contacts in the order set by IdDescendingComparator. It holds no state and is shared
 * through INSTANCE.
 */
final class ContactSorter extends Lambda implements Function1<List<? extends ContractorContactItemModel>, List<? extends ContractorContactItemModel>> {
    public static final ContactSorter INSTANCE = new ContactSorter();

    // Orders contacts by id, highest first
    public static final class IdDescendingComparator<T> implements Comparator {
        @Override
        public final int compare(Object o, Object o1) {
            // o1 is passed first on purpose; swapping the arguments would put the lowest id first.
            return ComparisonsKt.d(((ContractorContactItemModel) o1).getId(), ((ContractorContactItemModel) o).getId());
        }
    }

    ContactSorter() {
        super(1);
    }

    @Override
    public final List<? extends ContractorContactItemModel> invoke(List<? extends ContractorContactItemModel> list) {
        Intrinsics.f(list, "contacts");
        return CollectionsKt.z0(list, new IdDescendingComparator<>());
    }
}
