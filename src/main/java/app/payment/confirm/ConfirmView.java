package app.payment.confirm;

import app.base.BaseView;

import bt.Unit;

import pt.Function0;

/**
 * The presenter hands over the pending action here instead of running it itself.
 */
public interface ConfirmView extends BaseView {

   void showConfirmDialog(String message, Function0<Unit> onConfirmed);

   void showConfirmed();

   void showCancelled();
}
