/*
 * Attaches a fixed credit to a payment list, giving the (credit, payments) pair that
 * CreditPaymentsLoader emits.
 */
package app.documents6;

import kotlin.Pair;
import kotlin.TuplesKt;
import java.util.List;
import app.model.CreditModel;
import app.model.WeldaVo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PairWithCredit extends Lambda implements Function1 {
    final CreditModel $credit;

    PairWithCredit(CreditModel credit) {
        super(1);
        this.$credit = credit;
    }

    public final Pair<CreditModel, List<WeldaVo>> invoke(List<WeldaVo> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The credit captured at construction is the first element, and the received list is the
        // second.
        return TuplesKt.to(this.$credit, it);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }
}
