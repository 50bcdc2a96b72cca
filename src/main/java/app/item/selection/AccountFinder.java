/*
 * Finds the first account in a list whose isActive is true. It is a single shared Kotlin function
 * object that loadAccounts maps the session tag list through. An empty list, or one with no active
 * account, throws NoSuchElementException instead of returning null.
 */
package app.item.selection;

import app.account.select.Account;

import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AccountFinder extends Lambda implements Function1 {
    public static final AccountFinder INSTANCE = new AccountFinder();

    AccountFinder() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        return findActiveAccount((List) p1);
    }

    public final Account findActiveAccount(List<Account> accounts) {
        for (Account it : accounts) {
            if (it.isActive()) {
                return it;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
