/*
 * Gives outside code one static setter per injected public field of CreateClientStepFragment, each
 * writing its argument straight into the field.
 */
package app.garrenex;

import app.payment.fields.CounterpartyNamePresenter;
import app.payment.fields.PeriodFieldBinder;
import app.payment.fields.RadioGroupBinder;
import app.payment.fields.RequiredAccountPresenter;
import app.payment.fields.SecondaryTextFieldBinder;
import app.payment.fields.ServiceNamePresenter;
import app.payment.fields.TextFieldBinder;
import app.wizard5.WizardPresenter;

/**
 * Static setters the injector uses to fill the fragment's public fields. None of them checks for
 * null, so passing null leaves the matching getter on its Intrinsics.throwUninitializedPropertyAccessException path.
 */
public final class GarreNexInjector {

    public static void setClientIdViewProcessor(CreateClientStepFragment $this, TextFieldBinder textFieldBinder) {
        $this.clientIdViewProcessor = textFieldBinder;
    }

    public static void setClientNameViewProcessor(CreateClientStepFragment $this, SecondaryTextFieldBinder secondaryTextFieldBinder) {
        $this.clientNameViewProcessor = secondaryTextFieldBinder;
    }

    public static void setInputValidityPeriodViewProcessor(CreateClientStepFragment $this, PeriodFieldBinder periodFieldBinder) {
        $this.inputValidityPeriodViewProcessor = periodFieldBinder;
    }

    public static void setSubscriptionPurposeViewProcessor(CreateClientStepFragment $this, RequiredAccountPresenter requiredAccountPresenter) {
        $this.subscriptionPurposeViewProcessor = requiredAccountPresenter;
    }

    /**
     * The service-id field takes a ServiceNamePresenter, while the service-name field takes a
     * CounterpartyNamePresenter, so the argument types are not interchangeable.
     */
    public static void setSubscriptionServiceIdProcessor(CreateClientStepFragment $this, ServiceNamePresenter serviceNamePresenter) {
        $this.subscriptionServiceIdProcessor = serviceNamePresenter;
    }

    public static void setSubscriptionServiceNameProcessor(CreateClientStepFragment $this, CounterpartyNamePresenter counterpartyNamePresenter) {
        $this.subscriptionServiceNameProcessor = counterpartyNamePresenter;
    }

    public static void setValidityPeriodViewProcessor(CreateClientStepFragment $this, RadioGroupBinder radioGroupBinder) {
        $this.validityPeriodViewProcessor = radioGroupBinder;
    }

    /**
     * Must be set before onViewCreated, which calls getTellaRia to find the step and the model.
     */
    public static void setTellaRia(CreateClientStepFragment $this, WizardPresenter wizardPresenter) {
        $this.tellaRia = wizardPresenter;
    }

}
