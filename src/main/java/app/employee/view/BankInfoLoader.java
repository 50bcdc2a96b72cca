/*
 * Turns one bank search hit into a follow-up lookup. It asks the presenter to reload that bank by
 * its BIC and returns the result as an Observable, so searchBankInfo can flatMap a list of hits
 * into enriched results.
 */
package app.employee.view;

import app.documents6.BankInfo;

import io.reactivex.rxjava3.core.ObservableSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BankInfoLoader
extends Lambda<ObservableSource<? extends BankInfo>> implements Function1<BankInfo, ObservableSource<? extends BankInfo>> {
    final RequisitesPresenter presenter;

    BankInfoLoader(RequisitesPresenter requisitesPresenter) {
        super(1);
        this.presenter = requisitesPresenter;
    }

    @Override
    public final ObservableSource<? extends BankInfo> invoke(BankInfo object) {
        Intrinsics.checkNotNullParameter(object, "bankInfo");
        // toObservable lets the Single lookup be merged by Observable.flatMap, and a failed lookup
        // fails the merged stream.
        return RequisitesPresenter.access$loadBankByBic(this.presenter, object.getBic()).toObservable();
    }
}
