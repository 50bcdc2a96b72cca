/*
 * Reduces a list of accounts to two booleans packed in a kotlin Pair.
 * DocumentAccountsGateway.checkTransfers applies it to the output of AccessibleAccountsFilter.
 * Each flag comes from its own scan, which stops at the first matching account, so the list may be
 * walked twice. An empty list gives (false, false).
 */
package app.documents2;

import app.model.ClientInfo.BankInfo.BankAccountInfo;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Pair;

import app.model.enums.AccountType;

// First: any credit-type account; second: any settlement account that is not a budget one.
final class AccountFlagsMapper extends Lambda implements Function1 {
   public static final AccountFlagsMapper INSTANCE = new AccountFlagsMapper();

   AccountFlagsMapper() {
      super(1);
   }

   public final Pair<Boolean, Boolean> invoke(List<BankAccountInfo> filtered) {
      boolean hasCredit;
      boolean hasNonBudgetSettlement;
      Intrinsics.checkNotNullParameter(filtered, "filtered");
      Iterable<BankAccountInfo> accounts = (Iterable<BankAccountInfo>) filtered;
      label33: {
         // The isEmpty shortcut skips creating an iterator for empty collections. Iterables that
         // are not Collections are always scanned.
         if (!(accounts instanceof Collection) || !((Collection)accounts).isEmpty()) {
            Iterator<BankAccountInfo> creditIterator = accounts.iterator();

            while(creditIterator.hasNext()) {
               BankAccountInfo account = creditIterator.next();
               // AccountType.Companion.creditTypes() is queried once per account until one
               // matches.
               if (AccountType.Companion.creditTypes().contains(account.getType())) {
                  hasCredit = true;
                  // Leaving the labelled block skips the fallback false assignment that follows
                  // the loop.
                  break label33;
               }
            }
         }

         // Reached only when the list is empty or no account has a credit type.
         hasCredit = false;
      }

      label24: {
         if (!(accounts instanceof Collection) || !((Collection)accounts).isEmpty()) {
            Iterator<BankAccountInfo> settlementIterator = accounts.iterator();

            while(settlementIterator.hasNext()) {
               BankAccountInfo account = settlementIterator.next();
               // Both conditions must hold on the same account. For example, a budget settlement
               // account plus a non-budget account of another type gives false.
               if (account.getType() == AccountType.SETTLEMENT && !account.isBudget()) {
                  hasNonBudgetSettlement = true;
                  break label24;
               }
            }
         }

         hasNonBudgetSettlement = false;
      }

      // The booleans are autoboxed into the Pair in the order credit, then non-budget settlement.
      return new Pair<>(hasCredit, hasNonBudgetSettlement);
   }

   @Override
   public Object invoke(Object o) {
      return invoke((List) o);
   }
}
