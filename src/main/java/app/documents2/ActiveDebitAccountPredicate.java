/*
 * Counterpart of the credit predicate that accepts ACTIVE or ONLY_DEBIT.
 * DocumentAccountsGateway.containsRight applies it after filterRubleAccounts.
 */
package app.documents2;

import app.model.ClientInfo.BankInfo.BankAccountInfo;

import app.model.enums.AccountStatus;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ActiveDebitAccountPredicate extends Lambda<Boolean> implements Function1<BankAccountInfo, Boolean> {
   public static final ActiveDebitAccountPredicate INSTANCE = new ActiveDebitAccountPredicate();

   ActiveDebitAccountPredicate() {
      super(1);
   }

   @Override
   public final Boolean invoke(BankAccountInfo acc) {
      Intrinsics.checkNotNullParameter(acc, "acc");
      // ONLY_CREDIT is rejected here, so an account can satisfy hasRight while failing
      // containsRight, and the reverse holds for ONLY_DEBIT.
      return CollectionsKt.listOf(new AccountStatus[]{AccountStatus.ACTIVE, AccountStatus.ONLY_DEBIT}).contains(acc.getStatus());
   }
}
