/*
 * A wizard step fragment for client details. onComponentReady must run injection before
 * onViewCreated, because the getters throw while their fields are still null. onViewCreated finds
 * the WizardStep, attaches to it, sets the model on the binding, adds actions to each input and
 * binds seven processors. The next button asks every processor for validity and advances the step
 * only when all of them pass.
 */
package app.garrenex;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;

import app.databinding.FragmentSbpGarreNexCreateClientStepBinding;
import di.WizardComponent;
import app.payment.fields.CounterpartyNamePresenter;
import app.payment.fields.PeriodFieldBinder;
import app.payment.fields.RadioGroupBinder;
import app.payment.fields.RequiredAccountPresenter;
import app.payment.fields.SecondaryTextFieldBinder;
import app.payment.fields.ServiceNamePresenter;
import app.payment.fields.TextFieldBinder;
import app.payment.form.ViewUtilsKt;
import app.resources.ResourceIds;
import app.wizard5.WizardPresenter;
import app.wizardbase.BaseWizardStep;
import app.wizard.step.WizardStep;
import base.BaseWizardFragment;
import kotlin.Unit;
import field.account.action.ClearTextAction;
import field.account.action.HelpPopupAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Wizard step where the client details are entered. Its public fields are filled by
 * GarreNexInjector when onComponentReady runs, and every getter below reads one of them.
 */
public final class CreateClientStepFragment extends BaseWizardFragment<FragmentSbpGarreNexCreateClientStepBinding> {

    /**
     * Provides findStep and the model that onViewCreated puts on the binding.
     */
    public WizardPresenter tellaRia;
    /**
     * Assigned in onViewCreated and null before it. The next-button action reads it through
     * getWizardStep.
     */
    private WizardStep wizardStep;
    public SecondaryTextFieldBinder clientNameViewProcessor;
    public TextFieldBinder clientIdViewProcessor;
    public RequiredAccountPresenter subscriptionPurposeViewProcessor;
    public RadioGroupBinder validityPeriodViewProcessor;
    public PeriodFieldBinder inputValidityPeriodViewProcessor;
    public ServiceNamePresenter subscriptionServiceIdProcessor;
    public CounterpartyNamePresenter subscriptionServiceNameProcessor;

    public CreateClientStepFragment() {
        super(BindingInflater.instance);
    }

    @Override
    public boolean isNavigationAllowed() {
        // The non-short-circuit & calls isValid on every processor even after one returns false.
        // For example, an invalid client name still lets the other six checks run, and the result
        // is false.
        return getClientNameViewProcessor().isValid()
            & getClientIdViewProcessor().isValid()
            & getSubscriptionPurposeViewProcessor().isValid()
            & getValidityPeriodViewProcessor().isValid()
            & getInputValidityPeriodViewProcessor().isValid()
            & getSubscriptionServiceIdProcessor().isValid()
            & getSubscriptionServiceNameProcessor().isValid();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The step is looked up by its Kotlin class on the presenter and then attached to this
        // fragment.
        this.wizardStep = (WizardStep) getTellaRia().findStep(Reflection.getOrCreateKotlinClass(WizardStep.class));
        wizardStep.attach(this);

        final FragmentSbpGarreNexCreateClientStepBinding binding = this.getBinding();
        binding.setModel(getTellaRia().getModel());

        Object companion = HelpPopupAction.Companion;
        // The redirect link field gets a help popup with a hint from resources, plus a clear
        // action; no processor is bound to it below.
        binding.efRedirectLink.setActions(new HelpPopupAction(getString(ResourceIds.redirectLinkHint), false, 2, null), new ClearTextAction());
        binding.efClientName.setActions(new ClearTextAction());
        binding.efClientId.setActions(new ClearTextAction());
        binding.efLinkPurpose.setActions(new ClearTextAction());
        binding.efValidity.setActions(new ClearTextAction());
        binding.efServiceId.setActions(new ClearTextAction());
        binding.efServiceName.setActions(new ClearTextAction());

        // Each processor is bound to the view matching its field. This needs the binding, so it
        // can only happen after the view exists.
        getClientNameViewProcessor().bind(binding.efClientName);
        getClientIdViewProcessor().bind(binding.efClientId);
        getSubscriptionPurposeViewProcessor().bind(binding.efLinkPurpose);
        getValidityPeriodViewProcessor().bind(binding.rgValidityPeriod);
        getInputValidityPeriodViewProcessor().bind(binding.efValidity);
        getSubscriptionServiceIdProcessor().bind(binding.efServiceId);
        getSubscriptionServiceNameProcessor().bind(binding.efServiceName);

        // Restricts the validity value field to numeric input.
        binding.efValidity.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);

        Button btnNext = binding.btnNext;
        Intrinsics.checkNotNullExpressionValue(btnNext, "btnNext");

        // Moves to the next wizard step once every field passes validation
        final class NextButtonAction extends Lambda implements Function0 {
            NextButtonAction() {
                super(0);
            }

            public final void onNext() {
                // Re-checks isNavigationAllowed on each click, so nothing advances while any field
                // is invalid.
                if (CreateClientStepFragment.this.isNavigationAllowed()) {
                    BaseWizardStep step = CreateClientStepFragment.getWizardStep(CreateClientStepFragment.this);
                    step.goToNextStep();
                }
            }

            @Override
            public Object invoke() {
                onNext();
                return Unit.INSTANCE;
            }
        }
        ViewUtilsKt.setOnClickAction(btnNext, new NextButtonAction());
    }

    @Override
    public void onComponentReady(WizardComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Builds the step component from the wizard component and injects this fragment. The
        // getters below depend on it having run.
        component.garreNexComponent().build().inject(this);
    }

    /**
     * This and the getters below return the injected field. When it is still null, Intrinsics.throwUninitializedPropertyAccessException is
     * called with the field name, and the trailing null is returned only if that call comes back.
     */
    public final SecondaryTextFieldBinder getClientNameViewProcessor() {
        SecondaryTextFieldBinder secondaryTextFieldBinder = this.clientNameViewProcessor;
        if (secondaryTextFieldBinder != null) return secondaryTextFieldBinder;
        Intrinsics.throwUninitializedPropertyAccessException("clientNameViewProcessor");
        return null;
    }

    public final TextFieldBinder getClientIdViewProcessor() {
        TextFieldBinder textFieldBinder = this.clientIdViewProcessor;
        if (textFieldBinder != null) return textFieldBinder;
        Intrinsics.throwUninitializedPropertyAccessException("clientIdViewProcessor");
        return null;
    }

    public final RequiredAccountPresenter getSubscriptionPurposeViewProcessor() {
        RequiredAccountPresenter requiredAccountPresenter = this.subscriptionPurposeViewProcessor;
        if (requiredAccountPresenter != null) return requiredAccountPresenter;
        Intrinsics.throwUninitializedPropertyAccessException("subscriptionPurposeViewProcessor");
        return null;
    }

    public final RadioGroupBinder getValidityPeriodViewProcessor() {
        RadioGroupBinder radioGroupBinder = this.validityPeriodViewProcessor;
        if (radioGroupBinder != null) return radioGroupBinder;
        Intrinsics.throwUninitializedPropertyAccessException("validityPeriodViewProcessor");
        return null;
    }

    public final PeriodFieldBinder getInputValidityPeriodViewProcessor() {
        PeriodFieldBinder periodFieldBinder = this.inputValidityPeriodViewProcessor;
        if (periodFieldBinder != null) return periodFieldBinder;
        Intrinsics.throwUninitializedPropertyAccessException("inputValidityPeriodViewProcessor");
        return null;
    }

    public final ServiceNamePresenter getSubscriptionServiceIdProcessor() {
        ServiceNamePresenter serviceNamePresenter = this.subscriptionServiceIdProcessor;
        if (serviceNamePresenter != null) return serviceNamePresenter;
        Intrinsics.throwUninitializedPropertyAccessException("subscriptionServiceIdProcessor");
        return null;
    }

    public final CounterpartyNamePresenter getSubscriptionServiceNameProcessor() {
        CounterpartyNamePresenter counterpartyNamePresenter = this.subscriptionServiceNameProcessor;
        if (counterpartyNamePresenter != null) return counterpartyNamePresenter;
        Intrinsics.throwUninitializedPropertyAccessException("subscriptionServiceNameProcessor");
        return null;
    }

    /**
     * Static accessor for the local NextButtonAction. It returns null before onViewCreated has
     * run.
     */
    public static final WizardStep getWizardStep(CreateClientStepFragment $this) {
        return $this.wizardStep;
    }

    public final WizardPresenter getTellaRia() {
        WizardPresenter wizardPresenter = this.tellaRia;
        if (wizardPresenter != null) return wizardPresenter;
        Intrinsics.throwUninitializedPropertyAccessException("tellaRia");
        return null;
    }

    @Override
    public String[] getSelectedIds() {
        // Builds a new eight-element array on each call. It includes REDIRECT_LINK, although no
        // processor is bound for that field.
        return new String[] {
            "CUSTOMER_NAME",
            "CUSTOMER_ID",
            "SUBSCRIPTION_PURPOSE",
            "QR_TTL_UNIT",
            "QR_TTL_VALUE",
            "REDIRECT_LINK",
            "SUBSCRIPTION_SERVICE_ID",
            "SUBSCRIPTION_SERVICE_NAME"
        };
    }
}
