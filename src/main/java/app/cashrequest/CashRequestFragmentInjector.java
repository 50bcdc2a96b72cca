/*
 * Writes the presenter into CashRequestFragment's public field, which getPresenter reads.
 */
package app.cashrequest;

import app.cashrequest.mvp.CashRequestPresenter;

public final class CashRequestFragmentInjector {

    public static void injectCashRequestPresenter(CashRequestFragment instance, CashRequestPresenter cashRequestPresenter) {
        instance.presenter = cashRequestPresenter;
    }
}
