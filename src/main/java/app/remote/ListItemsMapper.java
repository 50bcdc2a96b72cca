/*
 * Unwraps a CreditList into its list of credits and serves as the Single map step in
 * NameListService.
 */
package app.remote;

import java.util.List;

import api.response.CreditList;
import api.response.Credit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ListItemsMapper extends Lambda<List<? extends Credit>>
        implements Function1<CreditList, List<? extends Credit>> {
    public static final ListItemsMapper instance = new ListItemsMapper();

    ListItemsMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final List<Credit> invoke(CreditList creditList) {
        // A null CreditList throws NullPointerException here, which the Single's map step turns
        // into an error signal.
        Intrinsics.checkNotNullParameter(creditList, "it");
        return creditList.getCredits();
    }
}
