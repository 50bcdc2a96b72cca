/*
 * Declares two accessors, one returning AccountSource and one returning BalanceSource.
 */
package component;

import api.AccountSource;
import api.BalanceSource;

public interface AccountProvider {
    AccountSource accountSource();
    BalanceSource balanceSource();
}
