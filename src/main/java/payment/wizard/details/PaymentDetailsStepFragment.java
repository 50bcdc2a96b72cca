/*
 * Drives one step of a payment wizard. Once its view exists, it finds its AccountsTab step through
 * the WizardPresenter, attaches itself to that step, and binds each injected field presenter to
 * one view of the binding. Leaving the step is allowed only when six of those presenters report
 * valid input, and getSelectedIds reports the field ids this step handles. Two country-code
 * pickers are opened through activity-result launchers registered in the constructor, and their
 * results reach the RequisitesPresenter as codes. Save and sign clicks reach the step through
 * runWithHcsCheck, which on the last step may hand them to HcsChecker first.
 */
package payment.wizard.details;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;

import app.account.RequisitesPresenter;
import app.account.SbpAccountBinder;
import app.databinding.FragmentRecipientWizardPaymentDetailsStepBinding;
import di.WizardComponent;
import hcs.HcsChecker;
import app.model.client.SystemProperties;
import app.payment.fields.AmountEditFieldBinder;
import app.payment.fields.AttachmentsField;
import app.payment.fields.CommentOptionsController;
import app.payment.fields.KppField;
import app.payment.fields.NdsInputController;
import app.payment.fields.NdsPresenter;
import app.payment.fields.PayerAccountPresenter3;
import app.payment.fields.PlainFieldBinder;
import app.payment.fields.RadioGroupBinder2;
import app.payment.fields.SbpAmountField;
import app.payment.fields.SbpQrFieldPresenter2;
import app.payment.fields.SignSaveButtonsPresenter;
import app.payment.fields.UrgentPaymentCheckBinder;
import app.resources.ResourceIds;
import thesaurus.ThesaurusModel;
import app.wizard5.WizardPresenter;
import base.BaseWizardFragment;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import field.account.action.AccountFieldAction;
import field.account.action.ActionListenerAction;
import field.account.action.DatePickerAction;
import field.account.action.HelpPopupAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import ui.tabs.AccountsTab;

import com.melrinia.mobile.presentation.component.view.nds.NdsButtonView;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.country_code.CountryCodeThesaurusActivity;
import com.google.android.material.button.MaterialButton;

import java.util.Collection;
import java.util.List;

public final class PaymentDetailsStepFragment extends BaseWizardFragment<FragmentRecipientWizardPaymentDetailsStepBinding> {
    /**
     * Wizard presenter used to look up this step, test whether it is the last one, pass to
     * HcsChecker and supply the router. It is read through getTellaRia, which throws while it is
     * null.
     */
    public WizardPresenter tellaRia;
    /**
     * Step object found in onViewCreated, which receives this fragment through attachView and
     * later the save and sign calls. It is null until onViewCreated, so runWithHcsCheck and the
     * button callbacks throw UninitializedPropertyAccessException if they run earlier.
     */
    private AccountsTab wizardStep;
    /**
     * Each public field from here on is filled by injection and read through a getter that throws
     * UninitializedPropertyAccessException, naming the field, while it is still null.
     */
    public SystemProperties clientProperties;
    public KppField payerKppViewProcessor;
    public SbpAmountField amountViewProcessor;
    public PayerAccountPresenter3 payerAccountViewProcessor;
    public SbpQrFieldPresenter2 paymentDetailsViewProcessor;
    public NdsPresenter ndsViewProcessor;
    public RadioGroupBinder2 queueViewProcessor;
    public PlainFieldBinder rezFieldViewProcessor;
    public AmountEditFieldBinder paymentTermViewProcessor;
    public NdsInputController inputNdsProcessor;
    public UrgentPaymentCheckBinder urgentPaymentViewProcessor;
    public SignSaveButtonsPresenter actionButtonsViewProcessor;
    public CommentOptionsController clientCommentViewProcessor;
    public AttachmentsField attachmentListViewProcessor;
    public RequisitesPresenter countryCodeController;
    public SbpAccountBinder payerAccountController;
    /**
     * Both launchers start the same country-code thesaurus activity but feed different handlers,
     * so payer and receiver codes go to different setters on the RequisitesPresenter.
     */
    private final ActivityResultLauncher<Intent> payerCountryLauncher;
    private final ActivityResultLauncher<Intent> receiverCountryLauncher;

    public PaymentDetailsStepFragment() {
        super(BindingInflater.PaymentDetailsStep.INSTANCE);
        PaymentDetailsStepFragment paymentDetailsStepFragment = this;
        // The launchers are registered in the constructor because AndroidX requires
        // registerForActivityResult before the fragment is created; registering from onViewCreated
        // would throw IllegalStateException.
        ActivityResultLauncher<Intent> payerLauncher = registerForActivityResult(new StartActivityForResult(), result -> handlePayerCountryResult(paymentDetailsStepFragment, result));
        Intrinsics.checkNotNullExpressionValue(payerLauncher, "registerForActivityResult(...)");
        this.payerCountryLauncher = payerLauncher;
        ActivityResultLauncher<Intent> receiverLauncher = registerForActivityResult(new StartActivityForResult(), result -> handleReceiverCountryResult(paymentDetailsStepFragment, result));
        Intrinsics.checkNotNullExpressionValue(receiverLauncher, "registerForActivityResult(...)");
        this.receiverCountryLauncher = receiverLauncher;
    }

    /**
     * Lets the anonymous sign and save callbacks built in onViewCreated reach the private
     * runWithHcsCheck.
     */
    public static final void checkHcsAndProceed(PaymentDetailsStepFragment paymentDetailsStepFragment, Function0 action) {
        paymentDetailsStepFragment.runWithHcsCheck(action);
    }

    /**
     * These three accessors give the anonymous picker and button callbacks access to the private
     * launchers and the step.
     */
    public static final ActivityResultLauncher access$getPayerCountryLauncher$p(PaymentDetailsStepFragment paymentDetailsStepFragment) {
        return paymentDetailsStepFragment.payerCountryLauncher;
    }

    public static final ActivityResultLauncher access$getReceiverCountryLauncher$p(PaymentDetailsStepFragment paymentDetailsStepFragment) {
        return paymentDetailsStepFragment.receiverCountryLauncher;
    }

    public static final AccountsTab access$getWizardStep$p(PaymentDetailsStepFragment paymentDetailsStepFragment) {
        return paymentDetailsStepFragment.wizardStep;
    }

    /**
     * Runs a save or sign action, possibly behind the HCS check. The mode property is read on
     * every call, so a changed property takes effect on the next click. When the check is chosen,
     * HcsChecker.check receives the action and the mode, and this method returns without invoking
     * the action itself; otherwise the action runs at once. For example, on a step that is not the
     * last one, the action runs directly whatever the mode is.
     */
    private final void runWithHcsCheck(Function0<Unit> action) {
        String mode = getClientProperties().getProperty("DOCUMENTS.PAYMENT.CHECK_HCS.MODE");
        WizardPresenter tellaRia = getTellaRia();
        AccountsTab accountsTab = this.wizardStep;
        // wizardStep is assigned only in onViewCreated, so a call before that throws here.
        if (accountsTab == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            accountsTab = null;
        }
        // The HCS check runs only for the wizard's last step and only when the mode enables it
        if (tellaRia.isLastStep(Reflection.getOrCreateKotlinClass(accountsTab.getClass())) && HcsChecker.isCheckRequired(mode)) {
            HcsChecker.check(this, getTellaRia(), action, mode);
            return;
        }
        action.invoke();
    }

    /**
     * Handles the payer picker's result. A cancelled result, or one that carries no data Intent,
     * is ignored without any change.
     */
    private static final void handlePayerCountryResult(PaymentDetailsStepFragment paymentDetailsStepFragment, ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(paymentDetailsStepFragment, "this$0");
        Intrinsics.checkNotNullParameter(activityResult, "result");
        Intent intent = activityResult.getData();
        if (activityResult.getResultCode() == Activity.RESULT_OK && intent != null) {
            // API 33 and later use the typed getParcelableExtra. Earlier versions use the untyped
            // one and rely on the instanceof test below to turn a value of another type into null.
            Parcelable parcelable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? intent.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class) : intent.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
            ThesaurusModel thesaurusModel = (ThesaurusModel) (parcelable instanceof ThesaurusModel ? parcelable : null);
            // A successful result that lacks a ThesaurusModel under EXTRA_KEY_THESAURUS_MODEL
            // throws IllegalStateException instead of being ignored like a cancelled one.
            if (thesaurusModel == null) {
                throw new IllegalStateException(("Не передан обязательный аргумент " + "EXTRA_KEY_THESAURUS_MODEL").toString());
            }
            // Only the code of the chosen model is passed on, and it goes to the payer setter.
            paymentDetailsStepFragment.getCountryCodeController().setPayerAccount(thesaurusModel.getCode());
        }
    }

    /**
     * Follows the same flow as handlePayerCountryResult, written with an early return, but the
     * code goes to setReceiverAccount.
     */
    private static final void handleReceiverCountryResult(PaymentDetailsStepFragment paymentDetailsStepFragment, ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(paymentDetailsStepFragment, "this$0");
        Intrinsics.checkNotNullParameter(activityResult, "result");
        Intent intent = activityResult.getData();
        if (activityResult.getResultCode() != Activity.RESULT_OK || intent == null) {
            return;
        }
        Parcelable parcelable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? intent.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class) : intent.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
        ThesaurusModel thesaurusModel = (ThesaurusModel) (parcelable instanceof ThesaurusModel ? parcelable : null);
        if (thesaurusModel == null) {
            throw new IllegalStateException(("Не передан обязательный аргумент " + "EXTRA_KEY_THESAURUS_MODEL").toString());
        }
        paymentDetailsStepFragment.getCountryCodeController().setReceiverAccount(thesaurusModel.getCode());
    }

    /**
     * Allows leaving the step only when the KPP, amount, payer account, payment details, queue and
     * rezField presenters are all valid. Evaluation stops at the first false, so the isValid of
     * later presenters is not called. The NDS, term, urgent, comment and attachment presenters are
     * not consulted.
     */
    @Override
    public boolean isNavigationAllowed() {
        return getPayerKppViewProcessor().isValid() && getAmountViewProcessor().isValid() && getPayerAccountViewProcessor().isValid() && getPaymentDetailsViewProcessor().isValid() && getQueueViewProcessor().isValid() && getRezFieldViewProcessor().isValid();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The step is looked up by its class. A null result throws at once, so this fragment works
        // only inside a wizard that contains an AccountsTab step.
        AccountsTab step = (AccountsTab) getTellaRia().findStep(Reflection.getOrCreateKotlinClass(AccountsTab.class));
        this.wizardStep = step;
        if (step == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            step = null;
        }
        // Attaching comes before any view wiring, so the step already holds this fragment when the
        // bindings below run.
        step.attachView(this);
        getBinding().setRouter(getTellaRia().getWizardRouter());
        EditFieldView editFieldView = getBinding().efAccount;
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        // The account field's action gets the child fragment manager and the SbpAccountBinder.
        editFieldView.addActions(new AccountFieldAction(childFragmentManager, getPayerAccountController()));
        EditFieldView editFieldView2 = getBinding().efPaymentDetails;
        Object companion = HelpPopupAction.Companion;
        String paymentDetailsHelp = getString(ResourceIds.paymentDetailsHelp);
        Intrinsics.checkNotNullExpressionValue(paymentDetailsHelp, "getString(...)");
        // The payment details, rezField and NDS fields each get a help popup whose text comes from
        // a string resource.
        editFieldView2.addActions(new HelpPopupAction(paymentDetailsHelp, false, 2, null));
        EditFieldView editFieldView3 = getBinding().efRezField;
        String rezFieldHelp = getString(ResourceIds.rezFieldHelp);
        Intrinsics.checkNotNullExpressionValue(rezFieldHelp, "getString(...)");
        editFieldView3.addActions(new HelpPopupAction(rezFieldHelp, false, 2, null));
        // The term field gets a date picker action.
        getBinding().efTerm.addActions(new DatePickerAction(true, false, 2, null));
        EditFieldView editFieldView4 = getBinding().efNds;
        String ndsHelp = getString(ResourceIds.ndsHelp);
        Intrinsics.checkNotNullExpressionValue(ndsHelp, "getString(...)");
        editFieldView4.addActions(new HelpPopupAction(ndsHelp, false, 2, null));
        // Tapping a country code field launches the thesaurus activity through the matching
        // launcher. The result comes back to handlePayerCountryResult or
        // handleReceiverCountryResult.
        getBinding().efPayerCountryCode.addActions(new ActionListenerAction(false, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                openPayerCountryPicker();
                return Unit.INSTANCE;
            }

            public final void openPayerCountryPicker() {
                PaymentDetailsStepFragment.access$getPayerCountryLauncher$p(PaymentDetailsStepFragment.this).launch(CountryCodeThesaurusActivity.Companion.createIntent(PaymentDetailsStepFragment.this.requireContext()));
            }
        }, 1, null));
        getBinding().efReceiverCountryCode.addActions(new ActionListenerAction(false, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                openReceiverCountryPicker();
                return Unit.INSTANCE;
            }

            public final void openReceiverCountryPicker() {
                PaymentDetailsStepFragment.access$getReceiverCountryLauncher$p(PaymentDetailsStepFragment.this).launch(CountryCodeThesaurusActivity.Companion.createIntent(PaymentDetailsStepFragment.this.requireContext()));
            }
        }, 1, null));
        // From here each injected presenter is bound to one view of the binding. A presenter that
        // was never injected makes its getter throw during this sequence.
        getPayerKppViewProcessor().bindView(getBinding().efKpp);
        SbpAmountField amountViewProcessor = getAmountViewProcessor();
        EditFieldView editFieldView5 = getBinding().efAmount;
        Intrinsics.checkNotNullExpressionValue(editFieldView5, "efAmount");
        amountViewProcessor.bindView(editFieldView5);
        PayerAccountPresenter3 payerAccountViewProcessor = getPayerAccountViewProcessor();
        EditFieldView editFieldView6 = getBinding().efAccount;
        Intrinsics.checkNotNullExpressionValue(editFieldView6, "efAccount");
        payerAccountViewProcessor.initView(editFieldView6);
        SbpQrFieldPresenter2 paymentDetailsViewProcessor = getPaymentDetailsViewProcessor();
        EditFieldView editFieldView7 = getBinding().efPaymentDetails;
        Intrinsics.checkNotNullExpressionValue(editFieldView7, "efPaymentDetails");
        paymentDetailsViewProcessor.bind(editFieldView7);
        NdsPresenter ndsViewProcessor = getNdsViewProcessor();
        NdsButtonView ndsButtonView = getBinding().nbvGroup;
        Intrinsics.checkNotNullExpressionValue(ndsButtonView, "nbvGroup");
        // The same NDS presenter bound here is disposed in onDestroy.
        ndsViewProcessor.bindNdsView(ndsButtonView);
        RadioGroupBinder2 queueViewProcessor = getQueueViewProcessor();
        RadioGroup radioGroup = getBinding().rgQueue;
        Intrinsics.checkNotNullExpressionValue(radioGroup, "rgQueue");
        queueViewProcessor.bind(radioGroup);
        PlainFieldBinder rezFieldViewProcessor = getRezFieldViewProcessor();
        EditFieldView editFieldView8 = getBinding().efRezField;
        Intrinsics.checkNotNullExpressionValue(editFieldView8, "efRezField");
        rezFieldViewProcessor.bind(editFieldView8);
        AmountEditFieldBinder paymentTermViewProcessor = getPaymentTermViewProcessor();
        EditFieldView editFieldView9 = getBinding().efTerm;
        Intrinsics.checkNotNullExpressionValue(editFieldView9, "efTerm");
        paymentTermViewProcessor.bindView(editFieldView9);
        NdsInputController inputNdsProcessor = getInputNdsProcessor();
        EditFieldView editFieldView10 = getBinding().efNds;
        Intrinsics.checkNotNullExpressionValue(editFieldView10, "efNds");
        inputNdsProcessor.bind(editFieldView10);
        UrgentPaymentCheckBinder urgentPaymentViewProcessor = getUrgentPaymentViewProcessor();
        CheckBox checkBox = getBinding().cbUrgentPayment;
        Intrinsics.checkNotNullExpressionValue(checkBox, "cbUrgentPayment");
        urgentPaymentViewProcessor.bindView(checkBox);
        // applyWizardButtons receives the step, then the save, sign and next buttons, then the
        // sign callback followed by the save callback. Swapping the two callbacks would swap what
        // the buttons do.
        SignSaveButtonsPresenter actionButtonsViewProcessor = getActionButtonsViewProcessor();
        AccountsTab accountsTab = this.wizardStep;
        if (accountsTab == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            accountsTab = null;
        }
        MaterialButton materialButton = getBinding().btnSave;
        Intrinsics.checkNotNullExpressionValue(materialButton, "btnSave");
        Button button = getBinding().btnSign;
        Intrinsics.checkNotNullExpressionValue(button, "btnSign");
        actionButtonsViewProcessor.applyWizardButtons(accountsTab, materialButton, button, getBinding().btnNext, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                requestSign();
                return Unit.INSTANCE;
            }

            // Both callbacks read wizardStep at click time and wrap the step's onSignClick or
            // onSaveClick in an adapter, so runWithHcsCheck can run the HCS check before either
            // one.
            public final void requestSign() {
                AccountsTab accountsTab2 = PaymentDetailsStepFragment.access$getWizardStep$p(PaymentDetailsStepFragment.this);
                if (accountsTab2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
                    accountsTab2 = null;
                }
                PaymentDetailsStepFragment.checkHcsAndProceed(PaymentDetailsStepFragment.this, new SignClickAdapter(accountsTab2));
            }
        }, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                requestSave();
                return Unit.INSTANCE;
            }

            public final void requestSave() {
                AccountsTab accountsTab2 = PaymentDetailsStepFragment.access$getWizardStep$p(PaymentDetailsStepFragment.this);
                if (accountsTab2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
                    accountsTab2 = null;
                }
                PaymentDetailsStepFragment.checkHcsAndProceed(PaymentDetailsStepFragment.this, new SaveClickAdapter(accountsTab2));
            }
        });
        CommentOptionsController clientCommentViewProcessor = getClientCommentViewProcessor();
        EditFieldView editFieldView11 = getBinding().efClientComment;
        Intrinsics.checkNotNullExpressionValue(editFieldView11, "efClientComment");
        clientCommentViewProcessor.bind(editFieldView11);
        AttachmentsField attachmentListViewProcessor = getAttachmentListViewProcessor();
        FrameLayout frameLayout = getBinding().attachmentContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "attachmentContainer");
        FragmentManager childFragmentManager2 = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "getChildFragmentManager(...)");
        // Attachments are hosted in attachmentContainer through the child fragment manager.
        attachmentListViewProcessor.bindFragment(frameLayout, childFragmentManager2);
    }

    @Override
    public void onComponentReady(WizardComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.getPaymentsComponent().getRecipientWizardComponent().inject(this);
    }

    /**
     * Supplies the presenter that wires the save, sign and next buttons in onViewCreated.
     */
    public final SignSaveButtonsPresenter getActionButtonsViewProcessor() {
        SignSaveButtonsPresenter signSaveButtonsPresenter = this.actionButtonsViewProcessor;
        if (signSaveButtonsPresenter != null) {
            return signSaveButtonsPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("actionButtonsViewProcessor");
        return null;
    }

    public final SbpAmountField getAmountViewProcessor() {
        SbpAmountField sbpAmountField = this.amountViewProcessor;
        if (sbpAmountField != null) {
            return sbpAmountField;
        }
        Intrinsics.throwUninitializedPropertyAccessException("amountViewProcessor");
        return null;
    }

    public final AttachmentsField getAttachmentListViewProcessor() {
        AttachmentsField attachmentsField = this.attachmentListViewProcessor;
        if (attachmentsField != null) {
            return attachmentsField;
        }
        Intrinsics.throwUninitializedPropertyAccessException("attachmentListViewProcessor");
        return null;
    }

    public final CommentOptionsController getClientCommentViewProcessor() {
        CommentOptionsController commentOptionsController = this.clientCommentViewProcessor;
        if (commentOptionsController != null) {
            return commentOptionsController;
        }
        Intrinsics.throwUninitializedPropertyAccessException("clientCommentViewProcessor");
        return null;
    }

    /**
     * Read by runWithHcsCheck on every save or sign to get the HCS mode.
     */
    public final SystemProperties getClientProperties() {
        SystemProperties systemProperties = this.clientProperties;
        if (systemProperties != null) {
            return systemProperties;
        }
        Intrinsics.throwUninitializedPropertyAccessException("clientProperties");
        return null;
    }

    /**
     * Used by both country-code result handlers and by getSelectedIds.
     */
    public final RequisitesPresenter getCountryCodeController() {
        RequisitesPresenter requisitesPresenter = this.countryCodeController;
        if (requisitesPresenter != null) {
            return requisitesPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("countryCodeController");
        return null;
    }

    @Override
    public String[] getSelectedIds() {
        List fieldIds = CollectionsKt.createListBuilder();
        fieldIds.add("KPP");
        fieldIds.add("AMOUNT");
        fieldIds.add("PAYER_ACCOUNT");
        fieldIds.add("PAYMENT_DETAILS");
        fieldIds.add("NDS");
        fieldIds.add("QUEUE");
        fieldIds.add("REZ_FIELD");
        fieldIds.add("PAYMENT_TYPE");
        fieldIds.addAll((Collection) getCountryCodeController().getCountryCodeFields());
        return (String[]) ((Collection) CollectionsKt.build(fieldIds)).toArray(new String[0]);
    }

    public final NdsInputController getInputNdsProcessor() {
        NdsInputController ndsInputController = this.inputNdsProcessor;
        if (ndsInputController != null) {
            return ndsInputController;
        }
        Intrinsics.throwUninitializedPropertyAccessException("inputNdsProcessor");
        return null;
    }

    /**
     * Used both when binding in onViewCreated and in onDestroy, so a missing NDS presenter also
     * makes onDestroy throw.
     */
    public final NdsPresenter getNdsViewProcessor() {
        NdsPresenter ndsPresenter = this.ndsViewProcessor;
        if (ndsPresenter != null) {
            return ndsPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ndsViewProcessor");
        return null;
    }

    /**
     * Handed to AccountFieldAction for the payer account field.
     */
    public final SbpAccountBinder getPayerAccountController() {
        SbpAccountBinder sbpAccountBinder = this.payerAccountController;
        if (sbpAccountBinder != null) {
            return sbpAccountBinder;
        }
        Intrinsics.throwUninitializedPropertyAccessException("payerAccountController");
        return null;
    }

    public final PayerAccountPresenter3 getPayerAccountViewProcessor() {
        PayerAccountPresenter3 payerAccountPresenter3 = this.payerAccountViewProcessor;
        if (payerAccountPresenter3 != null) {
            return payerAccountPresenter3;
        }
        Intrinsics.throwUninitializedPropertyAccessException("payerAccountViewProcessor");
        return null;
    }

    public final KppField getPayerKppViewProcessor() {
        KppField kppField = this.payerKppViewProcessor;
        if (kppField != null) {
            return kppField;
        }
        Intrinsics.throwUninitializedPropertyAccessException("payerKppViewProcessor");
        return null;
    }

    public final SbpQrFieldPresenter2 getPaymentDetailsViewProcessor() {
        SbpQrFieldPresenter2 sbpQrFieldPresenter2 = this.paymentDetailsViewProcessor;
        if (sbpQrFieldPresenter2 != null) {
            return sbpQrFieldPresenter2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("paymentDetailsViewProcessor");
        return null;
    }

    /**
     * Writes the given title into tvTitle. A null title is rejected by the parameter check.
     */
    @Override
    public void showTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        getBinding().tvTitle.setText(title);
    }

    /**
     * super.onDestroy runs first, then the NDS presenter is disposed. It is the only presenter
     * released here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        getNdsViewProcessor().dispose();
    }

    public final AmountEditFieldBinder getPaymentTermViewProcessor() {
        AmountEditFieldBinder amountEditFieldBinder = this.paymentTermViewProcessor;
        if (amountEditFieldBinder != null) {
            return amountEditFieldBinder;
        }
        Intrinsics.throwUninitializedPropertyAccessException("paymentTermViewProcessor");
        return null;
    }

    public final RadioGroupBinder2 getQueueViewProcessor() {
        RadioGroupBinder2 radioGroupBinder2 = this.queueViewProcessor;
        if (radioGroupBinder2 != null) {
            return radioGroupBinder2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("queueViewProcessor");
        return null;
    }

    public final PlainFieldBinder getRezFieldViewProcessor() {
        PlainFieldBinder plainFieldBinder = this.rezFieldViewProcessor;
        if (plainFieldBinder != null) {
            return plainFieldBinder;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rezFieldViewProcessor");
        return null;
    }

    public final UrgentPaymentCheckBinder getUrgentPaymentViewProcessor() {
        UrgentPaymentCheckBinder urgentPaymentCheckBinder = this.urgentPaymentViewProcessor;
        if (urgentPaymentCheckBinder != null) {
            return urgentPaymentCheckBinder;
        }
        Intrinsics.throwUninitializedPropertyAccessException("urgentPaymentViewProcessor");
        return null;
    }

    /**
     * Used in onViewCreated to find the step and the router, and in runWithHcsCheck for the
     * last-step test and for HcsChecker.
     */
    public final WizardPresenter getTellaRia() {
        WizardPresenter wizardPresenter = this.tellaRia;
        if (wizardPresenter != null) {
            return wizardPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tellaRia");
        return null;
    }
}
