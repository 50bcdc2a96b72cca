/*
 * Static setters that each write one dependency into the matching public field of
 * AdditionalServicesFragment. They only assign: none checks for null, and none checks the order of
 * calls. The fragment reads these fields from onViewCreated onward, so every setter has to run
 * before its view is created.
 */
package app.payments.services;

import androidx.annotation.NonNull;

import app.model.client.SystemProperties;
import app.payment.confirm.ConfirmPresenter;
import app.payment.fields.CounterPaymentCheckBoxField;
import app.payment.fields.CreditContractCheckPresenter;
import app.payment.fields.CreditContractField;
import app.payment.fields.ProlongedOperationCheckBinder;
import app.payment.fields.SignSaveButtonsPresenter;
import app.payment.fields.UrgentPaymentCheckBinder2;
import app.wizard5.WizardPresenter;

public final class AdditionalServicesFragmentInjector {

    public static void setCreditContractViewProcessor(@NonNull AdditionalServicesFragment instance,
                                                      @NonNull CreditContractField processor) {
        // The fragment uses this processor twice: it is bound to the contract field, and it is
        // refilled from the credit line selection result.
        instance.creditContractViewProcessor = processor;
    }

    public static void setClientProperties(@NonNull AdditionalServicesFragment instance,
                                           @NonNull SystemProperties properties) {
        // The fragment reads these properties only to get the HCS check mode.
        instance.clientProperties = properties;
    }

    /**
     * tellaRia is read both when the view is created and when the HCS check decides what to do.
     */
    public static void setTellaRia(@NonNull AdditionalServicesFragment instance,
                                      @NonNull WizardPresenter owner) {
        instance.tellaRia = owner;
    }

    /**
     * The presenter is attached in onViewCreated and detached in onDestroyView(), so it must be set before
     * the view exists.
     */
    public static void setPresenter(@NonNull AdditionalServicesFragment instance,
                                    @NonNull ConfirmPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setProlongedOperDayViewProcessor(@NonNull AdditionalServicesFragment instance,
                                                        @NonNull ProlongedOperationCheckBinder processor) {
        // Bound to the prolonged operating day checkbox in onViewCreated.
        instance.prolongedOperDayViewProcessor = processor;
    }

    public static void setUrgentPaymentViewProcessor(@NonNull AdditionalServicesFragment instance,
                                                     @NonNull UrgentPaymentCheckBinder2 processor) {
        // Bound to the urgent payment checkbox in onViewCreated.
        instance.urgentPaymentViewProcessor = processor;
    }

    public static void setCounterPaymentViewProcessor(@NonNull AdditionalServicesFragment instance,
                                                      @NonNull CounterPaymentCheckBoxField processor) {
        // Bound to the counter payment checkbox in onViewCreated.
        instance.counterPaymentViewProcessor = processor;
    }

    public static void setUseCreditViewProcessor(@NonNull AdditionalServicesFragment instance,
                                                 @NonNull CreditContractCheckPresenter processor) {
        // Bound to the use credit checkbox in onViewCreated.
        instance.useCreditViewProcessor = processor;
    }

    public static void setActionButtonsViewProcessor(@NonNull AdditionalServicesFragment instance,
                                                     @NonNull SignSaveButtonsPresenter processor) {
        // Wires the sign and save buttons in onViewCreated.
        instance.actionButtonsViewProcessor = processor;
    }
}
