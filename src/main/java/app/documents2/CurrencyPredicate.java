/*
 * Filter that keeps accounts whose currency equals the string given at construction. It is the
 * second stage of DocumentAccountsGateway.filterAccountsByCurrency.
 */
package app.documents2;

import app.model.ClientInfo.BankInfo.BankAccountInfo;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CurrencyPredicate extends Lambda<Boolean> implements Function1<BankAccountInfo, Boolean> {
   /**
    * Comes from the currency argument of canTransfer or checkTransferLimit, both of which reject
    * null.
    */
   final String currency;

   CurrencyPredicate(String currency) {
      super(1);
      this.currency = currency;
   }

   @Override
   public final Boolean invoke(BankAccountInfo account) {
      Intrinsics.checkNotNullParameter(account, "account");
      // areEqual is null-safe, so an account with no currency never matches a non-null code.
      return Intrinsics.areEqual(account.getCurrency(), this.currency);
   }
}
