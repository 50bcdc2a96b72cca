/*
 * Writes the given presenter straight into the fragment's presenter field, replacing any earlier
 * value.
 */
package app.injection3;

import app.payment.recipient.ChooseRecipientPresenter;

public final class ClientFieldBinder {
  public static void setClientField(PaymentFragment injectable, ChooseRecipientPresenter value) {
    injectable.presenter=value;
  }
}
