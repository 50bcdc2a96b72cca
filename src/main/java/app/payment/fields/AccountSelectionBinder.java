/*
 * Drives the account field of a transfer form. It checks that an account is entered, and while the
 * field model is loading it reloads the candidate accounts whenever the field itself, the counter
 * account or the account type changes. Each reload builds a ConversionSelection from the shared
 * models and asks AccountListProvider for accounts. The result is mapped through
 * SelectAccountMapper and handed to AccountsLoadedCallback, which picks a default and fires the
 * one-shot completion callback. The isSecondary flag, set in bindAccountField, switches the field
 * and counter-account lookups between the primary and secondary pair, so bindAccountField should
 * be called first.
 */
package app.payment.fields;

import app.account.select.Account;
import app.account.select.SelectAccountMapper;
import app.accounts.investment.AccountListProvider;
import app.deps.FeatureDependencies;
import config.FieldConfig;
import app.model.client.SystemProperties;
import app.model.enums.AccountStatus;
import app.model.enums.AccountType;
import app.payment.form.EditFieldBindingsKt;
import app.payment.form.ValueObservableKt;
import app.resources.ResourceIds;
import app.rx.ObservableUtils;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import app.transfer.viewmodel.TransferViewModel;
import app.util.StringExtKt;

import android.content.Context;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

public final class AccountSelectionBinder extends FieldPresenter {
    private final AccountListProvider accountsPreparer;
    /**
     * Holds only the in-flight account load and is cleared at the start of each fetch. It is kept
     * apart from the subscriptions registered through addSubscription.
     */
    private final CompositeDisposable compositeDisposable;
    /**
     * One-shot: it runs after the first successful default pick, and AccountsLoadedCallback then
     * sets it to null.
     */
    private Function0<Unit> completionCallback;
    private final Context context;
    private boolean isSecondary;
    private final SystemProperties systemProperties;

    @Override
    protected TransferViewModel getFieldModel() {
        // Until bindAccountField sets isSecondary it is false, so before binding this returns the
        // primary account field.
        return this.isSecondary ? getModelHolder().secondaryAccountField() : getModelHolder().accountField();
    }

    public AccountSelectionBinder(FeatureDependencies modelHolder, Context context, AccountListProvider accountsPreparer, SystemProperties systemProperties) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(accountsPreparer, "accountsPreparer");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        this.context = context;
        this.accountsPreparer = accountsPreparer;
        this.systemProperties = systemProperties;
        this.compositeDisposable = new CompositeDisposable();
    }

    /**
     * These static accessors let AccountsLoadedCallback and DebouncedTextListener, which are
     * separate classes, read and reset the private callback, pick a default and trigger a reload.
     */
    public static final Function0 getCompletionCallback(AccountSelectionBinder binder) {
        return binder.completionCallback;
    }

    public static final Account selectAccountFrom(AccountSelectionBinder binder, List list) {
        return binder.pickDefaultAccount(list);
    }

    public static final void reloadAccounts(AccountSelectionBinder binder, EditFieldView view) {
        binder.fetchAccounts(view);
    }

    public static final void setCompletionCallback(AccountSelectionBinder binder, Function0 callback) {
        binder.completionCallback = callback;
    }

    /**
     * Bit 4 of mask marks onComplete as omitted, so it is replaced with null; for example, mask 4
     * binds with no completion callback.
     */
    public static void bindAccountField$default(AccountSelectionBinder accountSelectionBinder, EditFieldView editFieldView, boolean secondary, Function0 onComplete, int mask, Object handler) {
        if ((mask & 4) != 0) {
            onComplete = null;
        }
        accountSelectionBinder.bindAccountField(editFieldView, secondary, onComplete);
    }

    @Override
    public boolean isValid() {
        // Only emptiness is checked here; a non-empty entry has its message cleared and is then
        // judged by the superclass.
        if (getFieldModel().getAccountText().length() == 0) {
            TransferViewModel fieldModel = getFieldModel();
            String string = this.context.getString(ResourceIds.field_required);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            fieldModel.setMessage(string);
            return false;
        }
        getFieldModel().setMessage(StringExtKt.getEmpty(StringCompanionObject.INSTANCE));
        return super.isValid();
    }

    public final void bindAccountField(EditFieldView view, boolean secondary, Function0<Unit> onComplete) {
        Intrinsics.checkNotNullParameter(view, "view");
        // isSecondary has to be set before the getFieldModel call below, because that call reads
        // it.
        this.isSecondary = secondary;
        this.completionCallback = onComplete;
        // Reload watchers are attached only while the model reports loading; otherwise only the
        // error binding is made.
        if (getFieldModel().isLoading()) {
            watchAccountInput(view);
        }
        bindView(view);
    }

    private final void watchAccountInput(final EditFieldView editFieldView) {
        Ref.BooleanRef skipNext = new Ref.BooleanRef();
        // This flag is shared with DebouncedTextListener. When the account text starts blank, the
        // first value the listener receives is dropped instead of triggering a reload.
        skipNext.element = StringsKt.isBlank(getFieldModel().getAccountText());
        TransferViewModel fieldModel = getFieldModel();
        addSubscription(ValueObservableKt.subscribeValues(ValueObservableKt.toChangeObservable(fieldModel), fieldModel.getAccountText(), new DebouncedTextListener(skipNext, this, editFieldView)));
        // Counter-account edits are debounced by 300 ms, so a burst of keystrokes causes a single
        // reload once typing pauses.
        Observable listening = ValueObservableKt.toChangeObservable(currentAccountField()).debounce(300L, TimeUnit.MILLISECONDS);
        Intrinsics.checkNotNullExpressionValue(listening, "debounce(...)");
        addSubscription(ValueObservableKt.subscribeValues(listening, currentAccountField().getAccountText(), new Function1<String, Unit>() {
            public final void onDebouncedInput(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                AccountSelectionBinder.reloadAccounts(AccountSelectionBinder.this, editFieldView);
            }

            @Override
            public Unit invoke(String str) {
                onDebouncedInput(str);
                return Unit.INSTANCE;
            }
        }));
        // The account type has no primary or secondary variant, so both binders react to the same
        // type field.
        TransferViewModel accountTypeField = getModelHolder().accountTypeField();
        addSubscription(ValueObservableKt.subscribeValues(ValueObservableKt.toChangeObservable(accountTypeField), accountTypeField.getAccountText(), new Function1<String, Unit>() {
            public final void onAccountTypeChanged(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                AccountSelectionBinder.reloadAccounts(AccountSelectionBinder.this, editFieldView);
            }

            @Override
            public Unit invoke(String str) {
                onAccountTypeChanged(str);
                return Unit.INSTANCE;
            }
        }));
    }

    private final void fetchAccounts(EditFieldView editFieldView) {
        // Disposing the previous load first means an earlier, slower response can no longer reach
        // AccountsLoadedCallback once a newer request has started.
        this.compositeDisposable.clear();
        String property = this.systemProperties.getProperty("COMPANY.WELCOME.ACCOUNT.MODE");
        FieldConfig selectedConfig;
        String selectedName;
        FieldConfig currentConfig;
        String currentName;
        // The selected config's name falls back to an empty string when there is no config or no
        // name. The flag after it is true only for the names PURCHASE_ACCOUNT and SALE_ACCOUNT.
        // The counter account text is passed as a single-element list.
        AccountListProvider.AccountSelection.ConversionSelection conversionSelection = new AccountListProvider.AccountSelection.ConversionSelection(
                getModelHolder().accountTypeField().getAccountText(),
                AccountType.Companion.conversionTypes(),
                CollectionsKt.listOf(AccountStatus.ACTIVE),
                CollectionsKt.emptyList(),
                getModelHolder().conversionContext(),
                (selectedName = (selectedConfig = getFieldModel().getSelectedAccount()) != null ? selectedConfig.getName() : null) == null ? "" : selectedName,
                CollectionsKt.listOf("PURCHASE_ACCOUNT", "SALE_ACCOUNT")
                        .contains((currentName = (currentConfig = getFieldModel().getSelectedAccount()) != null ? currentConfig.getName() : null) != null ? currentName : ""),
                CollectionsKt.listOf(currentAccountField().getAccountText()));
        Single prepareAccounts = this.accountsPreparer.prepareAccounts(conversionSelection);
        // The mapper receives the selection's isFavouriteBtnEnabled value and the raw
        // welcome-account mode property.
        Function1 accountMapFunction = new AccountMapFunction(new SelectAccountMapper(conversionSelection.isFavouriteBtnEnabled(), property));
        // The static adapters invokeMap, invokeAccept and invokeError turn the Kotlin functions
        // into RxJava callbacks; invokeMap also casts the result to List.
        Single mapped = prepareAccounts.map(p0 -> invokeMap(accountMapFunction, p0));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        Single scheduled = ObservableUtils.applySchedulers(mapped);
        Function1 onLoaded = new AccountsLoadedCallback(editFieldView, conversionSelection, this);
        Consumer consumer = p0 -> invokeAccept(onLoaded, p0);
        // Loading errors are ignored.
        Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable th) {
                return Unit.INSTANCE;
            }
        };
        Disposable disposable = scheduled.subscribe(consumer, p0 -> invokeError(onError, p0));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        // Adding the disposable here ties this load to the next clear() call at the start of
        // fetchAccounts.
        DisposableKt.addTo(disposable, this.compositeDisposable);
    }

    private static final List invokeMap(Function1 p0, Object p1) {
        Intrinsics.checkNotNullParameter(p0, "$tmp0");
        Intrinsics.checkNotNullParameter(p1, "p0");
        return (List) p0.invoke(p1);
    }

    private static final void invokeAccept(Function1 p0, Object p1) {
        Intrinsics.checkNotNullParameter(p0, "$tmp0");
        p0.invoke(p1);
    }

    private static final void invokeError(Function1 p0, Object p1) {
        Intrinsics.checkNotNullParameter(p0, "$tmp0");
        p0.invoke(p1);
    }

    private final void bindView(EditFieldView editFieldView) {
        EditFieldBindingsKt.bindError(editFieldView, getFieldModel());
    }

    // Prefers the account already entered, then a favourite one, then any account other than the counter account.
    private final Account pickDefaultAccount(List<Account> list) {
        Account match = null;
        for (Account account : list) {
            // The first pass matches the account id against the field text, while the third pass
            // compares the account number with the counter field.
            if (Intrinsics.areEqual(account.getId(), getFieldModel().getAccountText())) {
                match = account;
                break;
            }
        }
        if (match == null) {
            for (Account account : list) {
                if (account.isFavourite()) {
                    match = account;
                    break;
                }
            }
            if (match == null) {
                for (Account account : list) {
                    // This pass skips the counter account, so the same account is not offered on
                    // both sides. For example, with accounts A and B, no favourite, and counter
                    // text equal to A's number, B is picked.
                    if (!Intrinsics.areEqual(account.getNumber(), currentAccountField().getAccountText())) {
                        match = account;
                        break;
                    }
                }
                if (match == null) {
                    // This is reached only when every account has the counter account's number. It
                    // returns the first account, or null for an empty list, in which case the
                    // callback selects nothing.
                    match = CollectionsKt.firstOrNull(list);
                }
            }
        }
        return match;
    }

    private final TransferViewModel currentAccountField() {
        // Pairs with getFieldModel: the secondary account field is compared with the secondary
        // counter account field.
        return this.isSecondary ? getModelHolder().secondaryCounterAccountField() : getModelHolder().counterAccountField();
    }
}
