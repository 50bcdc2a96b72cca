/*
 * Static setters that write the six dependencies of an HcsDetailsStepFragment straight into its
 * public fields: the wizard presenter and five field processors. The fragment's getters throw if a
 * field is read while still null, and onViewCreated reads all six, so each must be set before the
 * view is created.
 */
package payment.wizard.details;

import app.payment.fields.HcsCheckBoxBinder;
import app.payment.fields.HcsDocumentFieldsPresenter;
import app.payment.fields.HcsPaymentValidator;
import app.payment.fields.HcsYearPresenter;
import app.payment.fields.PaymentMonthValidator;
import app.wizard5.WizardPresenter;

public final class HcsDetailsStepBinder {

    public static final void setHcsIdViewProcessor(HcsDetailsStepFragment $this, HcsPaymentValidator hcsIdViewProcessor) {
        $this.hcsIdViewProcessor = hcsIdViewProcessor;
    }

    public static final void setHcsMonthViewProcessor(HcsDetailsStepFragment $this, PaymentMonthValidator hcsMonthViewProcessor) {
        $this.hcsMonthViewProcessor = hcsMonthViewProcessor;
    }

    public static final void setHcsPaymentViewProcessor(HcsDetailsStepFragment $this, HcsCheckBoxBinder hcsPaymentViewProcessor) {
        $this.hcsPaymentViewProcessor = hcsPaymentViewProcessor;
    }

    public static final void setHcsTypeViewProcessor(HcsDetailsStepFragment $this, HcsDocumentFieldsPresenter hcsTypeViewProcessor) {
        $this.hcsTypeViewProcessor = hcsTypeViewProcessor;
    }

    public static final void setHcsYearViewProcessor(HcsDetailsStepFragment $this, HcsYearPresenter hcsYearViewProcessor) {
        $this.hcsYearViewProcessor = hcsYearViewProcessor;
    }

    public static final void setTellaRia(HcsDetailsStepFragment $this, WizardPresenter tellaRia) {
        $this.tellaRia = tellaRia;
    }

}
