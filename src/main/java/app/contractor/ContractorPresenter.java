/*
 * Loads extra data for each of a contractor's accounts as soon as a view attaches, then shows the
 * accounts together with the contractor's name. The account list is split into single accounts,
 * and each account's BIC goes to the interactor's loadToken. The returned string is copied into
 * that account, and the results are gathered back into one list. The loading indicator is switched
 * on when the subscription starts and off in doFinally. A full list reaches showAccounts, while
 * any failure shows a single error message. Clicks and selections forward the chosen account to
 * the view unchanged.
 */
package app.contractor;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

import app.rx.ObservableUtils;

import app.api2.TokenApi;

import app.base.BasePresenter;
import app.base.BaseView;

import app.resources.ResourceIds;

import app.contractors.Contractor;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

public final class ContractorPresenter extends BasePresenter<ContractorAccountsView, TokenApi> {
    /**
     * Source of the accounts and the displayed name, fixed for the presenter's lifetime.
     */
    private final Contractor contractorItem;

    public ContractorPresenter(TokenApi interactor, Contractor contractorItem) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(contractorItem, "contractorItem");
        this.contractorItem = contractorItem;
    }

    private final void subscribeAccounts() {
        Function1 toIterable = ToIterableMapper.instance;
        // just emits the whole list once, and the identity mapper then turns it into one emission
        // per account; an empty list emits nothing, so toList later yields an empty list and
        // showAccounts still runs.
        Observable iterables = Observable.just(this.contractorItem.getAccounts()).flatMapIterable(o -> subscribeAccounts$lambda$3(toIterable, o));

        // Loads the value for each account and puts it into a copy of that account
        final class AccountLoader extends Lambda<SingleSource<? extends Contractor.ContractorAccount>> implements Function1<Contractor.ContractorAccount, SingleSource<? extends Contractor.ContractorAccount>> {
            AccountLoader() {
                super(1);
            }

            /**
             * Adapter that lets the Rx map call the Kotlin function; the cast holds because
             * AccountNameCopier always returns an account.
             */
            private static final Contractor.ContractorAccount invoke$lambda$0(Function1 function1, Object p0) {
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (Contractor.ContractorAccount) function1.invoke(p0);
            }

            @Override
            public final SingleSource<? extends Contractor.ContractorAccount> invoke(Contractor.ContractorAccount account) {
                Intrinsics.checkNotNullParameter(account, "account");
                // The account's BIC names its bank (loadToken looks the BIC up); AccountNameCopier
                // puts the loaded name into a copy of this account.
                Single loaded = ContractorPresenter.this.getInteractor().loadToken(account.getBic());
                Function1 copier = new AccountNameCopier(account);
                // Each account yields exactly one result, and an error from loadToken fails this
                // inner Single, which fails the whole list.
                return loaded.map(o -> invoke$lambda$0(copier, o));
            }
        }
        Function1 accountLoader = new AccountLoader();
        // flatMapSingle subscribes to every per-account load without waiting for earlier ones, so
        // toList gathers accounts in completion order, which can differ from the contractor's own
        // order; for example, if the second account's load finishes first, it comes first.
        Single single = iterables.flatMapSingle(o -> subscribeAccounts$lambda$1(accountLoader, o)).toList();
        Intrinsics.checkNotNullExpressionValue(single, "toList(...)");

        // Runs on subscription so the view shows loading while the per-account loads run.
        final class LoadingStarter extends Lambda implements Function1 {
            LoadingStarter() {
                super(1);
            }

            public final void invoke(Disposable disposable) {
                // The view is null when none is attached, and then the call is skipped.
                BaseView baseView = ContractorPresenter.this.getView();
                if (baseView != null) {
                    baseView.setLoading(true);
                }
            }

            @Override
            public Object invoke(Object o) {
                invoke((Disposable) o);
                return Unit.INSTANCE;
            }
        }
        Function1 loadingStarter = new LoadingStarter();
        // doFinally runs after success, after error and after disposal, so the loading flag is
        // cleared on every exit path.
        Single prepared = ObservableUtils.applySchedulers(single).doOnSubscribe(o -> subscribeAccounts$lambda$4(loadingStarter, o)).doFinally(() -> subscribeAccounts$lambda$0(this));

        final class AccountsShower extends Lambda implements Function1 {
            AccountsShower() {
                super(1);
            }

            public final void invoke(List<Contractor.ContractorAccount> list) {
                ContractorAccountsView contractorAccountsView = ContractorPresenter.this.getView();
                if (contractorAccountsView != null) {
                    // toList never emits null, so this check holds whenever the chain succeeds.
                    Intrinsics.checkNotNull(list);
                    contractorAccountsView.showAccounts(list);
                }
            }

            @Override
            public Object invoke(Object o) {
                invoke((List) o);
                return Unit.INSTANCE;
            }
        }
        Function1 accountsShower = new AccountsShower();
        Consumer consumer = o -> subscribeAccounts$lambda$5(accountsShower, o);

        final class ErrorShower extends Lambda implements Function1 {
            ErrorShower() {
                super(1);
            }

            /**
             * The throwable is not inspected, so every failure, from any account, shows the same
             * resource message.
             */
            public final void invoke(Throwable error) {
                BaseView baseView = ContractorPresenter.this.getView();
                if (baseView != null) {
                    baseView.showErrorById(ResourceIds.contractor_accounts_error);
                }
            }

            @Override
            public Object invoke(Object o) {
                invoke((Throwable) o);
                return Unit.INSTANCE;
            }
        }
        Function1 errorShower = new ErrorShower();
        // Passing an error consumer routes failures to ErrorShower instead of letting them reach
        // RxJava's global error handler.
        Disposable disposable = prepared.subscribe(consumer, o -> subscribeAccounts$lambda$2(errorShower, o));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        // The base presenter holds the subscription so it can be ended along with the presenter's
        // other subscriptions.
        addDisposable(disposable);
    }

    /**
     * Target of doFinally; it clears the loading flag through the current view, if one is still
     * attached.
     */
    private static final void subscribeAccounts$lambda$0(ContractorPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        ContractorAccountsView contractorAccountsView = presenter.getView();
        if (contractorAccountsView != null) {
            contractorAccountsView.setLoading(false);
        }
    }

    private static final void subscribeAccounts$lambda$2(Function1 function1, Object o) {
        function1.invoke(o);
    }

    private static final SingleSource subscribeAccounts$lambda$1(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) function1.invoke(p0);
    }

    private static final Iterable subscribeAccounts$lambda$3(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Iterable) function1.invoke(p0);
    }

    private static final void subscribeAccounts$lambda$4(Function1 function1, Object o) {
        function1.invoke(o);
    }

    private static final void subscribeAccounts$lambda$5(Function1 function1, Object o) {
        function1.invoke(o);
    }

    @Override
    public void attachView(ContractorAccountsView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The view must be attached first because subscribing triggers doOnSubscribe, which reads
        // getView; otherwise setLoading(true) would be skipped.
        super.attachView(view);
        subscribeAccounts();
        // The name is shown at once, without waiting for the account loads to finish.
        view.showContractorName(this.contractorItem.getName());
    }

    /**
     * Ignored when no view is attached.
     */
    public final void onAccountSelected(Contractor.ContractorAccount account) {
        Intrinsics.checkNotNullParameter(account, "account");
        ContractorAccountsView contractorAccountsView = getView();
        if (contractorAccountsView != null) {
            contractorAccountsView.showSelectedAccount(account);
        }
    }

    /**
     * A tap on an account row (SelectRecipientAccountActivity): that account is the choice.
     */
    public final void onAccountClick(Contractor.ContractorAccount account) {
        Intrinsics.checkNotNullParameter(account, "account");
        // Same handling as an explicit selection.
        onAccountSelected(account);
    }
}
