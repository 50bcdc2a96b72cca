/*
 * View contract that the bank presenter drives: a countdown source, a load-required flag, a form
 * reset, a seconds display and continue-state updates from the payment model.
 */
package app.sbp;

import app.base.BaseView;

import app.payment.model.PaymentModel;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

@SuppressWarnings({"SpellCheckingInspection"})
public interface SbpBankView extends BaseView {
   BehaviorSubject<Integer> getCountdown();

   boolean isLoadRequired();

   void resetForm();

   void showTimerSeconds(int seconds);

   void updateBankState(PaymentModel bankModel, boolean enableContinue);
}
