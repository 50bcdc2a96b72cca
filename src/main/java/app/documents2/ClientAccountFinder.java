package app.documents2;

import app.model.ClientInfo;

import java.util.Collection;
import java.util.Iterator;

import pt.Function1;

import qt.Intrinsics;
import qt.Lambda;

/**
 * Finds which bank in a client's profile holds a given account number.
 */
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
      // Banks are searched in list order, so when two banks hold the same number the first one
      // wins.
      Iterable banks = (Iterable)clientInfo.getBanks();
      String searchedNumber = this.accountNumber;
      Iterator bankIterator = banks.iterator();

      while(bankIterator.hasNext()) {
         ClientInfo.BankInfo bankInfo = (ClientInfo.BankInfo)bankIterator.next();
         Iterable accounts = (Iterable)bankInfo.getAccounts();
         // An empty account collection is skipped before an iterator is created. This does not
         // change the result.
         if (accounts instanceof Collection && ((Collection)accounts).isEmpty()) {
            continue;
         }

         Iterator accountIterator = accounts.iterator();
         while(accountIterator.hasNext()) {
            ClientInfo.BankInfo.BankAccountInfo account = (ClientInfo.BankInfo.BankAccountInfo)accountIterator.next();
            // Comparison is exact and case-sensitive, with no trimming or reformatting of either
            // number.
            if (Intrinsics.areEqual(account.getAccountNumber(), searchedNumber)) {
               return bankInfo;
            }
         }
      }

      return null;
   }
}
