/*
 * Singleton filter that accepts accounts whose status is ACTIVE or ONLY_CREDIT.
 * DocumentAccountsGateway.hasRight applies it after the filterRubleAccounts chain.
 */
package app.documents2;

import app.model.ClientInfo.BankInfo.BankAccountInfo;

import app.model.enums.AccountStatus;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ActiveCreditAccountPredicate extends Lambda<Boolean> implements Function1<BankAccountInfo, Boolean> {
   public static final ActiveCreditAccountPredicate INSTANCE = new ActiveCreditAccountPredicate();

   ActiveCreditAccountPredicate() {
      super(1);
   }

   @Override
   public final Boolean invoke(BankAccountInfo acc) {
      Intrinsics.checkNotNullParameter(acc, "acc");
      // A new two-element list is built on each call. ONLY_DEBIT, any other status, or a null
      // status all give false.
      return CollectionsKt.listOf(new AccountStatus[]{AccountStatus.ACTIVE, AccountStatus.ONLY_CREDIT}).contains(acc.getStatus());
   }
}
