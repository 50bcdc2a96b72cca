/*
 * Screen contract for the credit display. It has a short status call and a full details call, and
 * CreditPresenter feeds both from the same stored values.
 */
package app.credit2;

import app.base.BaseView;

import app.model.enums.LoanStatus;

/**
 * Экран отображения информации о кредите.
 */
public interface CreditView extends BaseView {

    void showCreditStatus(int statusId, boolean isActive);

    /**
     * startValue and endValue receive the presenter's startIndex and totalCount.
     */
    void showCreditDetails(int statusId, boolean isActive, long amount, Long limit,
                          String accountNumber, LoanStatus creditStatus,
                          String currency, int startValue, int endValue);
}
