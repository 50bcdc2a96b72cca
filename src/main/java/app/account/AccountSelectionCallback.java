/*
 * Receives a selected Account; the binders here copy its fields into the payment document.
 */
package app.account;

import app.account.select.Account;

/**
 * Обработчик выбора счёта
 */
public interface AccountSelectionCallback {
    void onAccountSelected(Account selected);
}
