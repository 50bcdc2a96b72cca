/*
 * Orders card models so that the cards of each account sit together. It first sorts all cards with
 * `NameComparator`, then groups them by account alias, or by account number when the alias is
 * empty. Each group is then sorted with `AliasComparator`, and the groups are concatenated.
 */
package app.cards2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.ObdeDexModel;

final class CardSorter extends Lambda implements Function1 {
    public static final CardSorter INSTANCE = new CardSorter();

    CardSorter() {
        super(1);
    }

    public final List<ObdeDexModel> invoke(List<ObdeDexModel> unsorted) {
        Intrinsics.checkNotNullParameter(unsorted, "unsorted");
        List<ObdeDexModel> list = new ArrayList();

        // Group by account alias (or account number when the alias is empty), then sort each group.
        Iterable iterable = (Iterable) CollectionsKt.sortedWith((Iterable) unsorted, new NameComparator());
        // `LinkedHashMap` keeps groups in the order each key first appears in the sorted list, so
        // the groups come out in account order.
        Map map = new LinkedHashMap();
        for (Object o : iterable) {
            ObdeDexModel card = (ObdeDexModel) o;
            CharSequence sequence = card.getAccountAlias();
            // An empty alias falls back to the account number, so accounts without an alias still
            // form separate groups.
            if (sequence.length() == 0) {
                sequence = card.getAccountNumber();
            }
            Object group = map.get(sequence);
            if (group == null) {
                group = new ArrayList();
                map.put(sequence, group);
            }
            ((List) group).add(o);
        }

        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Example: cards on accounts "B", "A", "A" give the group "A" first, with its two
            // cards ordered by comment or masked number, and then "B".
            list.addAll((Collection) CollectionsKt.sortedWith((Iterable) entry.getValue(), new AliasComparator()));
        }

        return list;
    }

    @Override
    public Object invoke(Object p1) {
        return this.invoke((List) p1);
    }
}
