/*
 * Presenter for an account field whose choice depends on the source and target accounts.
 * findSelectedAccount picks the selected account by matching the field's own text, then the source
 * account's text, then the first account that is not the target. bindView loads the inherited
 * account list only when a source account is set. When the field model reports loading, it reloads
 * the list each time the source account text changes. This class supplies the model, the allowed
 * number list and the selection rule. The list loading, the hint binding and the account-list
 * machinery are inherited.
 */
package app.payment.fields;

import app.payment.form.EditFieldBindingsKt;
import app.payment.form.ValueObservableKt;
import app.payment.form.ViewUtilsKt;

import app.accounts.investment.AccountListProvider;
import app.deps.FeatureDependencies;
import app.model.client.SystemProperties;
import app.transfer.viewmodel.TransferViewModel;
import app.account.select.Account;
import app.util.StringExtKt;

import android.content.Context;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.StringCompanionObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AccountField
        extends AccountSelectionPresenter {

    public AccountField(
            @NotNull FeatureDependencies modelHolder,
            @NotNull Context context,
            @NotNull AccountListProvider accountsPreparer,
            @NotNull SystemProperties systemProperties
    ) {
        super(modelHolder, context, accountsPreparer, systemProperties);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(accountsPreparer, "accountsPreparer");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
    }

    @NotNull
    @Override
    protected TransferViewModel getFieldModel() {
        return getCharge().getAccountViewModel();
    }

    @Override
    public List<String> getAllowedAccountNumbers() {
        // The list always has exactly one entry, the account-number model's current text, which
        // may be empty.
        return CollectionsKt.listOf(getCharge().getAccountNumberViewModel().getAccountText());
    }

    @Nullable
    @Override
    public Account findSelectedAccount(
            @NotNull List<Account> accountItems) {
        Intrinsics.checkNotNullParameter(accountItems, "accountItems");
        // Steps run in priority order. For example, with accounts [A, B], an empty field, an empty
        // source and target A, neither match succeeds and B is returned as the first account that
        // differs from the target.
        Account selected = null;
        for (Account account : accountItems) {
            if (Intrinsics.areEqual(account.getAccountNumber(), getFieldModel().getAccountText())) {
                selected = account;
                break;
            }
        }

        if (selected == null) {
            for (Account account : accountItems) {
                if (Intrinsics.areEqual(account.getAccountNumber(), getCharge().getSourceAccountViewModel().getAccountText())) {
                    selected = account;
                    break;
                }
            }

            if (selected == null) {
                for (Account account : accountItems) {
                    if (!Intrinsics.areEqual(account.getAccountNumber(), getCharge().getTargetAccountViewModel().getAccountText())) {
                        return account;
                    }
                }
                // Reached when the list is empty or every account equals the target's text.
                return null;
            }
        }

        return selected;
    }

    @Override
    public void bindView(
            @NotNull EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Visibility follows the model's isLoading flag as it stands at bind time. Later changes
        // to that flag are not re-read here.
        ViewUtilsKt.setVisibleIf(view, getFieldModel().isLoading());
        // With no source account chosen yet, nothing is loaded. observeAccountChanges loads later,
        // once the source text changes.
        if (getCharge().getSourceAccountViewModel().getAccountText().length() > 0) {
            loadAccounts(view);
        }

        bindRequiredMark(view);
        // Changes to the source account are watched only when isLoading was true at bind time.
        if (getFieldModel().isLoading()) {
            observeAccountChanges(view);
        }
        bindAccountHint(view);
    }

    private void observeAccountChanges(EditFieldView view) {
        // Первое изменение пропускается, если поле уже заполнено
        Ref.BooleanRef skip = new Ref.BooleanRef();
        // The first change is skipped when the field already holds text. This keeps a pre-filled
        // account from being cleared by the change delivered right after subscribing.
        skip.element = getFieldModel().getAccountText().length() > 0;
        TransferViewModel sourceAccount = getCharge().getSourceAccountViewModel();
        final class AccountTextListener extends Lambda implements Function1 {
            AccountTextListener() {
                super(1);
            }

            public final void onTextChanged(@NotNull String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                if (skip.element) {
                    skip.element = false;
                    return;
                }
                // On each later source change, the account list is loaded, the field's number is
                // cleared, and the list is loaded again with the field empty.
                AccountField.this.loadAccounts(view);
                AccountField.this.getFieldModel().setAccountNumber(StringExtKt.empty(StringCompanionObject.INSTANCE));
                AccountField.this.loadAccounts(view);
            }

            @Override
            public Object invoke(Object it) {
                onTextChanged((String) it);
                return Unit.INSTANCE;
            }
        }
        // The source model's current text is given as the starting value of the change stream. The
        // subscription is owned by the presenter's CompositeDisposable.
        addSubscription(ValueObservableKt.subscribeChanges(
                ValueObservableKt.toChangeObservable(sourceAccount),
                sourceAccount.getAccountText(),
                new AccountTextListener()
        ));
    }

    private void bindRequiredMark(EditFieldView view) {
        EditFieldBindingsKt.bindVisibility(view, getFieldModel());
    }


}
