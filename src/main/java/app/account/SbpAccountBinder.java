/*
 * Copies a selected account into the SBP payment document: the account number always, and the
 * account name and BIC only when the transfer type is SBP_QR.
 */
package app.account;

import app.deps.FeatureDependencies;

import app.account.select.Account;

import nj.TransferType;

import kotlin.jvm.internal.Intrinsics;

public final class SbpAccountBinder extends BaseDocumentPresenter implements AccountSelectionCallback {
    public SbpAccountBinder(FeatureDependencies modelHolder) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
    }

    @Override
    public void onAccountSelected(Account account) {
        Intrinsics.checkNotNullParameter(account, "account");
        this.getDocument().getAccountNumber().assign(account.getNumber());
        // For any other transfer type, name and BIC keep their previous values. These two are
        // written with setValue, while the number goes through assign.
        if (this.getDocumentStatus() == TransferType.SBP_QR) {
            this.getDocument().getAccountName().setValue(account.getName());
            this.getDocument().getAccountBic().setValue(account.getBic());
        }
    }
}
