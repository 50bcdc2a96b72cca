/*
 * Singleton filter that keeps accounts whose access level is WITH_ACCESS; it is the third stage of
 * DocumentAccountsGateway.filterRubleAccounts.
 */
package app.documents2;

import app.model.ClientInfo.BankInfo.BankAccountInfo;

import app.document.model.AccessLevel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WithAccessPredicate extends Lambda<Boolean> implements Function1<BankAccountInfo, Boolean> {
   public static final WithAccessPredicate INSTANCE = new WithAccessPredicate();

   WithAccessPredicate() {
      super(1);
   }

   @Override
   public final Boolean invoke(BankAccountInfo acc) {
      Intrinsics.checkNotNullParameter(acc, "acc");
      // Compares enum identity, so a null access type is rejected.
      return acc.getAccessType() == AccessLevel.WITH_ACCESS;
   }
}
