/*
 * Converts a list of charge-creator statuses into thesaurus entries, one entry per input item in
 * the same order. ThesaurusProvider uses the single shared instance for the CHARGE_CREATOR type.
 */
package app.documents2;

import app.document.model.ChargeCreator;
import app.thesaurus.SbpBankImpl;
import thesaurus.ThesaurusModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

final class ChargeStatusMapper extends Lambda implements Function1 {
    public static final ChargeStatusMapper instance = new ChargeStatusMapper();

    ChargeStatusMapper() {
        super(1);
    }

    public final List<ThesaurusModel> invoke(List<ChargeCreator> statuses) {
        Intrinsics.checkNotNullParameter(statuses, "statuses");
        Iterable<ChargeCreator> iterable = statuses;
        // Pre-sizes the result to the input size, or to 10 when the input is not a Collection. An
        // empty input yields an empty list.
        ArrayList<ThesaurusModel> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ChargeCreator chargeCreator : iterable) {
            // Only the code and status are carried over from each item. The remaining constructor
            // arguments are fixed.
            arrayList.add(new SbpBankImpl(chargeCreator.getCode(), chargeCreator.getStatus(), null, null, 12, null));
        }
        return arrayList;
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((List) obj);
    }
}
