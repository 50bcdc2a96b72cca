/*
 * Singleton filter that keeps accounts whose type is in AccountType.Companion.settlementTypes().
 * It is the second stage of DocumentAccountsGateway.filterRubleAccounts.
 */
package app.documents2;

import app.model.ClientInfo.BankInfo.BankAccountInfo;

import app.model.enums.AccountType;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SettlementTypePredicate extends Lambda<Boolean> implements Function1<BankAccountInfo, Boolean> {
   public static final SettlementTypePredicate INSTANCE = new SettlementTypePredicate();

   SettlementTypePredicate() {
      super(1);
   }

   @Override
   public final Boolean invoke(BankAccountInfo acc) {
      Intrinsics.checkNotNullParameter(acc, "acc");
      // The type set is requested on each call rather than cached in the instance.
      return AccountType.Companion.settlementTypes().contains(acc.getType());
   }
}
