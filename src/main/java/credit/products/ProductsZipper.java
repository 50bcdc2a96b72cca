/*
 * Joins a statements list with an accounts list into the credit feed built by CreditFeedFactory,
 * passing along the access flags captured for one load.
 */
package credit.products;

import credit.feed.CreditFeedFactory;
import io.reactivex.rxjava3.functions.BiFunction;
import java.util.List;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProductsZipper<T1, T2, R> implements BiFunction {
    final boolean advancedRepayment;
    final boolean tranche;
    final boolean pending;
    final ProductsPresenter presenter;

    public ProductsZipper(boolean advancedRepayment, boolean tranche, boolean pending, ProductsPresenter presenter) {
        this.advancedRepayment = advancedRepayment;
        this.tranche = tranche;
        this.pending = pending;
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object t, Object u) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        Intrinsics.checkParameterIsNotNull(u, "u");
        List accountIds = (List) u;

        List statements = (List) t;
        // Pending only counts while the interactor is also connected, so pending=true with no
        // connection passes false.
        boolean iss2sreas = pending && ProductsPresenter.interactorOf(presenter).isConnected();

        // Readiness is read when the two lists are zipped, not when the zipper is constructed.
        return new CreditFeedFactory(advancedRepayment, tranche, iss2sreas, ProductsPresenter.interactorOf(presenter).isReady()).create(TuplesKt.to(statements, accountIds));
    }
}
