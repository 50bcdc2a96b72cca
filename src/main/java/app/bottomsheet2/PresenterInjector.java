/*
 * Writes the given presenter into the sheet's public presenter field, which getPresenter later
 * reads and checks for null.
 */
package app.bottomsheet2;

import app.accountlist.AccountListPresenter;

public final class PresenterInjector {
    public static void injectPresenter(SelectAccountBottomSheet selectAccountBottomSheet, AccountListPresenter accountListPresenter) {
        selectAccountBottomSheet.presenter = accountListPresenter;
    }
}
