/*
 * Presents the balance chart for one account: it loads client info, finds this account's creation
 * date, asks the schedule service for balance entries over the chosen period and pushes the
 * period, entries and totals to the view. loadChart chains ClientAccountsExtractor, a local date
 * selector, ChartDataLoader and ChartDataFilter into one Single, then maps its errors with
 * ErrorTranslator before subscribing. Every view call goes through getView() and is skipped when
 * it returns null, so nothing is shown without an attached view. Account id, name and currency are
 * fixed at construction, and ChartDataLoader reads them through the static accessors.
 */
package app.account.chart;

import dates.DateRange;

import app.rx.ObservableUtils;

import app.api2.ScheduleService2;

import app.base.BasePresenter;
import app.base.BaseView;

import app.documents6.ClientInfoLoader;

import app.model.BalanceChartEntry;
import app.model.ClientInfo.BankInfo.BankAccountInfo;

import app.resources.ResourceIds;

import app.util.StringExtKt;
import app.util.ThrowableKt;

import kotlin.Triple;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.math.BigDecimal;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import rx.errors.SingleErrorsKt;

import analytics.AnalyticsParam;

import usecase.UseCaseExtKt;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

public final class AccountChartPresenter extends BasePresenter<AccountChartView, ScheduleService2> {

    /**
     * Sent with the currency to listSchedules, and matched against each bank account's id to find
     * the creation date.
     */
    private final String accountId;
    private final String accountName;
    private final String accountCurrency;
    private final ClientInfoLoader clientInfoUseCase;

    public AccountChartPresenter(
        String accountId,
        String accountName,
        String accountCurrency,
        ScheduleService2 interactor,
        ClientInfoLoader getClientInfoUseCase
    ) {
        super(interactor);
        this.accountId = accountId;
        this.accountName = accountName;
        this.accountCurrency = accountCurrency;
        this.clientInfoUseCase = getClientInfoUseCase;
    }

    // Accessors for ChartDataLoader, which is not nested in this class
    public static final String accountCurrencyOf(AccountChartPresenter presenter) {
        return presenter.accountCurrency;
    }

    public static final String accountIdOf(AccountChartPresenter presenter) {
        return presenter.accountId;
    }

    public static final ScheduleService2 interactorOf(AccountChartPresenter presenter) {
        return presenter.getInteractor();
    }

    /**
     * Builds and subscribes the whole load in one pass. Each call starts a new subscription
     * registered with addDisposable, so two calls run two loads whose results both reach the view.
     */
    public final void loadChart(AnalyticsParam analyticsParam) {
        Function1 accountsExtractor = ClientAccountsExtractor.INSTANCE;
        // Executes the client info use case and flattens every bank's accounts into one list.
        Single accounts = UseCaseExtKt.execute(clientInfoUseCase, null, 1, null)
            .map(o -> accountsExtractor.invoke(o));

        // Picks the creation date of this presenter's account, or an empty string when it is unknown
        final class AccountCreateDateSelector extends Lambda<String> implements Function1<List<? extends BankAccountInfo>, String> {

            AccountCreateDateSelector() {
                super(1);
            }

            @Override
            public String invoke(List<? extends BankAccountInfo> accounts) {
                BankAccountInfo account = null;
                // The first account whose id equals accountId wins, and later duplicates are
                // ignored.
                for (BankAccountInfo candidate : accounts) {
                    if (Intrinsics.areEqual(candidate.getId(), accountId)) {
                        account = candidate;
                        break;
                    }
                }
                if (account != null) {
                    String createdDate = account.getCreatedDate();
                    if (createdDate != null) {
                        return createdDate;
                    }
                }
                // A missing account and a null creation date both fall through to this empty
                // string, which ChartDataLoader then passes to the date parser.
                return StringExtKt.empty(StringCompanionObject.INSTANCE);
            }
        }

        final Function1 createDateSelector = new AccountCreateDateSelector();

        Single accountOpenDate = accounts.map(o -> createDateSelector.invoke(o));

        Function1 chartDataLoader = new ChartDataLoader(analyticsParam, this);

        // ChartDataLoader returns a stream (SingleSource) rather than a value, so this step uses flatMap where
        // the steps above map with map.
        Single chartData = accountOpenDate.flatMap(o -> chartDataLoader.invoke(o));

        // Errors from any earlier step pass through ErrorTranslator, so ErrorHandler gets an
        // AppException when ErrorMapper knows the error and the original throwable otherwise.
        Single mappedChartData = SingleErrorsKt.mapErrors(ObservableUtils.asSingle(chartData), ErrorTranslator.INSTANCE);

        final class ChartRenderer extends Lambda<Unit> implements Function1<Triple<? extends List<BalanceChartEntry>, DateRange, ? extends BigDecimal>, Unit> {

            ChartRenderer() {
                super(1);
            }

            /**
             * Receives the filtered entries, the range with the extra day removed and the opening
             * rest from ChartDataFilter.
             */
            public final void render(Triple<? extends List<BalanceChartEntry>, DateRange, ? extends BigDecimal> result) {
                List<BalanceChartEntry> models = result.component1();
                DateRange dateRange = result.component2();
                BigDecimal initialRest = result.component3();

                {
                    AccountChartView v;
                    // The view may have been detached while the load ran, so each view call
                    // re-reads it and skips on null.
                    v = AccountChartPresenter.this.getView();
                    if (v != null) v.showChartPeriod(analyticsParam.getChartPeriod());
                }

                {
                    AccountChartView v;
                    v = AccountChartPresenter.this.getView();
                    if (v != null) v.showChartModels(models);
                }

                // Totals run over the already filtered entries. An empty list gives zero debit and
                // credit, so rest equals initialRest.
                BigDecimal debit = BigDecimal.valueOf(0);
                for (BalanceChartEntry e : (Iterable<BalanceChartEntry>)(Iterable<?>) models) {
                    debit = debit.add(e.getDebit());
                }
                BigDecimal credit = BigDecimal.valueOf(0);
                for (BalanceChartEntry e : (Iterable<BalanceChartEntry>)(Iterable<?>) models) {
                    credit = credit.add(e.getCredit());
                }
                // Closing balance is the opening rest plus net inflow: for example, credit 100,
                // debit 30 and initial rest 50 give 120.
                BigDecimal rest = credit.subtract(debit).add(initialRest);

                {
                    AccountChartView v;
                    v = AccountChartPresenter.this.getView();
                    if (v != null) {
                        // Currency comes from the first entry rather than from accountCurrency,
                        // and falls back to an empty string when there are no entries or its
                        // currency is null.
                        String currency = "";
                        BalanceChartEntry first = CollectionsKt.firstOrNull(models);
                        if (first != null) {
                            String c = first.getCurrency();
                            if (c != null) currency = c;
                        }
                        v.showBalances(debit, credit, rest, currency, dateRange);
                    }
                }
            }

            @Override
            public Unit invoke(Triple<? extends List<BalanceChartEntry>, DateRange, ? extends BigDecimal> triple) {
                render(triple);
                return Unit.INSTANCE;
            }
        }

        final class ErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {

            ErrorHandler() {
                super(1);
            }

            public final void handleError(Throwable error) {
                // Load failures reach the view as an API error built by toApiError with
                // CHART_LOAD_ERROR.
                BaseView v = AccountChartPresenter.this.getView();
                if (v != null) {
                    v.showError(ThrowableKt.toApiError(error, ResourceIds.CHART_LOAD_ERROR));
                }
            }

            @Override
            public Unit invoke(Throwable throwable) {
                handleError(throwable);
                return Unit.INSTANCE;
            }
        }

        Function1 chartRenderer = new ChartRenderer();
        Consumer onSuccess = o -> chartRenderer.invoke(o);
        Function1 errorHandler = new ErrorHandler();
        Disposable disposable = mappedChartData.subscribe(
            onSuccess,
            o -> errorHandler.invoke(o)
        );
        // Registering the subscription with addDisposable keeps it tracked by BasePresenter
        // instead of leaving it untracked here.
        addDisposable(disposable);
    }

    @Override
    public void attachView(AccountChartView view) {
        super.attachView(view);

        view.showAccountInfo(AnalyticsParam.DEFAULTS.getDefault().getPreset());
        view.showAccountName(accountName);

        // Every attach starts a fresh load with the default analytics parameters, after the
        // default preset and name are already shown.
        loadChart(AnalyticsParam.DEFAULTS.getDefault());
    }
}
