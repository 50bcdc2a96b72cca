/*
 * A one-argument function over ClientInfo that finds the first bank holding an account whose id
 * equals accountId and pairs that bank's BIC with the account's number. It throws
 * NoSuchElementException when no bank holds such an account, so a caller's map turns that into an
 * error.
 */
package app.docs2;

import app.model.ClientInfo;

import kotlin.Pair;
import kotlin.TuplesKt;

import java.util.Collection;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Finds the BIC and the account number of the bank account with the given id.
final class AccountLookup extends Lambda<Pair<? extends String, ? extends String>> implements Function1<ClientInfo, Pair<? extends String, ? extends String>> {
   /**
    * Compared with Intrinsics.areEqual, so a null id would match an account whose id is also null.
    */
   final String accountId;

   AccountLookup(String accountId) {
      super(1);
      this.accountId = accountId;
   }

   @Override
   public final Pair<String, String> invoke(ClientInfo clientInfo) {
      Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
      Iterable<ClientInfo.BankInfo> banks = (Iterable) clientInfo.getBanks();
      String id = this.accountId;
      for (ClientInfo.BankInfo bank : banks) {
         Iterable<ClientInfo.BankInfo.BankAccountInfo> accounts = (Iterable) bank.getAccounts();
         // Banks whose account collection is empty are skipped without iterating.
         if (accounts instanceof Collection && ((Collection) accounts).isEmpty()) {
            continue;
         }

         for (ClientInfo.BankInfo.BankAccountInfo account : accounts) {
            // Once a bank is known to hold the id, its accounts are scanned again to fetch the
            // match. The first such bank wins, so the same id in a later bank is never reached.
            if (Intrinsics.areEqual(account.getIBankAccountId(), id)) {
               String bic = bank.getBic();
               Iterable<ClientInfo.BankInfo.BankAccountInfo> bankAccounts = (Iterable) bank.getAccounts();
               String matchId = this.accountId;
               for (ClientInfo.BankInfo.BankAccountInfo match : bankAccounts) {
                  if (Intrinsics.areEqual(match.getIBankAccountId(), matchId)) {
                     return TuplesKt.to(bic, match.getAccountNumber());
                  }
               }

               throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
         }
      }

      throw new NoSuchElementException("Collection contains no element matching the predicate.");
   }
}
