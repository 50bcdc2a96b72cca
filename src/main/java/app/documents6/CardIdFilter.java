/*
 * Narrows a card list to the cards of one account, taken from the request params. When the params
 * are null, or their account id is null or empty, the input list passes through unchanged.
 * Otherwise a new list keeps only cards whose account id equals it, in their original order.
 */
package app.documents6;

import app.model.ObdeDexModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CardIdFilter extends Lambda<List<ObdeDexModel>> implements Function1<List<ObdeDexModel>, List<ObdeDexModel>> {
    final ObdeDexListUseCase.ObdeDexParams params;

    CardIdFilter(
            ObdeDexListUseCase.ObdeDexParams obdeDexParams
    ) {
        super(1);
        this.params = obdeDexParams;
    }

    @Override
    public final List<ObdeDexModel> invoke(List<ObdeDexModel> obdeDexList) {
        Intrinsics.checkNotNullParameter(obdeDexList, "obdeDexList");
        String accountId = params != null ? params.getAccountId() : null;
        if (accountId != null && accountId.length() != 0) {
            ArrayList<ObdeDexModel> matching = new ArrayList<>();
            for (ObdeDexModel card : obdeDexList) {
                // Null-safe equality: for account id "A1", cards on "A1" and "B2" leave only the
                // "A1" card.
                if (Intrinsics.areEqual(card.getAccountId(), params != null ? params.getAccountId() : null)) {
                    matching.add(card);
                }
            }
            obdeDexList = matching;
        }
        return obdeDexList;
    }
}
