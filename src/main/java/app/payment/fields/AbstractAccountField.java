/*
 * Shared base for payment fields that pick an account. It loads the account list through the
 * subclass's fetchAccounts, chooses one account for the field and passes it to the view's account
 * action. It can also derive an operation type from one client bank's accounts. subscribeAccounts
 * runs the load and delivers the result on the main thread to AccountListCallback, which asks
 * pickAccount for the account using getAccountsMode and the field model's current text.
 * findBankInfo and applyBankInfo read the client info and the payment model from FieldPresenter at
 * the moment they are called.
 */
package app.payment.fields;

import app.accounts.investment.AccountListProvider;
import app.account.select.Account;
import app.model.ClientInfo;
import app.model.client.SystemProperties;
import app.model.enums.AccountType;
import app.deps.FeatureDependencies;
import app.payment.form.EditFieldBindingsKt;
import app.rx.ObservableUtils;
import app.transfer.viewmodel.TransferViewModel;
import field.account.action.AccountFieldAction;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractAccountField
        extends FieldPresenter {

    /**
     * Used only to read the account mode passed to fetchAccounts on each subscribeAccounts call.
     */
    private final SystemProperties systemProperties;

    public AbstractAccountField(
            @NotNull FeatureDependencies modelHolder,
            @NotNull SystemProperties systemProperties
    ) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        this.systemProperties = systemProperties;
    }

    /**
     * Decides which branch pickAccount takes: payer selection, recipient selection, or for any
     * other subtype a NoWhenBranchMatchedException.
     */
    public abstract AccountListProvider.AccountSelection.TransferSelection
    getAccountsMode();

    @Nullable
    protected final ClientInfo.BankInfo findBankInfo(
            @NotNull String account
    ) {
        Intrinsics.checkNotNullParameter(account, "account");
        // Banks are checked in the order the client info gives them, and the first bank that owns
        // the number is returned. With no banks, or no bank holding the number, the result is
        // null.
        for (Object item : (Iterable) getAccounts().getBanks()) {
            ClientInfo.BankInfo bank = (ClientInfo.BankInfo) item;
            Iterable<ClientInfo.BankInfo.BankAccountInfo> bankAccounts = (Iterable) bank.getAccounts();
            // The bank's account numbers are collected into a list so the lookup can be a single
            // contains check.
            ArrayList<String> numbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bankAccounts, 10));
            for (ClientInfo.BankInfo.BankAccountInfo accountInfo : bankAccounts) {
                numbers.add(accountInfo.getAccountNumber());
            }
            if (numbers.contains(account)) {
                return bank;
            }
        }
        return null;
    }

    public void bind(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        TransferViewModel field = getFieldModel();
        // The base getFieldModel returns getField, which is null by default, so a field with no
        // model leaves the view's enabled state unbound.
        if (field != null) {
            EditFieldBindingsKt.bindEnabled(view, field);
        }
    }

    protected final void subscribeAccounts(EditFieldView view, AccountListProvider.AccountSelection.TransferSelection accountsPreparerType) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(accountsPreparerType, "accountsPreparerType");
        // The mode string comes from the system properties at call time, not from
        // accountsPreparerType. That parameter only reaches the view's action through the
        // callback.
        Single accounts = ObservableUtils.observeOnMain(fetchAccounts(systemProperties.getProperty("COMPANY.WELCOME.ACCOUNT.MODE")));
        Function1 onAccountsLoaded = new AccountListCallback(view, this, accountsPreparerType);
        Consumer onSuccess = o -> invokeAccountsLoaded(onAccountsLoaded, o);
        // Load errors are swallowed, so a failed fetch leaves the view's action and its selected
        // account unchanged.
        final class ErrorIgnorer extends Lambda implements Function1 {
            ErrorIgnorer() {
                super(1);
            }

            public final void ignore(Throwable it) {
            }

            @Override
            public Object invoke(Object it) {
                ignore((Throwable) it);
                return Unit.INSTANCE;
            }
        }
        Function1 onError = new ErrorIgnorer();
        Disposable subscribe = accounts.subscribe(onSuccess, o -> invokeAccountsError(onError, o));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        // The subscription joins the presenter's shared CompositeDisposable, so it is disposed
        // together with the field's other subscriptions.
        addSubscription(subscribe);
    }

    protected final void applyBankInfo(
            @NotNull ClientInfo.BankInfo bankInfo) {
        Intrinsics.checkNotNullParameter(bankInfo, "bankInfo");
        String opType = resolveOperationType(bankInfo);
        // A null type, meaning both accounts are investment accounts, leaves the settings and the
        // charge's operation type as they were.
        if (opType != null) {
            getSettings().showError(opType);
            getCharge().setOperationType(opType);
        }

    }

    // Тип операции по инвестиционным счетам; null, если оба счета инвестиционные
    @Nullable
    private final String resolveOperationType(ClientInfo.BankInfo bankInfo) {
        // The payer and recipient are matched by exact account-number text against this bank's
        // accounts only. An account from another bank, or an empty field, gives null.
        ClientInfo.BankInfo.BankAccountInfo payer = null;
        for (Object item : (Iterable) bankInfo.getAccounts()) {
            if (Intrinsics.areEqual(((ClientInfo.BankInfo.BankAccountInfo) item).getAccountNumber(), getCharge().getPayerViewModel().getAccountText())) {
                payer = (ClientInfo.BankInfo.BankAccountInfo) item;
                break;
            }
        }

        ClientInfo.BankInfo.BankAccountInfo recipient = null;
        for (Object item : (Iterable) bankInfo.getAccounts()) {
            if (Intrinsics.areEqual(((ClientInfo.BankInfo.BankAccountInfo) item).getAccountNumber(), getCharge().getRecipientViewModel().getAccountText())) {
                recipient = (ClientInfo.BankInfo.BankAccountInfo) item;
                break;
            }
        }

        // A payer or recipient that was not found counts as non-investment. For example, an
        // investment payer plus a recipient missing from this bank gives "investment_withdrawal",
        // and both missing gives "payment".
        AccountType payerType = payer != null ? payer.getType() : null;
        boolean payerInv = payerType == AccountType.INVESTMENT;
        boolean recipientInv = (recipient != null ? recipient.getType() : null) == AccountType.INVESTMENT;

        if (payerInv && recipientInv) {
            return null;
        } else if (payerInv) {
            return "investment_withdrawal";
        } else if (recipientInv) {
            return "investment_replenishment";
        } else {
            return "payment";
        }
    }

    public abstract Single<List<Account>> fetchAccounts(String accountMode);

    @Nullable
    private final Account pickAccount(List<Account> accountItems) {
        // Both branches first prefer the account whose number equals the field model's text. If
        // the model is null the comparison is against null, so that step finds nothing.
        AccountListProvider.AccountSelection.TransferSelection mode = getAccountsMode();
        if (mode instanceof AccountListProvider.AccountSelection.TransferSelection.PayerSelection) {
            for (Account account : accountItems) {
                TransferViewModel field = getFieldModel();
                if (Intrinsics.areEqual(account.getAccountNumber(), field != null ? field.getAccountText() : null)) {
                    return account;
                }
            }
            // Only payer selection falls back to the first favourite account before falling back
            // to the first account.
            for (Account account : accountItems) {
                if (account.isFavourite()) {
                    return account;
                }
            }
            // An empty list gives null, and the callback then updates no account.
            return CollectionsKt.firstOrNull(accountItems);
        }
        if (!(mode instanceof AccountListProvider.AccountSelection.TransferSelection.RecipientSelection)) {
            throw new NoWhenBranchMatchedException();
        }
        for (Account account : accountItems) {
            TransferViewModel field = getFieldModel();
            if (Intrinsics.areEqual(account.getAccountNumber(), field != null ? field.getAccountText() : null)) {
                return account;
            }
        }
        return CollectionsKt.firstOrNull(accountItems);
    }

    private static final void invokeAccountsLoaded(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(p0);
    }

    private static final void invokeAccountsError(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(p0);
    }

    /**
     * Result callback for subscribeAccounts that holds the view, the presenter and the selection
     * type captured at subscription time.
     */
    static final class AccountListCallback extends Lambda implements Function1 {
        final EditFieldView view;
        final AbstractAccountField field;
        final AccountListProvider.AccountSelection.TransferSelection accountsPreparerType;

        AccountListCallback(EditFieldView view, AbstractAccountField field,
                            AccountListProvider.AccountSelection.TransferSelection accountsPreparerType) {
            super(1);
            this.view = view;
            this.field = field;
            this.accountsPreparerType = accountsPreparerType;
        }

        public final void onAccountsLoaded(List<Account> list) {
            // The action is looked up by its Kotlin class on each delivery. If the view has no
            // such action, neither the account nor the selection type is applied.
            AccountFieldAction action = (AccountFieldAction) view.findAction(Reflection.getOrCreateKotlinClass(AccountFieldAction.class));
            // The Rx success value is never null, so this check only narrows the type.
            Intrinsics.checkNotNull(list);
            Account account = field.pickAccount(list);
            if (account != null && action != null) {
                action.updateAccountInfo(account);
            }
            // The selection type is set even when pickAccount found no account.
            if (action != null) {
                action.setPreparerType(accountsPreparerType);
            }
        }

        @Override
        public Object invoke(Object list) {
            onAccountsLoaded((List<Account>) list);
            return Unit.INSTANCE;
        }
    }

}
