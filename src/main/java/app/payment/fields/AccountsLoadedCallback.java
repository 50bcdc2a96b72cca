/*
 * Receives the mapped account list after a reload and stores the selection on the view's
 * AccountFieldAction. It then chooses a default account through AccountSelectionBinder and shows
 * it. The binder's completion callback runs after the first successful pick and is then cleared,
 * so later reloads do not repeat it.
 */
package app.payment.fields;

import app.account.select.Account;
import app.accounts.investment.AccountListProvider;
import field.account.action.AccountFieldAction;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class AccountsLoadedCallback extends Lambda<Unit> implements Function1<List<Account>, Unit> {
    final AccountListProvider.AccountSelection.ConversionSelection $selection;
    final AccountSelectionBinder binder;
    final EditFieldView $view;

    AccountsLoadedCallback(EditFieldView editFieldView, AccountListProvider.AccountSelection.ConversionSelection conversionSelection, AccountSelectionBinder accountSelectionBinder) {
        super(1);
        this.$view = editFieldView;
        this.$selection = conversionSelection;
        this.binder = accountSelectionBinder;
    }

    @Override
    public Unit invoke(List<Account> list) {
        onAccountsLoaded(list);
        return Unit.INSTANCE;
    }

    public final void onAccountsLoaded(List<Account> it) {
        AccountFieldAction accountFieldAction = (AccountFieldAction) this.$view.findAction(Reflection.getOrCreateKotlinClass(AccountFieldAction.class));
        if (accountFieldAction != null) {
            // The selection is stored even when no account is picked below.
            accountFieldAction.setPreparerType(this.$selection);
        }
        Intrinsics.checkNotNull(it);
        Account selectAccountFrom = AccountSelectionBinder.selectAccountFrom(this.binder, it);
        // The pick is null only for an empty list. In that case the action is left unchanged and
        // the completion callback stays pending for a later load.
        if (selectAccountFrom == null) {
            return;
        }
        AccountSelectionBinder accountSelectionBinder = this.binder;
        if (accountFieldAction != null) {
            accountFieldAction.updateAccountInfo(selectAccountFrom);
        }
        Function0<Unit> completionCallback = AccountSelectionBinder.getCompletionCallback(accountSelectionBinder);
        if (completionCallback != null) {
            completionCallback.invoke();
            // Clearing after the call means it fires at most once, until bindAccountField sets a
            // new one.
            AccountSelectionBinder.setCompletionCallback(accountSelectionBinder, null);
        }
    }
}
