/*
 * Assigns a DocumentActionPresenter to a CreditRepaymentFragment's public presenter field from
 * outside the fragment.
 */
package app.credit.repayment;

import document.actions.DocumentActionPresenter;

public final class CreditRepaymentInjector {
   public static final void setPresenter(CreditRepaymentFragment fragment, DocumentActionPresenter presenter) {
      fragment.presenter = presenter;
   }
}
