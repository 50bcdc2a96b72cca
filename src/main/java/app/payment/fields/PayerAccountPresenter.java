/*
 * Loads the payer accounts for the document's payment type, maps them to Account items and
 * preselects one through the edit field's AccountFieldAction. bind clears earlier subscriptions,
 * then loadAccounts builds an SbpB2bSelection and asks AccountListProvider for account and
 * default-info pairs. SelectAccountMapper maps the pairs, using the favourite flag and the
 * COMPANY.WELCOME.ACCOUNT.MODE system property. The resulting list goes to AccountsLoadedHandler
 * on the schedulers that ObservableUtils applies. As an AccountSelectionCallback, the presenter
 * also records the number of the account the user picks, read back with getAccountId.
 */
package app.payment.fields;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import app.account.AccountSelectionCallback;
import app.account.select.Account;
import app.account.select.SelectAccountMapper;
import app.accounts.investment.AccountListProvider;
import app.payment.model.PaymentModel;
import app.model.ClientInfo;
import app.model.DefaultAccountInfo;
import app.model.client.SystemProperties;
import app.rx.ObservableUtils;

import kotlin.Pair;
import kotlin.Unit;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import field.account.action.AccountFieldAction;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import io.reactivex.rxjava3.core.Single;

public final class PayerAccountPresenter implements AccountSelectionCallback {

    private final AccountListProvider accountsPreparer;
    private final SystemProperties systemProperties;
    /**
     * Null until onAccountSelected runs; acceptAccounts does not set it itself.
     */
    private String accountId;
    /**
     * Holds the current load; bind clears it before starting a new one.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public PayerAccountPresenter(AccountListProvider accountsPreparer, SystemProperties systemProperties) {
        Intrinsics.checkNotNullParameter(accountsPreparer, "accountsPreparer");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        this.accountsPreparer = accountsPreparer;
        this.systemProperties = systemProperties;
    }

    private final void loadAccounts(final EditFieldView view, final PaymentModel docModel) {
        // The property is read on every load and passed to the mapper unchanged.
        String property = this.systemProperties.getProperty("COMPANY.WELCOME.ACCOUNT.MODE");
        // The same selection object drives both the account request and the later setPreparerType
        // call, so the action learns the selection that produced its list.
        final AccountListProvider.AccountSelection.SbpB2bSelection sbpB2bSelection = new AccountListProvider.AccountSelection.SbpB2bSelection(docModel.getPaymentType().getValue());
        Single accounts = this.accountsPreparer.prepareAccounts(sbpB2bSelection);
        // Bound reference to SelectAccountMapper.map, configured per load.
        final Function1 function1 = new AccountListMapper(new SelectAccountMapper(sbpB2bSelection.isFavouriteBtnEnabled(), property));
        Single mappedAccounts = accounts.map(obj -> mapAccounts(function1, obj));
        Intrinsics.checkNotNullExpressionValue(mappedAccounts, "map(...)");
        Single correctAccounts = ObservableUtils.applySchedulers(mappedAccounts);
        final Function1 accountsHandler = new AccountsLoadedHandler(view, sbpB2bSelection, docModel);
        Consumer consumer = obj -> consumeAccounts(accountsHandler, obj);
        final class IgnoreErrorHandler extends Lambda implements Function1 {
            IgnoreErrorHandler() {
                super(1);
            }

            /**
             * Load failures are dropped. The field then gets no preselection, no preparer type and
             * no disabling.
             */
            public final void handle(Throwable th) {
            }

            @Override
            public Object invoke(Object obj) {
                handle((Throwable) obj);
                return Unit.INSTANCE;
            }
        }
        final Function1 errorHandler = new IgnoreErrorHandler();
        Disposable subscribe = correctAccounts.subscribe(consumer, obj -> consumeError(errorHandler, obj));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        DisposableKt.addTo(subscribe, this.disposables);
    }

    /**
     * Casts the mapper result back to List for the RxJava map step.
     */
    private static final List mapAccounts(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (List) function1.invoke(obj);
    }

    private static final void consumeAccounts(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void consumeError(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    @Override
    public void onAccountSelected(Account account) {
        Intrinsics.checkNotNullParameter(account, "account");
        // Only the account number is kept, not the Account object.
        this.accountId = account.getNumber();
    }

    public final String getAccountId() {
        return this.accountId;
    }

    /**
     * Each call cancels the previous load and starts a new one, so a second bind preselects
     * again.
     */
    public final void bind(EditFieldView view, PaymentModel docModel) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(docModel, "docModel");
        this.disposables.clear();
        loadAccounts(view, docModel);
    }

    /**
     * Kotlin function reference to SelectAccountMapper.map on the given mapper instance; invoke
     * delegates to it.
     */
    private static final class AccountListMapper extends FunctionReferenceImpl implements Function1 {

        AccountListMapper(Object receiver) {
            super(1, receiver, SelectAccountMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
        }

        @Override
        public Object invoke(Object obj) {
            return invoke((List) obj);
        }

        public final List<Account> invoke(List<? extends Pair<ClientInfo.BankInfo.BankAccountInfo, ? extends DefaultAccountInfo>> list) {
            Intrinsics.checkNotNullParameter(list, "p0");
            return ((SelectAccountMapper) this.receiver).map(list);
        }
    }

    /**
     * Holds the view, selection and document model so the loaded list can be applied to them.
     */
    private static final class AccountsLoadedHandler extends Lambda implements Function1 {
        final EditFieldView view;
        final AccountListProvider.AccountSelection.SbpB2bSelection selection;
        final PaymentModel docModel;

        AccountsLoadedHandler(EditFieldView view, AccountListProvider.AccountSelection.SbpB2bSelection selection, PaymentModel docModel) {
            super(1);
            this.view = view;
            this.selection = selection;
            this.docModel = docModel;
        }

        @Override
        public Object invoke(Object object) {
            acceptAccounts((List) object);
            return Unit.INSTANCE;
        }

        // Preselects the payer account of the document, else the first available one, else the first in the list.
        public final void acceptAccounts(List<Account> list) {
            Account selected;
            // The action is null when the view has no AccountFieldAction. Then nothing is
            // preselected and no preparer type is set, but the single-account disable below still
            // runs.
            AccountFieldAction action = (AccountFieldAction) this.view.findAction(Reflection.getOrCreateKotlinClass(AccountFieldAction.class));
            Intrinsics.checkNotNull(list);
            PaymentModel paymentModel = this.docModel;
            Iterator<Account> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    selected = null;
                    break;
                }
                selected = it.next();
                // The PAYER_ACCOUNT text is compared with a null-safe equals against each account
                // number.
                if (Intrinsics.areEqual(selected.getNumber(), paymentModel.asAccount("PAYER_ACCOUNT").getAccountText())) {
                    break;
                }
            }
            // Example: list [A unavailable, B available] with no matching payer account gives B.
            // If all are unavailable it gives A, and an empty list gives null.
            if (selected == null) {
                Iterator<Account> it2 = list.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        selected = null;
                        break;
                    }
                    selected = it2.next();
                    if (selected.isAvailable()) {
                        break;
                    }
                }
                if (selected == null) {
                    selected = CollectionsKt.firstOrNull(list);
                }
            }
            if (!(selected == null || action == null)) {
                action.updateAccountInfo(selected);
            }
            if (action != null) {
                action.setPreparerType(this.selection);
            }
            // Exactly one account disables the view. With zero or several accounts the enabled
            // state is left as it was, not re-enabled.
            if (list.size() == 1) {
                this.view.setEnabled(false);
            }
        }
    }
}
