/*
 * Flattens (title, documents) pairs into one list in which each group's SimpleHeaderModel comes
 * right before its documents converted by FormModelMapper, keeping the input order of groups and
 * of items.
 */
package app.document.presenter;

import app.keys.ContentItem;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import form.mapping.FormModelMapper;

import app.constructordocs.ConstructorDocModel;

import header.model.SimpleHeaderModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GroupingFunction extends Lambda implements Function1 {
    public static final GroupingFunction INSTANCE = new GroupingFunction();

    GroupingFunction() {
        super(1);
    }

    public final List<ContentItem> invoke(List<? extends Pair<String, ? extends List<ConstructorDocModel>>> lists) {
        Intrinsics.checkNotNullParameter(lists, "lists");
        List items = CollectionsKt.createListBuilder();
        for (Pair<String, ? extends List<ConstructorDocModel>> pair : lists) {
            String title = pair.component1();
            List<ConstructorDocModel> groupItems = pair.component2();
            // The header is added even for a group with no documents: [(A,[d1,d2]),(B,[])] becomes
            // [header A, converted d1, converted d2, header B].
            items.add(new SimpleHeaderModel(title));
            Iterable<ConstructorDocModel> iterable = (Iterable) groupItems;
            FormModelMapper formModelMapper = FormModelMapper.instance;
            // Presized to the group's size when it is a Collection, else to 10.
            Collection arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (ConstructorDocModel mediaItem : iterable) {
                arrayList.add(formModelMapper.convert(mediaItem));
            }
            items.addAll(arrayList);
        }
        return CollectionsKt.build(items);
    }

    @Override
    public Object invoke(Object obj) {
        // Untyped entry used through Function1 by Single.map; it casts to List and calls the typed
        // invoke.
        return invoke((List) obj);
    }
}
