package app.restriction2;

import kotlin.collections.CollectionsKt;

import app.keys.ContentItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RestrictionListBuilder {
    // A header precedes each run of items that share a restriction type.
    public static final List<ContentItem> buildWithHeaders(
            List<AccountRestrictionItemModel> list,
            String currency) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(currency, "currency");

        List<ContentItem> result = new ArrayList<>();
        if (list.isEmpty()) {
            return result;
        }
        // The first header comes from the entry CollectionsKt.first(list) yields. It is added before the loop,
        // so that entry's type opens the first run.
        RestrictionsHeaderItemModel header = new RestrictionsHeaderItemModel(
                CollectionsKt.first(list).getResolutionNumber(),
                CollectionsKt.first(list).getType(),
                CollectionsKt.first(list).getNote());
        result.add(header);

        for (AccountRestrictionItemModel item: list) {
            // Mask 16383 keeps every field except currency, so each row is emitted with the
            // caller's currency.
            AccountRestrictionItemModel copy = AccountRestrictionItemModel.copy$default(item, null, null, null,
                    null, null, null, null,
                    null, null, null, null,
                    null, null, null, currency, 16383, null);
            // The type is compared only with the latest header. A type that shows up again after
            // another type gets a second header.
            if (header.getType() != item.getType()) {
                header = new RestrictionsHeaderItemModel(
                        item.getResolutionNumber(), copy.getType(), copy.getNote());
                result.add(header);
            }
            result.add(copy);
        }
        return result;
    }
}
