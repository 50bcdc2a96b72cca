/*
 * Builds and runs the SBP transfer step screen of a wizard. Once injection fills the collaborator
 * fields, onViewCreated finds the wizard step, wires each input view to its collaborator and the
 * buttons to callbacks, then attaches the presenter, which onDestroyView detaches again. Two
 * activity-result launchers open thesaurus screens for the bank and the purpose code, and the
 * picked item is fed back to the bank and code collaborators. The presenter drives the screen
 * through the SbpBankView methods; for example, updateBankState switches the form between editable
 * and locked states once time has elapsed.
 */
package app.sbp.step;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentManager;

import app.account.SbpAccountBinder;
import app.payment.model.PaymentModel;
import app.payment.fields.CodeFieldBinder;
import app.payment.fields.PayerAccountPresenter3;
import app.payment.fields.SbpQrFieldPresenter2;
import app.payment.fields.PhoneFieldBinder;
import app.payment.fields.SbpAmountField;
import app.payment.form.ViewUtilsKt;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import app.resources.ResourceIdsN;
import app.sbp.SbpBankPresenter;
import app.sbp.SbpBankView;
import thesaurus.ThesaurusModel;
import di.WizardComponent;
import app.wizard.step.WizardStep;
import app.wizard5.WizardPresenter;
import base.BaseWizardFragment;

import com.melrinia.mobile.databinding.FragmentPrivatePersonSbpWizardStepBinding;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.banks_spb.BanksSbpThesaurusActivity;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.code_purpose.CodePurposeThesaurusActivity;

import field.account.action.AccountFieldAction;
import field.account.action.ActionListenerAction;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;

public final class SbpTransferStepFragment extends BaseWizardFragment<FragmentPrivatePersonSbpWizardStepBinding> implements SbpBankView {

    /**
     * These fields are filled by injection and read only through the getters below, which throw
     * while a field is still null.
     */
    public WizardPresenter tellaRia;
    public SbpAmountField amountViewProcessor;
    public SbpAccountBinder payerAccountController;
    public PayerAccountPresenter3 payerAccountViewProcessor;
    public CodeFieldBinder codePurposeProcessor;
    public PhoneFieldBinder sbpPhoneViewProcessor;
    public SbpQrFieldPresenter2 paymentDetailsViewProcessor;
    public app.payment.fields.SbpBankPresenter banksReferenceProcessor;
    public SbpBankPresenter presenter;

    /**
     * Set in onViewCreated from the wizard presenter. The save button's callback is bound to this
     * step.
     */
    private WizardStep wizardStep;

    /**
     * Both launchers are registered in the constructor, because registering for an activity result
     * after the fragment has been created throws an IllegalStateException.
     */
    private final ActivityResultLauncher<Intent> banksSbpLauncher;
    private final ActivityResultLauncher<Intent> codePurposeLauncher;

    public SbpTransferStepFragment() {
        // Passes the shared inflater function so the base class can build the binding that
        // getBinding returns.
        super(BindingInflater.INSTANCE);

        ActivityResultLauncher<Intent> banksSbpLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onBanksSbpResultLauncher(SbpTransferStepFragment.this, result)
        );
        Intrinsics.checkNotNullExpressionValue(banksSbpLauncher, "registerForActivityResult(...)");
        this.banksSbpLauncher = banksSbpLauncher;

        ActivityResultLauncher<Intent> codePurposeLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onCodePurposeResultLauncher(SbpTransferStepFragment.this, result)
        );
        Intrinsics.checkNotNullExpressionValue(codePurposeLauncher, "registerForActivityResult(...)");
        this.codePurposeLauncher = codePurposeLauncher;
    }

    /**
     * Used by the action classes in onViewCreated to start the bank and purpose thesaurus screens.
     */
    public static final ActivityResultLauncher<Intent> getBanksSbpLauncher(SbpTransferStepFragment fragment) {
        return fragment.banksSbpLauncher;
    }

    public static final ActivityResultLauncher<Intent> getCodePurposeLauncher(SbpTransferStepFragment fragment) {
        return fragment.codePurposeLauncher;
    }

    @Override
    public boolean isLoadRequired() {
        // Gives the same answer as isNavigationAllowed, so it also runs every field check.
        return isNavigationAllowed();
    }

    @Override
    public void onComponentReady(WizardComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Creates a fresh step subcomponent and injects into this fragment. This is what fills the
        // public fields that the getters read.
        component.getSbpStepComponentFactory().create().inject(this);
    }

    /**
     * tellaRia is set by injection. Before that the field is null and the fallback branch runs.
     */
    public final WizardPresenter getTellaRia() {
        WizardPresenter value = this.tellaRia;
        if (value != null) {
            return value;
        }
        // Throws an UninitializedPropertyAccessException that names the field, so the return null
        // after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("tellaRia");
        return null;
    }

    /**
     * Handles the bank thesaurus result. A non-OK result or missing data is ignored, but an OK
     * result whose intent lacks a ThesaurusModel extra throws IllegalStateException.
     */
    private static final void onBanksSbpResultLauncher(SbpTransferStepFragment fragment, ActivityResult result) {
        ThesaurusModel thesaurusModel;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        Intent intent = result.getData();
        if (result.getResultCode() != Activity.RESULT_OK || intent == null) {
            return;
        }

        // On API 33 and above the typed getParcelableExtra is used. Older versions read the
        // untyped extra and keep it only if it is a ThesaurusModel, so an extra of another type
        // becomes null and leads to the exception below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            thesaurusModel = intent.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
        } else {
            Parcelable parcelableExtra = intent.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
            thesaurusModel = (ThesaurusModel) (parcelableExtra instanceof ThesaurusModel ? parcelableExtra : null);
        }
        if (thesaurusModel == null) {
            throw new IllegalStateException("Не передан обязательный аргумент EXTRA_KEY_THESAURUS_MODEL");
        } else {
            ThesaurusModel thesaurusModel2 = thesaurusModel;
            // The bank collaborator receives both the id and the name of the chosen entry.
            fragment.getBanksReferenceProcessor().selectBank(thesaurusModel2.getId(), thesaurusModel2.getName());
        }
    }

    /**
     * Unlike the bank handler, an OK result with no data is not ignored: the model becomes null
     * and the final check throws. Only a non-OK result code returns quietly.
     */
    private static final void onCodePurposeResultLauncher(SbpTransferStepFragment fragment, ActivityResult result) {
        ThesaurusModel thesaurusModelA;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        Intent intent = result.getData();
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }

        if (intent != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                thesaurusModelA = intent.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
            } else {
                Parcelable parcelableExtra = intent.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
                thesaurusModelA = (ThesaurusModel) (parcelableExtra instanceof ThesaurusModel ? parcelableExtra : null);
            }
            if (thesaurusModelA == null) {
                throw new IllegalStateException("Не передан обязательный аргумент EXTRA_KEY_THESAURUS_MODEL");
            }
        } else {
            thesaurusModelA = null;
        }

        ThesaurusModel thesaurusModel = thesaurusModelA;
        if (thesaurusModel != null) {
            // Only the id is passed on; the thesaurus name is not used here.
            fragment.getCodePurposeProcessor().setSelectedCode(thesaurusModel.getId());
        } else {
            throw new IllegalStateException("Не передан обязательный параметр EXTRA_KEY_THESAURUS_MODEL");
        }
    }

    @Override
    public boolean isNavigationAllowed() {
        // Uses & rather than &&, so all six isValid calls run even after one returns false. For
        // example, an invalid amount still lets the phone and bank checks execute. With && the
        // later checks would be skipped.
        return ((getAmountViewProcessor().isValid() & getCodePurposeProcessor().isValid())
                & getPayerAccountViewProcessor().isValid()
                & getPaymentDetailsViewProcessor().isValid()
                & getSbpPhoneViewProcessor().isValid()
                & getBanksReferenceProcessor().isValid());
    }

    @Override
    public String[] getSelectedIds() {
        // Returns the seven field ids that belong to this step, as a new array on each call.
        return new String[]{
                "PAYER_ACCOUNT",
                "AMOUNT",
                "CODE_PURPOSE",
                "DETAILS",
                "RCPT_SBP_ID",
                "RCPT_BANK_SBP_MEMBER_ID",
                "RCPT_SBP_PAM"
        };
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Looks up the WizardStep by class in the wizard presenter. If none is found, the method
        // throws before any view is wired.
        WizardStep wizardStep = (WizardStep) getTellaRia().findStep(Reflection.getOrCreateKotlinClass(WizardStep.class));
        if (wizardStep == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
        } else {
            this.wizardStep = wizardStep;
            // The step is attached and stored before the buttons are bound, because the save
            // button's callback below calls onSignClick on this same step.
            wizardStep.attachView(this);
            FragmentPrivatePersonSbpWizardStepBinding binding = getBinding();
            // The binding receives the wizard presenter's router.
            binding.setRouter(getTellaRia().getWizardRouter());
            EditFieldView efAccount = binding.efAccount;

            FragmentManager childFragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");

            // The account field action works with the child fragment manager and the payer account
            // controller.
            efAccount.addActions(new AccountFieldAction(childFragmentManager, getPayerAccountController()));

            EditFieldView efCodePurpose = binding.efCodePurpose;

            // Opens the purpose code thesaurus
            final class CodePurposeAction extends Lambda<Unit> implements Function0<Unit> {
                CodePurposeAction() {
                    super(0);
                }

                public final void openThesaurus() {
                    getCodePurposeLauncher(SbpTransferStepFragment.this)
                            .launch(
                                    CodePurposeThesaurusActivity.Companion.createIntent(
                                            requireContext()
                                    )
                            );
                }

                @Override // kotlin.jvm.functions.Function0
                public Unit invoke() {
                    openThesaurus();
                    return Unit.INSTANCE;
                }
            }
            Function0<Unit> codePurposeAction = new CodePurposeAction();
            // Tapping the purpose field starts the purpose thesaurus through codePurposeLauncher,
            // and the chosen code arrives in onCodePurposeResultLauncher.
            efCodePurpose.addActions(new ActionListenerAction(true, codePurposeAction));

            EditFieldView efBankName = binding.efBankName;

            // Opens the SBP banks thesaurus
            final class BanksSbpAction extends Lambda<Unit> implements Function0<Unit> {
                BanksSbpAction() {
                    super(0);
                }

                public final void openThesaurus() {
                    getBanksSbpLauncher(SbpTransferStepFragment.this)
                            .launch(
                                    BanksSbpThesaurusActivity.Companion.createIntent(
                                            requireContext()
                                    )
                            );
                }

                @Override // kotlin.jvm.functions.Function0
                public Unit invoke() {
                    openThesaurus();
                    return Unit.INSTANCE;
                }
            }
            Function0<Unit> banksSbpAction = new BanksSbpAction();
            // Tapping the bank field starts the bank thesaurus through banksSbpLauncher, and the
            // choice arrives in onBanksSbpResultLauncher.
            efBankName.addActions(new ActionListenerAction(false, banksSbpAction));

            Button btnNext = binding.btnNext;
            Intrinsics.checkNotNullExpressionValue(btnNext, "btnNext");

            // Next calls onScreenShown and Change calls resetSelection, each on the presenter
            // instance held at this point, through function-reference wrappers.
            ViewUtilsKt.setOnClickAction(btnNext, new NextButtonClick(getPresenter()));

            Button btnChange = binding.btnChange;
            Intrinsics.checkNotNullExpressionValue(btnChange, "btnChange");
            ViewUtilsKt.setOnClickAction(btnChange, new ChangeButtonClick(getPresenter()));

            Button btnSave = binding.btnSave;
            Intrinsics.checkNotNullExpressionValue(btnSave, "btnSave");
            // Re-reads the field set above, so the null branch does not run here. If it did run,
            // the throw helper would raise before the null was used.
            WizardStep wizardStep2 = this.wizardStep;
            if (wizardStep2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
                wizardStep2 = null;
            }
            ViewUtilsKt.setOnClickAction(btnSave, new SignButtonClick(wizardStep2));

            Button btnCancel = binding.btnCancel;
            Intrinsics.checkNotNullExpressionValue(btnCancel, "btnCancel");

            final class CancelAction extends Lambda<Unit> implements Function0<Unit> {
                CancelAction() {
                    super(0);
                }

                public final void navigateBack() {
                    // Cancel acts like a system back press: it goes through the activity's back
                    // dispatcher, so any registered back callbacks run.
                    requireActivity().getOnBackPressedDispatcher().onBackPressed();
                }

                @Override // kotlin.jvm.functions.Function0
                public Unit invoke() {
                    navigateBack();
                    return Unit.INSTANCE;
                }
            }
            ViewUtilsKt.setOnClickAction(btnCancel, new CancelAction());

            getAmountViewProcessor().bind(getBinding().efAmount);

            // The mask 2 marks the second parameter as omitted, so the binder's default is used
            // for it.
            CodeFieldBinder.bind$default(getCodePurposeProcessor(), getBinding().efCodePurpose, null, 2, null);

            getPayerAccountViewProcessor().initView(getBinding().efAccount);

            getPaymentDetailsViewProcessor().bind(getBinding().efPaymentDetails);

            getSbpPhoneViewProcessor().bind(getBinding().efPhone);

            getBanksReferenceProcessor().initView(getBinding().efBankName);

            // The presenter is attached last, after every field is bound, so its first calls into
            // this view find the bindings ready.
            getPresenter().attachView(this);
        }
    }

    /**
     * Same injected-field getter pattern as getTellaRia.
     */
    public final SbpAccountBinder getPayerAccountController() {
        SbpAccountBinder value = this.payerAccountController;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("payerAccountController");
        return null;
    }

    public final PayerAccountPresenter3 getPayerAccountViewProcessor() {
        PayerAccountPresenter3 value = this.payerAccountViewProcessor;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("payerAccountViewProcessor");
        return null;
    }

    public final SbpAmountField getAmountViewProcessor() {
        SbpAmountField value = this.amountViewProcessor;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("amountViewProcessor");
        return null;
    }

    public final CodeFieldBinder getCodePurposeProcessor() {
        CodeFieldBinder value = this.codePurposeProcessor;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("codePurposeProcessor");
        return null;
    }

    public final PhoneFieldBinder getSbpPhoneViewProcessor() {
        PhoneFieldBinder value = this.sbpPhoneViewProcessor;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sbpPhoneViewProcessor");
        return null;
    }

    public final SbpQrFieldPresenter2 getPaymentDetailsViewProcessor() {
        SbpQrFieldPresenter2 value = this.paymentDetailsViewProcessor;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("paymentDetailsViewProcessor");
        return null;
    }

    public final app.payment.fields.SbpBankPresenter getBanksReferenceProcessor() {
        app.payment.fields.SbpBankPresenter value = this.banksReferenceProcessor;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("banksReferenceProcessor");
        return null;
    }

    public final SbpBankPresenter getPresenter() {
        SbpBankPresenter value = this.presenter;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the presenter when the view goes away, pairing with attachView at the end of
        // onViewCreated.
        getPresenter().detachView();
    }

    @Override
    public BehaviorSubject<Integer> getCountdown() {
        // The countdown is the wizard presenter's progress subject, shared rather than owned by
        // this screen.
        return getTellaRia().getProgress();
    }

    @Override
    public void resetForm() {
        // Resetting the form restarts the whole wizard through start.
        getTellaRia().start();
    }

    @Override
    public void showTimerSeconds(int seconds) {

        // The seconds value both picks the plural form and fills the format argument. For example,
        // 5 selects the resource's quantity form for 5 and inserts 5.
        getBinding().tvWarning.setText(requireContext().getResources().getQuantityString(ResourceIdsN.timerSeconds, seconds, Integer.valueOf(seconds)));
    }

    @Override
    public void updateBankState(PaymentModel model, boolean isTimeElapsed) {
        Intrinsics.checkNotNullParameter(model, "model");
        TextView tvWarning = getBinding().tvWarning;
        Intrinsics.checkNotNullExpressionValue(tvWarning, "tvWarning");
        // With isTimeElapsed true, the warning shows, all six model fields become read-only, Next
        // and Cancel hide, and Change and Save appear. With false, each of these is reversed.
        ViewUtilsKt.setVisible(tvWarning, isTimeElapsed);

        model.getAmount().setEditable(!isTimeElapsed);
        model.getCodePurpose().setEditable(!isTimeElapsed);
        model.getPayerAccount().setEditable(!isTimeElapsed);
        model.getPaymentDetails().setEditable(!isTimeElapsed);
        model.getRecipientPhone().setEditable(!isTimeElapsed);
        model.getRecipientBank().setEditable(!isTimeElapsed);

        Button btnNext = getBinding().btnNext;
        Intrinsics.checkNotNullExpressionValue(btnNext, "btnNext");
        ViewUtilsKt.setVisible(btnNext, !isTimeElapsed);

        Button btnCancel = getBinding().btnCancel;
        Intrinsics.checkNotNullExpressionValue(btnCancel, "btnCancel");
        ViewUtilsKt.setVisible(btnCancel, !isTimeElapsed);

        Button btnChange = getBinding().btnChange;
        Intrinsics.checkNotNullExpressionValue(btnChange, "btnChange");
        ViewUtilsKt.setVisible(btnChange, isTimeElapsed);

        Button btnSave = getBinding().btnSave;
        Intrinsics.checkNotNullExpressionValue(btnSave, "btnSave");
        ViewUtilsKt.setVisible(btnSave, isTimeElapsed);
        // The elapsed flag is written to the model last, after the views are updated.
        model.getTimeElapsed().setValue(isTimeElapsed);
    }


}
