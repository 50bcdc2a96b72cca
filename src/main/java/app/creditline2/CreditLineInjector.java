/*
 * Writes a SchedulePresenter straight into the presenter field of a SelectCreditLineFragment and
 * keeps no state of its own.
 */
package app.creditline2;

import payment.schedule.mvp.SchedulePresenter;

import com.melrinia.mobile.presentation.feature.payments.common.credit_line.SelectCreditLineFragment;

public final class CreditLineInjector {
    public static void injectPresenter(SelectCreditLineFragment selectCreditLineFragment, SchedulePresenter presenter) {
        selectCreditLineFragment.presenter = presenter;
    }
}
