/*
 * Callbacks the confirm presenter drives: a dialog holding a pending action, and two result
 * states.
 */
package app.payment.confirm;

import app.base.BaseView;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public interface ConfirmView extends BaseView {

   void showConfirmDialog(String message, Function0<Unit> onConfirmed);

   void showConfirmed();

   void showCancelled();
}
