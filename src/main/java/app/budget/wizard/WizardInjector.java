/*
 * Static setters for each injectable public field of RcptDetailsStepFragment, one per field. Once
 * a field is set, its getter returns the value instead of throwing. Passing null makes the
 * matching getter throw an uninitialized-property exception again. The setters do no checks and
 * have no ordering needs among themselves.
 */
package app.budget.wizard;

import app.payment.fields.IndicatorInnPresenter;
import app.payment.fields.InnFieldPresenter;
import app.payment.fields.KppFieldPresenter;
import app.payment.fields.PlainAmountFieldBinder;
import app.wizard5.WizardPresenter;

public final class WizardInjector {
   public static void setIndicatorViewProcessor(RcptDetailsStepFragment $this, IndicatorInnPresenter indicatorViewProcessor) {
      $this.indicatorViewProcessor = indicatorViewProcessor;
   }

   public static void setRcptInnViewProcessor(RcptDetailsStepFragment $this, InnFieldPresenter rcptInnViewProcessor) {
      $this.rcptInnViewProcessor = rcptInnViewProcessor;
   }

   public static void setRcptKppViewProcessor(RcptDetailsStepFragment $this, KppFieldPresenter rcptKppViewProcessor) {
      $this.rcptKppViewProcessor = rcptKppViewProcessor;
   }

   public static void setRcptNameViewProcessor(RcptDetailsStepFragment $this, PlainAmountFieldBinder rcptNameViewProcessor) {
      $this.rcptNameViewProcessor = rcptNameViewProcessor;
   }

   public static void setTellaRia(RcptDetailsStepFragment $this, WizardPresenter tellaRia) {
      $this.tellaRia = tellaRia;
   }
}
