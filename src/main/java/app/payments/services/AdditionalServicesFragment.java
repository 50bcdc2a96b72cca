/*
 * Wizard step that collects a payment's extra options (prolonged operating day, urgent payment,
 * counter payment, use of credit and the credit contract) and offers sign and save buttons. The
 * injector reached from onComponentReady fills the public fields, and onViewCreated reads them. So
 * injection has to happen before the view is created. onViewCreated finds the TitledTabPage step,
 * attaches this view to it and to the ConfirmPresenter, and hands each widget to its binder. A tap
 * on the contract field opens credit line selection, and the result is written back into the
 * contract field and the presenter. The presenter's confirm and cancel callbacks refresh or close
 * the step, going through an HCS check first when the rule in runWithHcsCheck applies.
 */
package app.payments.services;

import hcs.HcsChecker;
import di.WizardComponent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.credit.SelectCreditLineItemModel;
import app.dialog.confirm2.ConfirmationDialog;
import app.model.client.SystemProperties;
import app.payment.confirm.ConfirmPresenter;
import app.payment.confirm.ConfirmView;
import app.payment.fields.CounterPaymentCheckBoxField;
import app.payment.fields.CreditContractCheckPresenter;
import app.payment.fields.CreditContractField;
import app.payment.fields.ProlongedOperationCheckBinder;
import app.payment.fields.SignSaveButtonsPresenter;
import app.payment.fields.UrgentPaymentCheckBinder2;
import app.resources.ResourceIds;
import app.tabs.info.TitledTabPage;
import app.util.FragmentUtils;
import app.wizard5.WizardPresenter;
import base.BaseWizardFragment;
import com.melrinia.mobile.databinding.FragmentCommonWizardAdditionalServicesStepBinding;
import com.melrinia.mobile.presentation.feature.payments.common.credit_line.SelectCreditLineActivity;
import field.account.action.ActionListenerAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Reflection;

public final class AdditionalServicesFragment extends BaseWizardFragment<FragmentCommonWizardAdditionalServicesStepBinding>
        implements ConfirmView {

    /**
     * Registered as a field initializer because the AndroidX result API only accepts registration
     * before the fragment is created. Launching later, from the contract field's action, is then
     * allowed.
     */
    @NonNull
    private final ActivityResultLauncher<Intent> creditLineLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            Intent data = result.getData();
                            // A cancelled result, or one with no data, is ignored, so the contract
                            // field and the amount keep their previous values.
                            if (result.getResultCode() == Activity.RESULT_OK && data != null) {
                                // With no extras, creditLine is null and isFutureCredit is false,
                                // so the contract is reset to empty strings and the amount to
                                // null.
                                SelectCreditLineItemModel creditLine =
                                        data.getExtras() != null ? data.getExtras().getParcelable("EXTRA_KEY_CREDIT_LINE") : null;
                                boolean isFutureCredit =
                                        data.getExtras() != null && data.getExtras().getBoolean("EXTRA_KEY_FUTURE_CREDIT");

                                // Each missing part becomes an empty string, so restoreContract
                                // never receives null. For example, a line that has a number and
                                // an id but no begin date restores (number, "", id, flag).
                                getCreditContractViewProcessor().restoreContract(
                                        creditLine != null && creditLine.getContractNumber() != null ? creditLine.getContractNumber() : "",
                                        creditLine != null && creditLine.getContractBeginDate() != null ? creditLine.getContractBeginDate() : "",
                                        creditLine != null && creditLine.getId() != null ? creditLine.getId() : "",
                                        isFutureCredit);
                                // The available limit and the subtype go to the presenter as they
                                // are, which can be null.
                                getPresenter().setAmount(creditLine != null ? creditLine.getAvailableLimit() : null,
                                        creditLine != null ? creditLine.getSubtype() : null);
                            }
                        }
                    });

    /**
     * Wizard presenter used to find this step, to supply the router to the layout, and to tell
     * whether this is the last step.
     */
    public WizardPresenter tellaRia;

    /**
     * Read only for the HCS check mode property in runWithHcsCheck.
     */
    public SystemProperties clientProperties;

    /**
     * Drives the contract field: it is bound in onViewCreated and refilled by the credit line
     * result callback.
     */
    public CreditContractField creditContractViewProcessor;

    public ConfirmPresenter presenter;


    public ProlongedOperationCheckBinder prolongedOperDayViewProcessor;

    public UrgentPaymentCheckBinder2 urgentPaymentViewProcessor;

    public CounterPaymentCheckBoxField counterPaymentViewProcessor;

    public CreditContractCheckPresenter useCreditViewProcessor;

    public SignSaveButtonsPresenter actionButtonsViewProcessor;


    /**
     * Set in onViewCreated. showConfirmed and showCancelled dereference it, so they rely on the
     * view having been created.
     */
    private TitledTabPage wizardStep;

    public AdditionalServicesFragment() {
        // Gives the base class the adapter it uses to inflate this step's binding.
        super(FragmentInflater.INSTANCE);
    }

    @Override
    public void onComponentReady(WizardComponent component) {
        // Fills the injected fields of this fragment from the step subcomponent.
        component.stepComponent()
                .additionalServicesInjector()
                .inject(this);
    }

    @Override
    public boolean isNavigationAllowed() {
        // Navigation away from this step is never blocked.
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The step is looked up by its Kotlin class, and the cast assumes the wizard holds a
        // TitledTabPage step.
        wizardStep = (TitledTabPage) getTellaRia().findStep(Reflection.getOrCreateKotlinClass(TitledTabPage.class));
        wizardStep.attachView(this);
        // Paired with detachView in onDestroyView.
        getPresenter().attachView(this);

        FragmentCommonWizardAdditionalServicesStepBinding viewBinding = getBinding();
        viewBinding.setWizardRouter(getTellaRia().getWizardRouter());

        // Adds a tap action on the contract field that opens the credit line selection activity
        // through the launcher registered above.
        viewBinding.efContractInfo.addActions(new ActionListenerAction(false, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                creditLineLauncher.launch(SelectCreditLineActivity.Companion.createIntent(requireContext()));
                return Unit.INSTANCE;
            }
        }));

        // Each checkbox goes to its own binder, which owns that option's state from here on.
        getProlongedOperDayViewProcessor()
                .bind(viewBinding.cbProlongedOperDay);

        getUrgentPaymentViewProcessor()
                .bind(viewBinding.cbUrgentPayment);

        getCounterPaymentViewProcessor()
                .bind(viewBinding.cbCounterPayment);

        getUseCreditViewProcessor()
                .bindCreditCheckbox(viewBinding.cbUseCredit);

        getCreditContractViewProcessor()
                .bind(viewBinding.efContractInfo);

        // The third button slot is left empty. The sign and save handlers forward clicks to the
        // presenter's onSignClick and onSaveClick.
        getActionButtonsViewProcessor()
                .bindButtons(wizardStep,
                        viewBinding.buttonPrimary,
                        viewBinding.buttonSecondary,
                        null,
                        new SignClickHandler(getPresenter()),
                        new SaveClickHandler(getPresenter()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown so the presenter no longer holds this view once its binding
        // is gone.
        getPresenter().detachView();
    }

    @Override
    public String[] getSelectedIds() {
        // Returns a new array on each call with the five field ids this step handles.
        return new String[]{"USE_CREDIT", "COUNTER_PAYMENT", "IS_URGENT_PAYMENT", "IS_PROLONGED_OPER_DAY",
                "CREDIT_CONTRACT_NUMBER"};
    }

    @Override
    public void showTitle(@NonNull String s) {
        getBinding().tvTitle.setText(s);
    }

    @Override
    public void showConfirmDialog(@NonNull String message,
                                  @NonNull Function0<Unit> actionOnContinue) {

        // Builds the confirmation dialog from resource strings, using the given message as its
        // body.
        ConfirmationDialog confirmationDialog = ConfirmationDialog.COMPANION.newInstance(
                getString(ResourceIds.dialogTitle),
                message,
                getString(ResourceIds.dialogPositiveButton),
                getString(ResourceIds.dialogNegativeButton),
                false,
                false,
                false);

        // The caller's continue action runs only from the dialog's OK button.
        confirmationDialog.setOnOkAction(actionOnContinue);
        // Shown through the parent fragment manager under a tag generated from the dialog.
        confirmationDialog.show(getParentFragmentManager(), FragmentUtils.generateTag(confirmationDialog));
    }

    public WizardPresenter getTellaRia() {
        return tellaRia;
    }

    public CreditContractField getCreditContractViewProcessor() {
        return creditContractViewProcessor;
    }

    public SystemProperties getClientProperties() {
        return clientProperties;
    }

    public ConfirmPresenter getPresenter() {
        return presenter;
    }

    public ProlongedOperationCheckBinder getProlongedOperDayViewProcessor() {
        return prolongedOperDayViewProcessor;
    }

    public UrgentPaymentCheckBinder2 getUrgentPaymentViewProcessor() {
        return urgentPaymentViewProcessor;
    }

    public CounterPaymentCheckBoxField getCounterPaymentViewProcessor() {
        return counterPaymentViewProcessor;
    }

    public CreditContractCheckPresenter getUseCreditViewProcessor() {
        return useCreditViewProcessor;
    }

    public SignSaveButtonsPresenter getActionButtonsViewProcessor() {
        return actionButtonsViewProcessor;
    }

    /**
     * Wraps the binding's static inflate(LayoutInflater) as a Kotlin one-argument function so the
     * base class can create the binding. A single shared INSTANCE is used.
     */
    private static class FragmentInflater extends FunctionReferenceImpl implements
            Function1 {
        private static final FragmentInflater INSTANCE = new FragmentInflater();

        private FragmentInflater() {
            super(1, FragmentCommonWizardAdditionalServicesStepBinding.class,
                    "inflate",
                    "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentCommonWizardAdditionalServicesStepBinding;",
                    0);
        }

        public final FragmentCommonWizardAdditionalServicesStepBinding invoke(
                @NonNull LayoutInflater p1) {
            return FragmentCommonWizardAdditionalServicesStepBinding.inflate(
                    p1);
        }

        @Override
        public Object invoke(Object p0) {
                // The untyped entry point casts its argument to LayoutInflater, so any other
                // argument type fails with ClassCastException.
                return invoke((LayoutInflater) p0);
        }
    }

    @Override
    public void showConfirmed() {
        // After a confirmation the step is refreshed, possibly behind the HCS check.
        runWithHcsCheck(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                wizardStep.requestRefresh();
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void showCancelled() {
        // After a cancellation the step is closed, possibly behind the HCS check.
        runWithHcsCheck(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                wizardStep.requestClose();
                return Unit.INSTANCE;
            }
        });
    }

    // On the last wizard step the HCS check runs first when the client property asks for it.
    private void runWithHcsCheck(Function0<Unit> function) {
        // The mode is read again on every call, so a change to the property takes effect the next
        // time the step is confirmed or cancelled.
        String hcsCheckMode = getClientProperties()
                .getProperty("DOCUMENTS.PAYMENT.CHECK_HCS.MODE");
        WizardPresenter wizardStepsManager = getTellaRia();
        TitledTabPage step = wizardStep;
        // Both conditions must hold: this step's runtime class is the wizard's last step, and the
        // mode requires a check.
        if (wizardStepsManager.isLastStep(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(
                        step.getClass())) && HcsChecker.isCheckRequired(
                hcsCheckMode)) {
            // The action is handed to HcsChecker.check together with the wizard presenter and the
            // mode instead of being run here.
            HcsChecker.check(this, getTellaRia(),
                    function,
                    hcsCheckMode);
        } else {
            // In every other case the action runs at once.
            function.invoke();
        }
    }

    /**
     * Bound reference to the presenter's onSaveClick, exposed as a no-argument function for the
     * button binder. The receiver is the presenter given to the constructor.
     */
    private static class SaveClickHandler extends FunctionReferenceImpl implements
            Function0 {
        SaveClickHandler(
                @NonNull Object e2) {
            super(0, e2, ConfirmPresenter.class, "onSaveClick", "onSaveClick()V", 0);
        }

        @Override
        public Unit invoke() {
            invokeSave();
            return Unit.INSTANCE;
        }

        public final void invokeSave() {
            ((ConfirmPresenter) receiver).onSaveClick();
        }
    }

    /**
     * Same pattern as SaveClickHandler, but it calls the presenter's onSignClick.
     */
    private static class SignClickHandler extends FunctionReferenceImpl implements Function0 {
        SignClickHandler(
                @NonNull Object e2) {
            super(0, e2, ConfirmPresenter.class, "onSignClick", "onSignClick()V", 0);
        }

        @Override
        public Unit invoke() {
            invokeSign();
            return Unit.INSTANCE;
        }

        public final void invokeSign() {
            ((ConfirmPresenter) receiver).onSignClick();
        }
    }
}
