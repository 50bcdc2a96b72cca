/*
 * Loads the NDFL rate list and the pay-method list in parallel when a view attaches. It picks the
 * entries matching the TordaRen record's rate id and pay-method id and passes their names to the
 * view. Both requests run on the io scheduler and are zipped, so the view gets a result only after
 * both succeed, and a failure in either reaches the error callback. Loading is switched on at
 * subscription and off when the chain ends. Each view call is skipped if no view is attached at
 * that moment.
 */
package tordaren;

import app.api2.OperationHistory;
import app.base.BasePresenter;
import app.paymethod.PayMethod;
import app.resources.ResourceIds;
import app.rx.ObservableUtils;
import app.tax.NdflRateUiModel;
import app.taxmapper.NdflRateMapper;

import employee.Employee;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.Singles;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.ListIterator;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import mapper2.ItemMapper;

public final class TordaRenPresenter extends BasePresenter<TordaRenView, OperationHistory> {
    /**
     * Supplies the ids being resolved and is passed back unchanged to showTordaRen.
     */
    private final Employee.TordaRen tordaRen;

    public TordaRenPresenter(OperationHistory interactor, Employee.TordaRen tordaRen) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(tordaRen, "tordaRen");
        this.tordaRen = tordaRen;
    }

    public void attachView(TordaRenView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        // Every attach starts a fresh load of both lists.
        loadSalaryDetails();
    }

    private final void loadSalaryDetails() {
        Function1 ndflRatesMapper = new SalaryItemMapper(NdflRateMapper.INSTANCE);
        Single ndflRates = ((OperationHistory) getInteractor()).listStatements().map(o -> (List) ndflRatesMapper.invoke(o));
        Intrinsics.checkNotNullExpressionValue(ndflRates, "map(...)");
        Function1 payMethodsMapper = new ContractorMapper(ItemMapper.INSTANCE);
        Single payMethods = ((OperationHistory) getInteractor()).listContracts().map(o -> (List) payMethodsMapper.invoke(o));
        Intrinsics.checkNotNullExpressionValue(payMethods, "map(...)");
        Singles singles = Singles.INSTANCE;
        Single ndflRatesOnIo = ndflRates.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(ndflRatesOnIo, "subscribeOn(...)");
        Single payMethodsOnIo = payMethods.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(payMethodsOnIo, "subscribeOn(...)");
        // zip emits a Pair only when both sources succeed; the first error from either ends the
        // chain.
        Single zip = singles.zip(ndflRatesOnIo, payMethodsOnIo);
        Single details = zip.map(o -> {
            Pair lists = (Pair) o;
            List ndflRateList = (List) lists.component1();
            List payMethodList = (List) lists.component2();
            Intrinsics.checkNotNull(ndflRateList);
            // last rate whose id matches the salary project's rate
            ListIterator rateIterator = ndflRateList.listIterator(ndflRateList.size());
            NdflRateUiModel rate = null;
            // Scanning backwards makes the last match win: with rate ids [3, 5, 3] and a record id
            // of 3, the element at index 2 is chosen. A null record id matches nothing.
            while (rateIterator.hasPrevious()) {
                NdflRateUiModel candidate = (NdflRateUiModel) rateIterator.previous();
                Integer rateId = tordaRen.getNdflRateId();
                if (rateId != null && candidate.getRateId() == rateId.intValue()) {
                    rate = candidate;
                    break;
                }
            }
            String ndflRateName;
            // A missing rate and a null description both give an empty string, so the view never
            // receives null.
            if (rate == null || (ndflRateName = rate.getDescription()) == null) {
                ndflRateName = "";
            }
            Intrinsics.checkNotNull(payMethodList);
            // last pay method whose id matches the salary project's one
            ListIterator payMethodIterator = payMethodList.listIterator(payMethodList.size());
            PayMethod payMethod = null;
            while (payMethodIterator.hasPrevious()) {
                PayMethod candidate = (PayMethod) payMethodIterator.previous();
                // areEqual treats two nulls as equal, so a null pay-method id on the record
                // matches the last pay method whose id is also null.
                if (Intrinsics.areEqual(candidate.getId(), tordaRen.getPayMethodId())) {
                    payMethod = candidate;
                    break;
                }
            }
            String payMethodName = "";
            if (payMethod != null) {
                String name = payMethod.getName();
                if (name != null) {
                    payMethodName = name;
                }
            }
            return TuplesKt.to(ndflRateName, payMethodName);
        });
        Intrinsics.checkNotNullExpressionValue(details, "map(...)");
        Single loading = ObservableUtils.wrap(details).doOnSubscribe(disposable -> {
            TordaRenView tordaRenView = (TordaRenView) getView();
            if (tordaRenView != null) {
                tordaRenView.setLoading(true);
            }
        }).doFinally(() -> {
            TordaRenView tordaRenView = (TordaRenView) getView();
            if (tordaRenView != null) {
                tordaRenView.setLoading(false);
            }
        });
        Disposable subscribe = loading.subscribe(o -> {
            Pair names = (Pair) o;
            String ndflRateName = (String) names.component1();
            String payMethodName = (String) names.component2();
            TordaRenView tordaRenView = (TordaRenView) getView();
            if (tordaRenView != null) {
                tordaRenView.showTordaRen(tordaRen, ndflRateName, payMethodName);
            }
        }, throwable -> {
            TordaRenView tordaRenView = (TordaRenView) getView();
            if (tordaRenView != null) {
                // Any failure, including one thrown while mapping or matching, is reported as the
                // single data_load_error resource.
                tordaRenView.showError(ResourceIds.data_load_error);
            }
        });
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        // The subscription is handed to BasePresenter through addDisposable.
        addDisposable(subscribe);
    }
}
