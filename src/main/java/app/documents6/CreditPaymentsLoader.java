/*
 * Pairs one credit with its mapped payment list. Payments are fetched from the credit repository
 * only when the credit reports having any. The repository is reached through the owning
 * CreditRightsUseCase, and the request runs on the RxJava io scheduler.
 */
package app.documents6;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import java.util.List;
import mapper.CreditPaymentMapper;
import app.model.CreditModel;
import app.model.WeldaVo;
import payload.CreditPaymentRequest;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

final class CreditPaymentsLoader extends Lambda<ObservableSource<? extends Pair<? extends CreditModel, ? extends List<? extends WeldaVo>>>>
        implements Function1<CreditModel, ObservableSource<? extends Pair<? extends CreditModel, ? extends List<? extends WeldaVo>>>> {
    /**
     * Owner whose private credit repository is read through its static accessor.
     */
    final CreditRightsUseCase useCase;

    CreditPaymentsLoader(CreditRightsUseCase useCase) {
        super(1);
        this.useCase = useCase;
    }

    /**
     * Adapts the payments mapper to an RxJava map step by casting its result to List.
     */
    private static final List invoke$lambda$0(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) $tmp0.invoke(p0);
    }

    /**
     * Adapts the pairing function in the same way, casting its result to Pair.
     */
    private static final Pair invoke$lambda$1(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Pair) $tmp0.invoke(p0);
    }

    @Override
    public final ObservableSource<? extends Pair<CreditModel, List<WeldaVo>>> invoke(CreditModel credit) {
        Intrinsics.checkNotNullParameter(credit, "credit");
        Observable observable;
        // Credits without payments skip the network call and emit (credit, empty list) at once.
        if (credit.hasPayments()) {
            Single payments = (Single) CreditRightsUseCase.access$getCreditRepository$p(this.useCase).getCreditPayments().execute(new CreditPaymentRequest(credit.getId()));
            Function1 paymentsMapper = new CreditPaymentsMapAdapter(CreditPaymentMapper.INSTANCE);
            Single tranches = payments.map(o -> invoke$lambda$0(paymentsMapper, o));
            Function1 pairer = new PairWithCredit(credit);
            // subscribeOn(io) moves the payment request off the subscribing thread. A failed
            // request makes this Observable emit an error.
            observable = tranches.map(o -> invoke$lambda$1(pairer, o)).toObservable().subscribeOn(Schedulers.io());
        } else {
            observable = Observable.just(TuplesKt.to(credit, CollectionsKt.emptyList()));
        }
        return observable;
    }
}
