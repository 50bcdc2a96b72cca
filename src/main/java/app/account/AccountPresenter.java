package app.account;

import app.account.select.Account;
import app.deps.FeatureDependencies;
import kotlin.jvm.internal.Intrinsics;

/**
 * Selecting an account only writes its account number into the document's recipient account field.
 */
public final class AccountPresenter extends BaseDocumentPresenter implements AccountSelectionCallback {
   public AccountPresenter(FeatureDependencies dependencies) {
      super(dependencies);
      // This null check runs after super(), so the base constructor has already received the
      // argument.
      Intrinsics.checkNotNullParameter(dependencies, "modelHolder");
   }

   @Override
   public void onAccountSelected(Account account) {
      Intrinsics.checkNotNullParameter(account, "account");
      this.getDocument().getRecipientViewModel().setValue(account.getAccountNumber());
   }
}
