/*
 * Copies a selected account's number and BIC into the payment document's currency-account fields.
 */
package app.account;

import app.deps.FeatureDependencies;

import app.account.select.Account;

import kotlin.jvm.internal.Intrinsics;

public final class AccountCurrencyBinder extends BaseDocumentPresenter implements AccountSelectionCallback {
    public AccountCurrencyBinder(FeatureDependencies modelHolder) {
        super(modelHolder);
        // The base constructor checks the same reference first, so a null holder already fails
        // there, before this line runs.
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
    }

    @Override
    public void onAccountSelected(Account account) {
        Intrinsics.checkNotNullParameter(account, "account");
        this.getDocument().getCurrencyAccount().assign(account.getNumber());
        this.getDocument().getCurrencyAccountBic().assign(account.getBic());
    }
}
