/*
 * Narrows a list of bank accounts by applying three filters in a fixed sequence. It keeps accounts
 * whose status is ACTIVE or ONLY_CREDIT, then those whose access level is WITH_ACCESS, then those
 * whose currency appears in AccountIdRules.instance.allowedIds().
 * DocumentAccountsGateway.checkTransfers calls the shared instance inside an Rx map and passes the
 * result to AccountFlagsMapper. Each stage copies survivors into a new ArrayList, so the input
 * list is not modified and the input order is kept.
 */
package app.documents2;

import app.model.ClientInfo.BankInfo.BankAccountInfo;

import app.model.enums.AccountStatus;

import app.document.model.AccessLevel;

import app.rules.AccountIdRules;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AccessibleAccountsFilter extends Lambda implements Function1 {
   public static final AccessibleAccountsFilter INSTANCE = new AccessibleAccountsFilter();

   AccessibleAccountsFilter() {
      super(1);
   }

   public final List<BankAccountInfo> invoke(List<BankAccountInfo> plain) {
      Intrinsics.checkNotNullParameter(plain, "plain");
      Iterable<BankAccountInfo> accounts = (Iterable<BankAccountInfo>) plain;

      ArrayList<BankAccountInfo> activeAccounts = new ArrayList<>();
      for (BankAccountInfo account : accounts) {
         // The two-status list is rebuilt for every account. An account with a null status is
         // dropped, because contains(null) is false here.
         if (CollectionsKt.listOf(new AccountStatus[]{AccountStatus.ACTIVE, AccountStatus.ONLY_CREDIT}).contains(account.getStatus())) {
            activeAccounts.add(account);
         }
      }

      ArrayList<BankAccountInfo> withAccess = new ArrayList<>();
      Iterator<BankAccountInfo> activeIterator = activeAccounts.iterator();

      while(activeIterator.hasNext()) {
         BankAccountInfo account = activeIterator.next();
         if (account.getAccessType() == AccessLevel.WITH_ACCESS) {
            withAccess.add(account);
         }
      }

      ArrayList<BankAccountInfo> allowed = new ArrayList<>();
      Iterator<BankAccountInfo> accessIterator = withAccess.iterator();

      while(accessIterator.hasNext()) {
         BankAccountInfo account = accessIterator.next();
         // This is the same currency test that AllowedTypePredicate makes for
         // DocumentAccountsGateway.filterRubleAccounts.
         if (AccountIdRules.instance.allowedIds().contains(account.getCurrency())) {
            allowed.add(account);
         }
      }

      // An empty input, or one where no account passes all three stages, gives an empty list,
      // never null.
      return allowed;
   }

   /**
    * Untyped entry point for Function1 callers; an argument that is not a List fails with
    * ClassCastException.
    */
   @Override
   public Object invoke(Object o) {
      return invoke((List) o);
   }
}
