package app.sbp;

import app.base.BaseView;

import payment.PaymentModel;

import subjects.BehaviorSubjectHolder;

@SuppressWarnings({"SpellCheckingInspection"})
public interface SbpBankView extends BaseView {
   // SbpBankPresenter follows these values. Zero or less disables continue, and higher values are
   // shown as seconds.
   BehaviorSubjectHolder<Integer> getCountdown();

   boolean isLoadRequired();

   void resetForm();

   void showTimerSeconds(int seconds);

   void updateBankState(PaymentModel bankModel, boolean enableContinue);
}
