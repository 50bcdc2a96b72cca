/*
 * Stateless singleton filter that keeps only accounts whose status is exactly ACTIVE. It is the
 * first stage of DocumentAccountsGateway.filterAccountsByCurrency.
 */
package app.documents2;

import app.model.ClientInfo.BankInfo.BankAccountInfo;

import app.model.enums.AccountStatus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ActiveAccountPredicate extends Lambda<Boolean> implements Function1<BankAccountInfo, Boolean> {
   public static final ActiveAccountPredicate INSTANCE = new ActiveAccountPredicate();

   ActiveAccountPredicate() {
      super(1);
   }

   @Override
   public final Boolean invoke(BankAccountInfo account) {
      Intrinsics.checkNotNullParameter(account, "account");
      // ONLY_CREDIT and ONLY_DEBIT accounts fail this test, unlike in the credit and debit
      // predicates.
      return account.getStatus() == AccountStatus.ACTIVE;
   }
}
