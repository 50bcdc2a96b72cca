/*
 * Singleton filter that keeps accounts whose currency is in AccountIdRules.instance.allowedIds().
 * It is the first stage of DocumentAccountsGateway.filterRubleAccounts.
 */
package app.documents2;

import app.model.ClientInfo.BankInfo.BankAccountInfo;

import app.rules.AccountIdRules;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AllowedTypePredicate extends Lambda<Boolean> implements Function1<BankAccountInfo, Boolean> {
   public static final AllowedTypePredicate INSTANCE = new AllowedTypePredicate();

   AllowedTypePredicate() {
      super(1);
   }

   @Override
   public final Boolean invoke(BankAccountInfo acc) {
      Intrinsics.checkNotNullParameter(acc, "acc");
      // The rules are read on each call. Because the sequence is lazy, the allowed set used is the
      // one in force when the caller iterates.
      return AccountIdRules.instance.allowedIds().contains(acc.getCurrency());
   }
}
