/*
 * Assigns a presenter to the fragment's public field, which getPresenter then returns.
 */
package payment.schedule.view;

import credit.history.CreditHistoryPresenter;

public final class PresenterInjector {
    public static void injectPresenter(
            CreditPaymentScheduleFragment fragment,
            CreditHistoryPresenter presenter
    ) {
        fragment.presenter = presenter;
    }
}
