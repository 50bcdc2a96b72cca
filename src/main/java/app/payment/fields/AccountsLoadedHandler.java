/*
 * Receives the account list from a load started by AccountSelectionPresenter.loadAccounts and
 * applies it to the view's account action. It records on the action the selection that produced
 * the list. It then asks the presenter which account to show and passes that account to the
 * action.
 */
package app.payment.fields;

import kotlin.Unit;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import field.account.action.AccountFieldAction;

import app.account.select.Account;

import app.accounts.investment.AccountListProvider.AccountSelection;

final class AccountsLoadedHandler extends Lambda implements Function1 {

    final EditFieldView view;
    final AccountSelection.ConversionSelection selection;
    final AccountSelectionPresenter presenter;

    AccountsLoadedHandler(EditFieldView view, AccountSelection.ConversionSelection selection, AccountSelectionPresenter presenter) {
        super(1);
        this.view = view;
        this.selection = selection;
        this.presenter = presenter;
    }

    /**
     * The action is found on the view by its Kotlin class. If the view has none,
     * findSelectedAccount still runs but nothing is updated, so an empty list still fails inside
     * it.
     */
    public final void onAccountsLoaded(List<Account> accountItems) {
        AccountFieldAction action = (AccountFieldAction) view.findAction(Reflection.getOrCreateKotlinClass(AccountFieldAction.class));
        if (action != null) {
            action.setPreparerType(selection);
        }
        AccountSelectionPresenter accountSelectionPresenter = presenter;
        Intrinsics.checkNotNull(accountItems);
        Account selectedItem = accountSelectionPresenter.findSelectedAccount(accountItems);
        if (selectedItem != null && action != null) {
            action.updateAccountInfo(selectedItem);
        }
    }

    @Override
    public Object invoke(Object o) {
        onAccountsLoaded((List) o);
        return Unit.INSTANCE;
    }
}
