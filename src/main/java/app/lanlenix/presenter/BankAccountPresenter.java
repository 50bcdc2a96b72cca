/*
 * Drives an account field whose choices depend on a bank BIC held in another field of the same
 * form. If the model has its own field, construction reads the current BIC, disables the field
 * unless that BIC has 9 characters, follows later BIC changes, mirrors the field's error and
 * enabled state onto the view, and loads the account list. Each complete BIC triggers a reload
 * filtered by that BIC, and the result preselects an account in the attached picker action. A pick
 * made in the picker comes back through onAccountSelected and is written into the model.
 */
package app.lanlenix.presenter;

import android.util.Log;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import app.account.AccountSelectionCallback;
import field.account.action.AccountFieldAction;
import androidx.fragment.app.FragmentManager;
import app.form.base.FieldPresenter;
import construction.presenter.ConstructorContract;
import app.payment.form.RxValueChangesKt;
import app.account.filter.AccountFilter;
import form.AccountFormModel;
import model.FieldData;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;
import app.core.listener.StateListener;
import app.observable.ObservableValue;
import app.accounts.investment.AccountListProvider;
import rx.ObservableExt;
import app.rx.ObservableUtils;
import app.account.select.Account;
import app.account.select.SelectAccountMapper;
import app.util.FragmentUtils;
import app.util.StringExtKt;
import view.FieldView;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

public final class BankAccountPresenter extends FieldPresenter<AccountFormModel, StateListener<AccountFormModel>> implements AccountSelectionCallback {
    private final AccountListProvider accountPreparer;
    /**
     * Subscription of the most recent account load, kept so that the next load can dispose it
     * before starting.
     */
    private Disposable accountsDisposable;
    /**
     * Last accepted BIC. It is empty whenever the BIC field holds anything other than 9
     * characters, and it feeds the account filter on every load.
     */
    private String bankBic;
    private final ConstructorContract form;
    private final String accountViewMode;
    private final String docType;
    private final String docTypeDescription;
    private final AccountFormModel model;
    private final FieldView<AccountFormModel> view;
    public static final int STABILITY;
    public static final Companion COMPANION = new Companion(null);

    static {
        STABILITY = 8;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    public BankAccountPresenter(ConstructorContract form, AccountFormModel model, FieldView<AccountFormModel> view, FragmentManager childFragmentManager, AccountListProvider accountPreparer, String docType, String docTypeDescription, String accountViewMode) {
        super(model, view, form);
        Intrinsics.checkNotNullParameter(form, "form");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(childFragmentManager, "childFragmentManager");
        Intrinsics.checkNotNullParameter(accountPreparer, "accountPreparer");
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docTypeDescription, "docTypeDescription");
        Intrinsics.checkNotNullParameter(accountViewMode, "accountViewMode");
        this.form = form;
        this.model = model;
        this.view = view;
        this.accountPreparer = accountPreparer;
        this.docType = docType;
        this.docTypeDescription = docTypeDescription;
        this.accountViewMode = accountViewMode;
        this.bankBic = StringExtKt.getEmpty(StringCompanionObject.INSTANCE);
        // Setup runs only when the model has its own field; otherwise only the picker action is
        // attached. The order matters, because the BIC must be read before its length is checked
        // and before loadAccounts builds its filter from it.
        if (model.hasField(model.getFieldId())) {
            readInitialBic();
            clearBicIfIncomplete();
            observeBankBic();
            observeFieldState();
            loadAccounts();
        }
        // The action gets this presenter as its selection callback, so picks made in it arrive in
        // onAccountSelected.
        view.getView().addActions(new AccountFieldAction(childFragmentManager, this));
    }

    /**
     * Copies the field's error text and enabled flag onto the view as they change. It does nothing
     * when the model has no field under its own id.
     */
    private final void observeFieldState() {
        final AccountFormModel fieldModel = this.model;
        final FieldData field = fieldModel.getField(fieldModel.getFieldId());
        if (field != null) {
            // Each change event is reduced to its new value and cast to String before it reaches
            // the view.
            final Observable errors = ObservableExt.distinct(RxValueChangesKt.asValueChanges(field.getErrorValue()).map(change -> (String) FieldValueProperty.INSTANCE.invoke(change)));
            Disposable errorsDisposable = errors.subscribe(error -> {
                getFieldView().getView().setError((String) error);
            }, throwable -> {
                // A failing error stream hides the loading indicator.
                FragmentUtils.hideLoading(this);
                String fieldName = field.getFieldName();
                new StringBuilder()
                        .append("\u041e\u0448\u0438\u0431\u043a\u0430 \u043e\u0431\u0440\u0430\u0431\u043e\u0442\u043a\u0438 \u043e\u0448\u0438\u0431\u043e\u043a \u043f\u043e\u043b\u044f ")
                        .append(fieldName);
            });
            DisposableKt.addTo(errorsDisposable, getDisposables());
            // Enabled changes are cast to Boolean and passed to the view's setEnable.
            final Observable enabled = RxValueChangesKt.asValueChanges(field.getEnabledValue()).map(change -> (Boolean) FieldEnabledProperty.INSTANCE.invoke(change));
            Disposable enabledDisposable = enabled.subscribe(isEnabled -> {
                getFieldView().getView().setEnable(((Boolean) isEnabled).booleanValue());
            }, throwable -> {
                FragmentUtils.hideLoading(this);
                String fieldName = field.getFieldName();
                new StringBuilder()
                        .append("\u041e\u0448\u0438\u0431\u043a\u0430 \u043e\u0431\u0440\u0430\u0431\u043e\u0442\u043a\u0438 \u0434\u043e\u0441\u0442\u0443\u043f\u043d\u043e\u0441\u0442\u0438 \u043f\u043e\u043b\u044f ")
                        .append(fieldName);
            });
            DisposableKt.addTo(enabledDisposable, getDisposables());
        }
    }

    private final void observeBankBic() {
        // The BIC field is found by the name in the model's bankBicFieldName parameter.
        // String.valueOf turns a missing parameter into the text null instead of throwing, and if
        // no field is found, nothing is subscribed.
        Object fieldNameParam = this.model.getParams().get("bankBicFieldName");
        final String bankBicFieldName = String.valueOf(fieldNameParam);
        final AccountFormModel fieldModel = this.model;
        // Captured once, so the enabled toggles below act on the field that was present when the
        // subscription started.
        final FieldData fieldCurrent = fieldModel.getField(fieldModel.getFieldId());
        FieldData field = this.form.findField(bankBicFieldName);
        if (field != null) {
            Observable bicChanges = RxValueChangesKt.asValueChanges(field.getValueObservable()).map(change -> (String) BicValueProperty.INSTANCE.invoke(change));
            // The subscription is added to the disposables
            Disposable bicDisposable = bicChanges.subscribe(value -> {
                String bic = (String) value;
                // A changed BIC invalidates the selected account
                if (!Intrinsics.areEqual(getBankBic(), bic)) {
                    getModel().setFieldValue(getModel().getFieldId(), StringExtKt.getEmpty(StringCompanionObject.INSTANCE));
                }
                // A 9-character value silently enables the field, is stored and reloads accounts.
                // A value of length 8, or an empty one, silently disables the field, empties the
                // stored BIC and skips the reload.
                int length = bic.length();
                ObservableValue enabledValue = null;
                // Only a complete 9-character BIC enables the account field
                if (length == 9) {
                    if (fieldCurrent != null) {
                        enabledValue = fieldCurrent.getEnabledValue();
                    }
                    if (enabledValue != null) {
                        enabledValue.setValueSilently(Boolean.TRUE);
                    }
                    setBankBic(bic);
                    // Goes through the static refreshAccounts, which disposes the previous load
                    // before starting a new one.
                    refreshAccounts(this);
                } else {
                    if (fieldCurrent != null) {
                        enabledValue = fieldCurrent.getEnabledValue();
                    }
                    if (enabledValue != null) {
                        enabledValue.setValueSilently(Boolean.FALSE);
                    }
                    // Because the stored BIC is emptied here, re-entering the same 9-character BIC
                    // later counts as a change and clears the selected account again.
                    setBankBic(StringExtKt.getEmpty(StringCompanionObject.INSTANCE));
                }
            }, throwable -> {
                // Hides loading and logs the failure together with the BIC field's name.
                FragmentUtils.hideLoading(this);
                String str = bankBicFieldName;
                Log.e("BankAccountPresenter", new StringBuilder()
                        .append("\u041e\u0448\u0438\u0431\u043a\u0430 \u043e\u0431\u0440\u0430\u0431\u043e\u0442\u043a\u0438 \u043f\u043e\u043b\u044f ")
                        .append(str).toString(), (Throwable) throwable);
            });
            DisposableKt.addTo(bicDisposable, getDisposables());
        }
    }

    private final void loadAccounts() {
        // The selection carries the doc type, its description, this field's id and a filter built
        // from the model params and the current bankBic, so each load reflects the BIC accepted at
        // call time.
        final AccountListProvider.AccountSelection.FilteredSelection filteredSelection = new AccountListProvider.AccountSelection.FilteredSelection(this.docType, this.docTypeDescription, this.model.getFieldId(), new AccountFilter(this.model.getParams(), this.bankBic));
        Single preparedAccounts = this.accountPreparer.prepareAccounts(filteredSelection);
        // The mapper is set up with whether this selection allows favourites and with the view
        // mode.
        final Function1 mapper = new AccountMapperReference(new SelectAccountMapper(filteredSelection.isFavouriteBtnEnabled(), this.accountViewMode));
        Single mappedAccounts = preparedAccounts.map(accounts -> (List) mapper.invoke(accounts));
        Intrinsics.checkNotNullExpressionValue(mappedAccounts, "map(...)");
        // Applies the project's scheduler setup to the mapped result before subscribing.
        Single scheduledAccounts = ObservableUtils.applySchedulers(mappedAccounts);
        // Disposing the earlier load keeps a slower, older request from delivering its list after
        // a newer one.
        if (this.accountsDisposable != null) {
            this.accountsDisposable.dispose();
        }
        final FieldView<AccountFormModel> fieldView = this.view;
        Disposable disposable = scheduledAccounts.subscribe(result -> {
            List<Account> accounts = (List<Account>) result;
            Object next;
            // The picker action is looked up by class on the view and may be absent, so every use
            // below is null-checked.
            AccountFieldAction accountFieldAction = (AccountFieldAction) fieldView.getView().findAction(Reflection.getOrCreateKotlinClass(AccountFieldAction.class));
            Iterator<Account> it = accounts.iterator();
            // Picks the first account flagged as default. For example, the list A, B(default)
            // yields B.
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                } else {
                    next = it.next();
                    if (((Account) next).isDefault()) {
                        break;
                    }
                }
            }
            Account defaultAccount = (Account) next;
            if (defaultAccount == null) {
                // With no default flag, the first account is used, so the list A, B yields A. An
                // empty list leaves the action's account info unchanged.
                defaultAccount = CollectionsKt.firstOrNull(accounts);
            }
            if (defaultAccount != null && accountFieldAction != null) {
                accountFieldAction.updateAccountInfo(defaultAccount);
            }
            if (accountFieldAction != null) {
                // The filtered selection is handed over whether or not an account was preselected,
                // so the picker uses the same filter as this load.
                accountFieldAction.setPreparerType(filteredSelection);
            }
        }, throwable -> {
            Log.e("BankAccountPresenter", "Failed to load accounts", (Throwable) throwable);
            // On failure the action still receives the selection filter, so the picker is
            // configured even though no account was preselected.
            AccountFieldAction accountFieldAction = (AccountFieldAction) fieldView.getView().findAction(Reflection.getOrCreateKotlinClass(AccountFieldAction.class));
            if (accountFieldAction != null) {
                accountFieldAction.setPreparerType(filteredSelection);
            }
        });
        // The subscription is tracked both in the shared disposables and in accountsDisposable,
        // which the next load disposes.
        DisposableKt.addTo(disposable, getDisposables());
        this.accountsDisposable = disposable;
    }

    public final void setBankBic(String str) {
        // Rejects null, so bankBic is always a string and its length checks cannot fail.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.bankBic = str;
    }

    /**
     * Takes the resolved value of the BIC field when one exists; otherwise bankBic keeps its empty
     * initial value.
     */
    private final void readInitialBic() {
        Object fieldNameParam = this.model.getParams().get("bankBicFieldName");
        String bankBicFieldName = String.valueOf(fieldNameParam);
        FieldData field = this.form.findField(bankBicFieldName);
        if (field != null) {
            this.bankBic = field.getValueObservable().getResolvedValue();
        }
    }

    /**
     * Silently disables the field when the initial BIC is not exactly 9 characters long. The
     * stored BIC is left as it was read.
     */
    private final void clearBicIfIncomplete() {
        ObservableValue enabledValue;
        if (this.bankBic.length() != 9) {
            AccountFormModel accountFormModel = this.model;
            FieldData field = accountFormModel.getField(accountFormModel.getFieldId());
            if (field != null) {
                enabledValue = field.getEnabledValue();
            } else {
                enabledValue = null;
            }
            if (enabledValue != null) {
                enabledValue.setValueSilently(Boolean.FALSE);
            }
        }
    }

    /**
     * Static entry point used by the BIC subscription to start a reload.
     */
    public static final void refreshAccounts(BankAccountPresenter presenter) {
        presenter.loadAccounts();
    }

    @Override
    public void onAccountSelected(Account account) {
        Intrinsics.checkNotNullParameter(account, "account");
        AccountFormModel accountFormModel = this.model;
        accountFormModel.setFieldValue(accountFormModel.getFieldId(), account.getId());
        AccountFormModel accountFormModel2 = this.model;
        accountFormModel2.refreshField(accountFormModel2.getFieldId());
    }

    public final String getBankBic() {
        return this.bankBic;
    }

    public final AccountFormModel getModel() {
        return this.model;
    }

    public final FieldView<AccountFormModel> getFieldView() {
        return this.view;
    }
}
