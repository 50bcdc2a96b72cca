package app.cashrequest;

import app.transfer.CashRequestPresenter;

public final class CashRequestFragmentInjector {

    public static void injectCashRequestPresenter(CashRequestFragment instance, CashRequestPresenter cashRequestPresenter) {
        instance.presenter = cashRequestPresenter;
    }
}
