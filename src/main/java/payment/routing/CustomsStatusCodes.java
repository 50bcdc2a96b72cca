/*
 * Maps a list of charge creators to their codes, keeping order and duplicates.
 * RecipientOptionsBuilder applies it to the customs-type creator lookup so RecipientTypeCombiner
 * can test a document's creator code against the result.
 */
package payment.routing;

import app.document.model.ChargeCreator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

final class CustomsStatusCodes extends Lambda implements Function1 {
    public static final CustomsStatusCodes INSTANCE = new CustomsStatusCodes();

    CustomsStatusCodes() {
        super(1);
    }

    public final List<String> invoke(List<ChargeCreator> list) {
        Intrinsics.checkNotNullParameter(list, "statuses");
        Iterable<ChargeCreator> iterable = list;
        // Presizes to the input's size, or to 10 if it is not a Collection; an empty input yields
        // an empty list.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ChargeCreator chargeCreator : iterable) {
            arrayList.add(chargeCreator.getCode());
        }
        return (List) arrayList;
    }

    @Override
    public Object invoke(Object o) {
        // The untyped Function1 entry point casts to List, so a non-list argument fails with
        // ClassCastException.
        return invoke((List) o);
    }
}
