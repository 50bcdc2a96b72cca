/*
 * Static setters that write each injectable dependency of a RcptDetailsStepFragment into its
 * matching public field, one setter per field. Each assigns the given reference as is, with no
 * null check. Passing null leaves the field unset, and the fragment's getter for that field throws
 * an uninitialized-property exception on the next access.
 */
package app.tax.budgetdetails;

import app.payment.fields.IndicatorInnPresenter;
import app.payment.fields.InnFieldPresenter;
import app.payment.fields.KppFieldPresenter;
import app.payment.fields.PlainAmountFieldBinder;
import app.wizard5.WizardPresenter;

public final class RcptDetailsStepInjector {
   public static final void setIndicatorViewProcessor(RcptDetailsStepFragment fragment, IndicatorInnPresenter processor) {
      fragment.indicatorViewProcessor = processor;
   }

   public static final void setRcptInnViewProcessor(RcptDetailsStepFragment fragment, InnFieldPresenter processor) {
      fragment.rcptInnViewProcessor = processor;
   }

   public static final void setRcptKppViewProcessor(RcptDetailsStepFragment fragment, KppFieldPresenter processor) {
      fragment.rcptKppViewProcessor = processor;
   }

   public static final void setRcptNameViewProcessor(RcptDetailsStepFragment fragment, PlainAmountFieldBinder processor) {
      fragment.rcptNameViewProcessor = processor;
   }

   public static final void setTellaRia(RcptDetailsStepFragment fragment, WizardPresenter owner) {
      fragment.tellaRia = owner;
   }
}
