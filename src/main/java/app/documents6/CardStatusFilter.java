/*
 * Filters cards by closed status according to the params' isClosedOnly flag. TRUE keeps only cards
 * whose status equals the CLOSED value, and FALSE keeps every other card. A null flag, including
 * null params, returns the input list itself. Both filtering branches build a new list that keeps
 * the original order.
 */
package app.documents6;

import app.model.ObdeDexModel;

import app.model.enums.CardStatus;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CardStatusFilter extends Lambda<List<ObdeDexModel>> implements Function1<List<ObdeDexModel>, List<ObdeDexModel>> {
    final ObdeDexListUseCase.ObdeDexParams params;

    CardStatusFilter(
            ObdeDexListUseCase.ObdeDexParams obdeDexParams
    ) {
        super(1);
        this.params = obdeDexParams;
    }

    @Override
    public final List<ObdeDexModel> invoke(List<ObdeDexModel> cards) {
        Intrinsics.checkNotNullParameter(cards, "cards");
        Boolean isClosedOnly = params != null ? params.isClosedOnly() : null;
        if (Intrinsics.areEqual(isClosedOnly, Boolean.TRUE)) {
            ArrayList<ObdeDexModel> closed = new ArrayList<>();
            for (ObdeDexModel card : cards) {
                if (Intrinsics.areEqual(card.getStatus(), CardStatus.CLOSED.getValue())) {
                    closed.add(card);
                }
            }
            return closed;
        }
        // Reached only when the flag is not TRUE; any value other than FALSE, that is null, skips
        // filtering.
        if (!Intrinsics.areEqual(isClosedOnly, Boolean.FALSE)) {
            return cards;
        }
        ArrayList<ObdeDexModel> notClosed = new ArrayList<>();
        for (ObdeDexModel card : cards) {
            if (!Intrinsics.areEqual(card.getStatus(), CardStatus.CLOSED.getValue())) {
                notClosed.add(card);
            }
        }
        return notClosed;
    }
}
