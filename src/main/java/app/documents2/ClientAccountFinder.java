/*
 * Searches a client's banks for one account, as Kotlin function objects that a reactive map step
 * calls with a loaded ClientInfo. The outer class matches on account number and yields the owning
 * bank or null. The nested ById matches on the account identifier and yields the bank code paired
 * with that account's number, throwing when nothing matches. Both scan banks in list order, stop
 * at the first hit, and skip a bank whose account list is an empty Collection.
 */
package app.documents2;

import app.model.ClientInfo;

import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.NoSuchElementException;
import kotlin.Pair;
import kotlin.TuplesKt;

final class ClientAccountFinder extends Lambda<app.model.ClientInfo.BankInfo> implements Function1<ClientInfo, app.model.ClientInfo.BankInfo> {
   final String accountNumber;

   ClientAccountFinder(String accountNumber) {
      super(1);
      this.accountNumber = accountNumber;
   }

   // Returns the first bank holding an account with the given number, or null if there is none
   @Override
   public final ClientInfo.BankInfo invoke(ClientInfo clientInfo) {
      Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
      Iterable banks = (Iterable)clientInfo.getBanks();
      String searchedNumber = this.accountNumber;
      Iterator bankIterator = banks.iterator();

      while(bankIterator.hasNext()) {
         ClientInfo.BankInfo bankInfo = (ClientInfo.BankInfo)bankIterator.next();
         Iterable accounts = (Iterable)bankInfo.getAccounts();
         if (accounts instanceof Collection && ((Collection)accounts).isEmpty()) {
            continue;
         }

         Iterator accountIterator = accounts.iterator();
         while(accountIterator.hasNext()) {
            ClientInfo.BankInfo.BankAccountInfo account = (ClientInfo.BankInfo.BankAccountInfo)accountIterator.next();
            // areEqual accepts null on either side, so a null number matches an account whose
            // number is null. Example: banks A{"1"} and B{"2"} searched for "2" returns B.
            if (Intrinsics.areEqual(account.getAccountNumber(), searchedNumber)) {
               return bankInfo;
            }
         }
      }

      return null;
   }

   /**
    * Matches on IBankAccountId instead of account number, and returns the pair (bank code as text,
    * account number) rather than the bank.
    */
   static final class ById extends Lambda<Pair<? extends String, ? extends String>> implements Function1<ClientInfo, Pair<? extends String, ? extends String>> {
      final String accountId;

      ById(String accountId) {
         super(1);
         this.accountId = accountId;
      }

      @Override
      public final Pair<String, String> invoke(ClientInfo clientInfo) {
         Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
         Iterable<ClientInfo.BankInfo> banks = (Iterable) clientInfo.getBanks();
         String searchedId = this.accountId;

         for (ClientInfo.BankInfo bank : banks) {
            Iterable<ClientInfo.BankInfo.BankAccountInfo> accounts = (Iterable) bank.getAccounts();
            if (accounts instanceof Collection && ((Collection) accounts).isEmpty()) {
               continue;
            }
            for (ClientInfo.BankInfo.BankAccountInfo account : accounts) {
               if (Intrinsics.areEqual(account.getIBankAccountId(), searchedId)) {
                  String.valueOf(bank.getIBankCode());
                  // Once a bank holds the id, its accounts are scanned again from the start and
                  // the first account with that id supplies the number.
                  Iterable<ClientInfo.BankInfo.BankAccountInfo> bankAccounts = (Iterable) bank.getAccounts();
                  String matchingId = this.accountId;
                  for (ClientInfo.BankInfo.BankAccountInfo matched : bankAccounts) {
                     if (Intrinsics.areEqual(matched.getIBankAccountId(), matchingId)) {
                        // String.valueOf never returns null, so the first element of the pair is
                        // always a String.
                        return TuplesKt.to(String.valueOf(bank.getIBankCode()), matched.getAccountNumber());
                     }
                  }
                  throw new NoSuchElementException("Collection contains no element matching the predicate.");
               }
            }
         }

         // Thrown when no bank holds the id, so callers get an exception instead of a null pair.
         throw new NoSuchElementException("Collection contains no element matching the predicate.");
      }
   }
}
