/*
 * Loads the accounts a payment form field can pick from and chooses which one to show. Binding a
 * view always binds its error hint. When the field model reports loading, binding also subscribes
 * to the primary and the secondary account models, so any change to either reruns loadAccounts.
 * Each load builds a ConversionSelection from system properties, the payment model and the
 * subclass's allowed numbers, then fetches and maps the accounts. It hands the list to
 * AccountsLoadedHandler, which calls back into findSelectedAccount. Subclasses supply the allowed
 * numbers and may override getFieldModel.
 */
package app.payment.fields;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

import app.payment.form.ValueObservableKt;
import app.payment.form.EditFieldBindingsKt;

import app.rx.ObservableUtils;

import app.model.client.SystemProperties;

import android.content.Context;

import kotlin.Pair;
import kotlin.Unit;

import app.model.enums.AccountStatus;
import app.model.enums.AccountType;

import app.deps.FeatureDependencies;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import java.util.Iterator;
import java.util.List;

import app.util.StringExtKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import app.accounts.investment.AccountListProvider;
import app.accounts.investment.AccountListProvider.AccountSelection;

import app.account.select.SelectAccountMapper;

import app.account.select.Account;

import app.transfer.viewmodel.TransferViewModel;

import app.model.ClientInfo.BankInfo.BankAccountInfo;
import app.model.DefaultAccountInfo;

import config.FieldConfig;

import app.resources.ResourceIds;

import kotlin.collections.CollectionsKt;

/**
 * Выбор счета
 */
public abstract class AccountSelectionPresenter extends FieldPresenter {
    /**
     * Used only to read the required-field error string in isValid.
     */
    private final Context context;
    private final AccountListProvider accountsPreparer;
    private final SystemProperties systemProperties;
    /**
     * Handle of the latest account load, kept so the next loadAccounts call can dispose it; null
     * until the first load.
     */
    private Disposable accountsLoadSubscription;

    public AccountSelectionPresenter(
            FeatureDependencies modelHolder,
            Context context,
            AccountListProvider accountsPreparer,
            SystemProperties systemProperties
    ) {
        super(modelHolder);
        this.context = context;
        this.accountsPreparer = accountsPreparer;
        this.systemProperties = systemProperties;
    }

    /**
     * Each subscription passes a model's change stream and its current account text, and any new
     * text reloads the account list for the given view. Both go to the base presenter through
     * addSubscription, so every call adds two more.
     */
    private void observeAccountChanges(EditFieldView view) {
        TransferViewModel model = getPaymentModel().getPrimaryAccountViewModel();

        class AccountChangeListener extends Lambda implements Function1 {
            AccountChangeListener() {
                super(1);
            }

            /**
             * The text itself is not used; only the change matters, because loadAccounts rereads
             * everything it needs from the payment model.
             */
            public final void onAccountChanged(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                AccountSelectionPresenter.this.loadAccounts(view);
            }

            @Override
            public Object invoke(Object o) {
                onAccountChanged((String) o);
                return Unit.INSTANCE;
            }
        }

        addSubscription(
                ValueObservableKt.subscribeValues(
                        ValueObservableKt.toChangeObservable(model),
                        model.getAccountText(),
                        new AccountChangeListener()
                )
        );

        TransferViewModel model2 = getPaymentModel().getSecondaryAccountModel();

        class SecondaryAccountChangeListener extends Lambda implements Function1 {
            SecondaryAccountChangeListener() {
                super(1);
            }

            /**
             * Reacts to the secondary model the same way as to the primary one.
             */
            public final void onAccountChanged(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                AccountSelectionPresenter.this.loadAccounts(view);
            }

            @Override
            public Object invoke(Object o) {
                onAccountChanged((String) o);
                return Unit.INSTANCE;
            }
        }

        addSubscription(
                ValueObservableKt.subscribeValues(
                        ValueObservableKt.toChangeObservable(model2),
                        model2.getAccountText(),
                        new SecondaryAccountChangeListener()
                )
        );
    }

    /**
     * Fails and sets the required-field error when the field's account text is empty; a null model
     * or null text skips this check. On that path the message is cleared before deferring to the
     * base rule, so the result can still be false from super.isValid().
     */
    @Override
    public boolean isValid() {
        TransferViewModel fieldModel = getFieldModel();
        if (fieldModel != null) {
            CharSequence message = fieldModel.getAccountText();
            if (message != null && message.length() == 0) {
                TransferViewModel fieldModel3 = getFieldModel();
                if (fieldModel3 != null) {
                    String message2 = this.context.getString(ResourceIds.error_field_required);
                    Intrinsics.checkNotNullExpressionValue(message2, "getString(...)");
                    fieldModel3.setMessage(message2);
                }
                return false;
            }
        }
        TransferViewModel fieldModel4 = getFieldModel();
        if (fieldModel4 != null) {
            fieldModel4.setMessage(StringExtKt.getEmpty(StringCompanionObject.INSTANCE));
        }
        return super.isValid();
    }

    /**
     * loadAccounts passes these as the available numbers of the account selection;
     * SecondaryAccountPresenter returns a one-element list.
     */
    public abstract List<String> getAllowedAccountNumbers();

    /**
     * Picks the account in three steps: first by a number equal to the field's text, else by the
     * first favourite, else by the list's first element. For [A '111', B '222' favourite, C
     * '333'], text '333' gives C and text '999' gives B; with no favourite, '999' gives A. An
     * empty list makes CollectionsKt.first throw NoSuchElementException.
     */
    public Account findSelectedAccount(List<Account> accountItems) {
        Intrinsics.checkNotNullParameter(accountItems, "accountItems");
        Iterable items = accountItems;
        Object result = null;
        Iterator<Object> it = items.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object element = it.next();
            String accountNumber = ((Account) element).getAccountNumber();
            // The field model is read on every iteration. With no field model the text is null, so
            // only an account whose number is also null would match.
            TransferViewModel fieldModel = getFieldModel();
            CharSequence accountText = fieldModel != null ? fieldModel.getAccountText() : null;
            if (Intrinsics.areEqual(accountNumber, accountText)) {
                result = element;
                break;
            }
        }
        Account selectedAccount = (Account) result;
        // With no exact match, the favourite flag decides.
        if (selectedAccount == null) {
            Iterable candidates = accountItems;
            Iterator<Object> it2 = candidates.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                Object element2 = it2.next();
                if (((Account) element2).isFavourite()) {
                    result = element2;
                    break;
                }
            }
            selectedAccount = (Account) result;
            // When neither rule matched, the list's first element is used.
            if (selectedAccount == null) {
                selectedAccount = CollectionsKt.first(accountItems);
            }
        }
        return selectedAccount;
    }

    /**
     * The account-change subscriptions depend on the loading state, but the error hint is bound
     * either way.
     */
    public void bindView(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        TransferViewModel fieldModel = getFieldModel();
        if (fieldModel != null && fieldModel.isLoading()) {
            observeAccountChanges(view);
        }
        bindAccountHint(view);
    }

    /**
     * Builds the selection and starts a fetch. The mapped list reaches AccountsLoadedHandler on
     * success; errors pass through ObservableUtils.ignoreErrors and a local handler that does
     * nothing.
     */
    public final void loadAccounts(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Read again on each load and passed to SelectAccountMapper together with the
        // favourite-button flag.
        String welcomeAccountMode = this.systemProperties.getProperty("COMPANY.WELCOME.ACCOUNT.MODE");
        // The primary account's text is used as the bank account number, whatever getFieldModel
        // returns in a subclass.
        String bankAccountNumber = getPaymentModel().getPrimaryAccountViewModel().getAccountText();
        List accountTypes = AccountType.Companion.getAll();
        // Only ACTIVE accounts are requested, across all account types.
        List accountStatuses = CollectionsKt.listOf(new AccountStatus[]{AccountStatus.ACTIVE});
        List availableNumbers = getAllowedAccountNumbers();
        String accountKind = getPaymentModel().getDocType();
        TransferViewModel fieldModel = getFieldModel();
        // The selected-account config's name serves as the number to exclude, becoming an empty
        // string when absent, and again below as the conversion marker.
        FieldConfig selectedField = fieldModel != null ? fieldModel.getSelectedAccount() : null;
        String excludeAccountNumber = selectedField != null ? selectedField.getName() : null;
        if (excludeAccountNumber == null) {
            excludeAccountNumber = "";
        }
        TransferViewModel typeFieldModel = getFieldModel();
        FieldConfig typeField = typeFieldModel != null ? typeFieldModel.getSelectedAccount() : null;
        String typeFieldName = typeField != null ? typeField.getName() : null;
        // Conversion mode holds only when that name is PURCHASE_ACCOUNT or SALE_ACCOUNT. A missing
        // name becomes an empty string and so gives false.
        boolean isConversion = CollectionsKt.listOf(new String[]{"PURCHASE_ACCOUNT", "SALE_ACCOUNT"}).contains(typeFieldName != null ? typeFieldName : "");
        AccountSelection.ConversionSelection paymentAccountsSelection = new AccountSelection.ConversionSelection(
                bankAccountNumber,
                accountTypes,
                accountStatuses,
                availableNumbers,
                accountKind,
                excludeAccountNumber,
                isConversion,
                null,
                128,
                null
        );
        Single<List<Pair<BankAccountInfo, DefaultAccountInfo>>> observableAccounts = this.accountsPreparer.prepareAccounts(paymentAccountsSelection);
        // A new mapper is built on every load from the selection's favourite-button flag and the
        // welcome-account mode read above.
        Function1 accountMapper = new AccountMapper(
                new SelectAccountMapper(
                        paymentAccountsSelection.isFavouriteBtnEnabled(),
                        welcomeAccountMode
                ));
        Single<List<Account>> singleIgnoreErrors = ObservableUtils.ignoreErrors(
                observableAccounts.map(o -> (List<Account>) accountMapper.invoke(o))
        );

        Function1 accountsLoadedHandler = new AccountsLoadedHandler(
                view,
                paymentAccountsSelection,
                this);
        Consumer<List<Account>> onAccountsLoaded = o -> accountsLoadedHandler.invoke(o);

        class ErrorIgnoringHandler extends Lambda implements Function1 {
            ErrorIgnoringHandler() {
                super(1);
            }

            public final void onError(Throwable error) {
            }

            @Override
            public Object invoke(Object o) {
                onError((Throwable) o);
                return Unit.INSTANCE;
            }
        }

        Function1 errorHandler = new ErrorIgnoringHandler();
        // Disposing first means a slower earlier request cannot deliver its list after a newer one
        // has started.
        if (this.accountsLoadSubscription != null) {
            this.accountsLoadSubscription.dispose();
        }
        Disposable subscription = singleIgnoreErrors.subscribe(
                onAccountsLoaded,
                o -> errorHandler.invoke(o));

        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        // Each call adds another subscription. A load already running is cancelled above.
        this.accountsLoadSubscription = subscription;
        addSubscription(subscription);
    }

    /**
     * Connects the view's error display to the field model through EditFieldBindingsKt.bindError;
     * with no field model nothing is bound.
     */
    protected final void bindAccountHint(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        TransferViewModel fieldModel = getFieldModel();
        if (fieldModel != null) {
            EditFieldBindingsKt.bindError(view, fieldModel);
        }
    }
}
