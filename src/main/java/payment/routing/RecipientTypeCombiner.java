/*
 * Zip combiner that turns the tax, customs and budget creator-code lists into the charge transfer
 * types, appending them to the options list it was built with.
 */
package payment.routing;

import io.reactivex.rxjava3.functions.Function3;

import kotlin.collections.CollectionsKt;

import java.util.List;

import nj.TransferType;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class RecipientTypeCombiner<T1, T2, T3, R> implements Function3<T1, T2, T3, R> {
    final String chargeKbk;
    final List options;
    final String chargeCreator;

    public RecipientTypeCombiner(String str, List list, String str2) {
        this.chargeKbk = str;
        this.options = list;
        this.chargeCreator = str2;
    }

    @Override
    public final R apply(T1 t1, T2 t2, T3 t3) {
        Intrinsics.checkParameterIsNotNull(t1, "t1");
        Intrinsics.checkParameterIsNotNull(t2, "t2");
        Intrinsics.checkParameterIsNotNull(t3, "t3");
        List budgetCreators = (List) t3;
        List customsCreators = (List) t2;
        List taxCreators = (List) t1;
        List result;
        // A KBK decides alone when present: a value starting with 182 gives TO_TAX, one starting
        // with 153 gives TO_CUSTOMS, any other non-empty value gives TO_BUDGET, and the creator
        // lists are ignored.
        if (StringsKt.startsWith(chargeKbk, "182", false)) {
            options.add(TransferType.TO_TAX);
            result = options;
        } else if (StringsKt.startsWith(chargeKbk, "153", false)) {
            options.add(TransferType.TO_CUSTOMS);
            result = options;
        } else if (chargeKbk.length() > 0 && !StringsKt.startsWith(chargeKbk, "182", false) && !StringsKt.startsWith(chargeKbk, "153", false)) {
            options.add(TransferType.TO_BUDGET);
            result = options;
        } else {
            // With neither a KBK nor a creator, all three charge types are offered.
            if (chargeCreator.length() == 0) {
                options.add(TransferType.TO_TAX);
                options.add(TransferType.TO_CUSTOMS);
                options.add(TransferType.TO_BUDGET);
            } else {
                // Example: a creator code found in the tax and budget lists gives [TO_TAX,
                // TO_BUDGET]; a code found in none of the lists gives an empty list.
                if (taxCreators.contains(chargeCreator)) {
                    options.add(TransferType.TO_TAX);
                }
                if (customsCreators.contains(chargeCreator)) {
                    options.add(TransferType.TO_CUSTOMS);
                }
                if (budgetCreators.contains(chargeCreator)) {
                    options.add(TransferType.TO_BUDGET);
                }
            }
            // This branch returns a copy, while the KBK branches return the passed-in list itself.
            result = CollectionsKt.toList(options);
        }

        return (R) result;
    }
}
