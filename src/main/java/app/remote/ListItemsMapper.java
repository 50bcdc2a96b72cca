package app.remote;

import java.util.List;

import api.response.CreditList;
import api.response.Credit;

import qt.Intrinsics;

final class ListItemsMapper extends qt.Lambda<List<? extends Credit>>
        implements pt.Function1<CreditList, List<? extends Credit>> {
    public static final ListItemsMapper instance = new ListItemsMapper();

    ListItemsMapper() {
        super(1);
    }

    /**
     * Unwraps the response so callers get the plain list of credits and no other fields.
     */
    @Override // pt.Function1
    public final List<Credit> invoke(CreditList creditList) {
        Intrinsics.f(creditList, "it");
        return creditList.getCredits();
    }
}
