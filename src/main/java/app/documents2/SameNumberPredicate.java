/*
 * Filter that keeps accounts whose getBic() equals that of the account given at construction; it
 * is the last stage of DocumentAccountsGateway.filterRubleAccounts.
 */
package app.documents2;

import app.model.ClientInfo.BankInfo.BankAccountInfo;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SameNumberPredicate extends Lambda<Boolean> implements Function1<BankAccountInfo, Boolean> {
   final BankAccountInfo account;

   SameNumberPredicate(BankAccountInfo account) {
      super(1);
      this.account = account;
   }

   @Override
   public final Boolean invoke(BankAccountInfo acc) {
      Intrinsics.checkNotNullParameter(acc, "acc");
      // The comparison is null-safe, so two accounts with a null BIC match each other.
      return Intrinsics.areEqual(acc.getBic(), this.account.getBic());
   }
}
