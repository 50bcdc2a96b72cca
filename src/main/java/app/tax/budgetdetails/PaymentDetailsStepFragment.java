/*
 * Hosts a wizard step that collects payer, amount, account and other payment fields. Injection
 * fills the public fields. onViewCreated then finds the SecondTabItem step through the shared
 * WizardPresenter, attaches itself to it, sets the wizard model on the binding and hands each
 * widget to its field object. Two activity-result launchers open the country-code thesaurus and
 * forward the chosen code to the RequisitesPresenter, as either the payer or the receiver value.
 * Navigation depends on nine field validators, and the NdsPresenter is disposed when the fragment
 * is destroyed.
 */
package app.tax.budgetdetails;

import static android.app.Activity.RESULT_OK;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import base.BaseWizardFragment;

import com.melrinia.mobile.presentation.feature.thesaurus.screens.country_code.CountryCodeThesaurusActivity;

import app.account.RequisitesPresenter;
import app.account.SbpAccountBinder;
import app.databinding.PaymentDetailsStepBinding;
import app.payment.fields.AmountEditFieldBinder;
import app.payment.fields.AttachmentsField;
import app.payment.fields.BankCorrespondentField;
import app.payment.fields.CommentOptionsController;
import app.payment.fields.KppField;
import app.payment.fields.NdsInputController;
import app.payment.fields.NdsPresenter;
import app.payment.fields.PayerAccountPresenter3;
import app.payment.fields.PayerNameDefaultField;
import app.payment.fields.PayerNameField;
import app.payment.fields.PlainFieldBinder;
import app.payment.fields.RadioGroupBinder2;
import app.payment.fields.SbpAmountField;
import app.payment.fields.SbpQrFieldPresenter2;
import app.payment.fields.SignSaveButtonsPresenter;
import app.resources.ResourceIds;
import app.tabs5.SecondTabItem;
import app.wizard5.WizardPresenter;
import di.WizardComponent;
import thesaurus.ThesaurusModel;

import field.account.action.AccountFieldAction;
import field.account.action.ActionListenerAction;
import field.account.action.DatePickerAction;
import field.account.action.HelpPopupAction;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PaymentDetailsStepFragment extends BaseWizardFragment<PaymentDetailsStepBinding> {

    /**
     * Field objects assigned from outside before use; each one is read only through its getter
     * below, which throws while it is still null.
     */
    public BankCorrespondentField payerInnViewProcessor;
    public PayerNameDefaultField payerNameViewProcessor;
    public PayerNameField payerAddressViewProcessor;
    public KppField payerKppViewProcessor;
    public SbpAmountField amountViewProcessor;
    public PayerAccountPresenter3 payerAccountViewProcessor;
    public SbpQrFieldPresenter2 paymentDetailsViewProcessor;
    public NdsPresenter ndsViewProcessor;
    public RadioGroupBinder2 queueViewProcessor;
    public PlainFieldBinder rezFieldViewProcessor;
    public AmountEditFieldBinder paymentTermViewProcessor;
    public NdsInputController inputNdsProcessor;
    public SignSaveButtonsPresenter actionButtonsViewProcessor;
    public CommentOptionsController clientCommentViewProcessor;
    public AttachmentsField attachmentListViewProcessor;
    public RequisitesPresenter countryCodeController;
    public SbpAccountBinder payerAccountController;
    /**
     * Wizard presenter shared between steps: findStep gives this step's SecondTabItem and getModel
     * gives the model bound to the layout.
     */
    public WizardPresenter tellaRia;

    /**
     * Registered in a field initializer so the launcher exists before the fragment starts, as
     * AndroidX requires for registerForActivityResult; its result sets the payer-side country
     * code.
     */
    private final ActivityResultLauncher<Intent> countryCodeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        Intent data = result.getData();
        // A cancelled result or a result without data is ignored and leaves the field unchanged.
        if (result.getResultCode() == RESULT_OK && (data != null)) {
            ThesaurusModel model;
            // From API 33 the class-typed getParcelableExtra is used. Older releases read the
            // untyped extra and keep it only if it is a ThesaurusModel, so an extra of the wrong
            // type becomes null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                model = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
            } else {
                Parcelable extra = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
                model = extra instanceof ThesaurusModel ? (ThesaurusModel) extra : null;
            }
            // A successful result that lacks the model throws IllegalStateException naming the
            // missing extra key, instead of being skipped quietly.
            if (model == null) {
                throw new IllegalStateException("Не передан обязательный аргумент " + "EXTRA_KEY_THESAURUS_MODEL");
            }
            // Only the code of the chosen entry is forwarded, through setPayerAccount.
            getCountryCodeController().setPayerAccount(model.getCode());
        }
    });

    /**
     * Same flow as countryCodeLauncher, except that the chosen code goes to setReceiverAccount;
     * the recipient country-code field launches this one.
     */
    private final ActivityResultLauncher<Intent> recipientCountryCodeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        Intent data = result.getData();
        if (result.getResultCode() == RESULT_OK && (data != null)) {
            ThesaurusModel model;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                model = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
            } else {
                Parcelable extra = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
                model = extra instanceof ThesaurusModel ? (ThesaurusModel) extra : null;
            }
            if (model == null) {
                throw new IllegalStateException("Не передан обязательный аргумент " + "EXTRA_KEY_THESAURUS_MODEL");
            }
            getCountryCodeController().setReceiverAccount(model.getCode());
        }
    });

    /**
     * Stays null until onViewCreated looks it up; bindButtons later receives it.
     */
    private SecondTabItem wizardStep;

    public PaymentDetailsStepFragment() {
        // PaymentDetailsStepInflater.INSTANCE gives the base class the function that inflates this
        // step's binding from a LayoutInflater.
        super(PaymentDetailsStepInflater.INSTANCE);
    }

    @Override
    public String[] getSelectedIds() {
        // The ten fixed ids come first in this order, followed by whatever ids the country-code
        // controller reports. For example, two country-code ids give a twelve-element array.
        List<String> ids = CollectionsKt.createListBuilder();
        ids.add("PAYER_INN");
        ids.add("KPP");
        ids.add("AMOUNT");
        ids.add("PAYER_ACCOUNT");
        ids.add("PAYMENT_DETAILS");
        ids.add("NDS");
        ids.add("QUEUE");
        ids.add("REZ_FIELD");
        ids.add("PAYER_ADDRESS");
        ids.add("PAYER_NAME");
        // Reads countryCodeController through its getter, so calling this before injection throws.
        ids.addAll(getCountryCodeController().getCountryCodeFields());

        return CollectionsKt.build(ids).toArray(new String[0]);
    }

    @Override
    public void onComponentReady(WizardComponent component) {
        // Builds a new subcomponent on each call and injects this fragment, which fills the public
        // fields above.
        component.paymentDetailsStepComponentFactory().create().inject(this);
    }

    @Override
    public boolean isNavigationAllowed() {
        // The chain short-circuits, so the first invalid field stops it and the later isValid
        // calls are not made. The payment-term, NDS input, comment, attachment and NDS view
        // objects take no part in this decision.
        return getPayerKppViewProcessor().isValid() &&
                getAmountViewProcessor().isValid() &&
                getPayerAccountViewProcessor().isValid() &&
                getPaymentDetailsViewProcessor().isValid() &&
                getQueueViewProcessor().isValid() &&
                getRezFieldViewProcessor().isValid() &&
                getPayerInnViewProcessor().isValid() &&
                getPayerNameViewProcessor().isValid() &&
                getPayerAddressViewProcessor().isValid();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looks the step up by its Kotlin class and casts the result, which assumes findStep
        // returns a SecondTabItem for that class.
        wizardStep = (SecondTabItem) getTellaRia().findStep(Reflection.getOrCreateKotlinClass(SecondTabItem.class));
        // wizardStep must be assigned here, before bindButtons further down receives it.
        wizardStep.attachView(this);

        PaymentDetailsStepBinding binding = getBinding();
        binding.setModel(getTellaRia().getModel());

        // The account field gets an action built from the child fragment manager and the
        // payer-account controller.
        binding.efAccount.addActions(new AccountFieldAction(getChildFragmentManager(), getPayerAccountController()));
        binding.efPaymentDetails.addActions(
                new HelpPopupAction(getString(ResourceIds.paymentDetailsHelp), false, 2, null)
        );
        binding.efRezField.addActions(new HelpPopupAction(
                getString(ResourceIds.rezFieldHelp),
                false,
                2, null
        ));
        binding.efTerm.addActions(new DatePickerAction(true, false, 2, null));
        binding.efNds.addActions(new HelpPopupAction(getString(ResourceIds.ndsHelp), false, 2, null));
        // Tapping either country-code field runs the matching Function0 inner class below. Each
        // class launches the thesaurus through its own launcher, so the result reaches the right
        // setter.
        binding.efSenderCountryCode.addActions(new ActionListenerAction(
                false,
                new OpenSenderCountryCodeAction(),
                1, null
        ));
        binding.efRecipientCountryCode.addActions(new ActionListenerAction(
                false,
                new OpenRecipientCountryCodeAction(),
                1, null
        ));

        // Each field object is tied to its widget. Some receive the inner EditText and others the
        // whole field view, according to their bind methods.
        getPayerInnViewProcessor().bindView(binding.efPayerInn.getEditText());
        getPayerNameViewProcessor().bindView(binding.efPayerName.getEditText());
        getPayerAddressViewProcessor().bindView(binding.efPayerAddress.getEditText());
        getPayerKppViewProcessor().bind(binding.efPayerKpp);
        getAmountViewProcessor().bindView(binding.efAmount);
        getPayerAccountViewProcessor().initView(binding.efAccount);
        getPaymentDetailsViewProcessor().bind(binding.efPaymentDetails);
        getNdsViewProcessor().bindNdsView(binding.nbvGroup);
        getQueueViewProcessor().bind(binding.rgQueue);
        getRezFieldViewProcessor().bind(binding.efRezField);
        getPaymentTermViewProcessor().bind(binding.efTerm);
        getInputNdsProcessor().bind(binding.efNds);
        // Kotlin default-argument entry point; mask 48 leaves the last two arguments at their defaults
        SignSaveButtonsPresenter.bindButtons$default(getActionButtonsViewProcessor(), wizardStep, binding.btnSave, binding.btnSign, binding.layoutButtons, null, null, 48, null);
        getClientCommentViewProcessor().bind(binding.efClientComment);

        // The attachment list receives the container view together with the child fragment
        // manager.
        getAttachmentListViewProcessor().bindFragment(binding.attachmentContainer, getChildFragmentManager());
    }

    @Override
    public void showTitle(String title) {
        // Writes the given title into tvTitle, so the binding must already exist.
        getBinding().tvTitle.setText(title);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the NdsPresenter after the base teardown; no other field object is released
        // here.
        getNdsViewProcessor().dispose();
    }

    /**
     * Each getter behaves like a Kotlin lateinit read: a null field throws
     * UninitializedPropertyAccessException with the field's name, so a use before injection fails
     * with that message rather than with a NullPointerException.
     */
    public final BankCorrespondentField getPayerInnViewProcessor() {
        BankCorrespondentField bankCorrespondentField = payerInnViewProcessor;
        if (bankCorrespondentField == null)
            Intrinsics.throwUninitializedPropertyAccessException("payerInnViewProcessor");
        return bankCorrespondentField;
    }

    public final PayerNameDefaultField getPayerNameViewProcessor() {
        PayerNameDefaultField payerNameDefaultField = payerNameViewProcessor;
        if (payerNameDefaultField == null)
            Intrinsics.throwUninitializedPropertyAccessException("payerNameViewProcessor");
        return payerNameDefaultField;
    }

    public final PayerNameField getPayerAddressViewProcessor() {
        PayerNameField payerNameField = payerAddressViewProcessor;
        if (payerNameField == null)
            Intrinsics.throwUninitializedPropertyAccessException("payerAddressViewProcessor");
        return payerNameField;
    }

    public final KppField getPayerKppViewProcessor() {
        KppField kppField = payerKppViewProcessor;
        if (kppField == null)
            Intrinsics.throwUninitializedPropertyAccessException("payerKppViewProcessor");
        return kppField;
    }

    public final SbpAmountField getAmountViewProcessor() {
        SbpAmountField sbpAmountField = amountViewProcessor;
        if (sbpAmountField == null)
            Intrinsics.throwUninitializedPropertyAccessException("amountViewProcessor");
        return sbpAmountField;
    }

    public final PayerAccountPresenter3 getPayerAccountViewProcessor() {
        PayerAccountPresenter3 payerAccountPresenter3 = payerAccountViewProcessor;
        if (payerAccountPresenter3 == null)
            Intrinsics.throwUninitializedPropertyAccessException("payerAccountViewProcessor");
        return payerAccountPresenter3;
    }

    public final SbpQrFieldPresenter2 getPaymentDetailsViewProcessor() {
        SbpQrFieldPresenter2 sbpQrFieldPresenter2 = paymentDetailsViewProcessor;
        if (sbpQrFieldPresenter2 == null)
            Intrinsics.throwUninitializedPropertyAccessException("paymentDetailsViewProcessor");
        return sbpQrFieldPresenter2;
    }

    public final RadioGroupBinder2 getQueueViewProcessor() {
        RadioGroupBinder2 radioGroupBinder2 = queueViewProcessor;
        if (radioGroupBinder2 == null)
            Intrinsics.throwUninitializedPropertyAccessException("queueViewProcessor");
        return radioGroupBinder2;
    }

    public final PlainFieldBinder getRezFieldViewProcessor() {
        PlainFieldBinder plainFieldBinder = rezFieldViewProcessor;
        if (plainFieldBinder == null)
            Intrinsics.throwUninitializedPropertyAccessException("rezFieldViewProcessor");
        return plainFieldBinder;
    }

    public final AmountEditFieldBinder getPaymentTermViewProcessor() {
        AmountEditFieldBinder amountEditFieldBinder = paymentTermViewProcessor;
        if (amountEditFieldBinder == null)
            Intrinsics.throwUninitializedPropertyAccessException("paymentTermViewProcessor");
        return amountEditFieldBinder;
    }

    public final NdsInputController getInputNdsProcessor() {
        NdsInputController ndsInputController = inputNdsProcessor;
        if (ndsInputController == null)
            Intrinsics.throwUninitializedPropertyAccessException("inputNdsProcessor");
        return ndsInputController;
    }

    public final SignSaveButtonsPresenter getActionButtonsViewProcessor() {
        SignSaveButtonsPresenter signSaveButtonsPresenter = actionButtonsViewProcessor;
        if (signSaveButtonsPresenter == null)
            Intrinsics.throwUninitializedPropertyAccessException("actionButtonsViewProcessor");
        return signSaveButtonsPresenter;
    }

    public final CommentOptionsController getClientCommentViewProcessor() {
        CommentOptionsController commentOptionsController = clientCommentViewProcessor;
        if (commentOptionsController == null)
            Intrinsics.throwUninitializedPropertyAccessException("clientCommentViewProcessor");
        return commentOptionsController;
    }

    public final AttachmentsField getAttachmentListViewProcessor() {
        AttachmentsField attachmentsField = attachmentListViewProcessor;
        if (attachmentsField == null)
            Intrinsics.throwUninitializedPropertyAccessException("attachmentListViewProcessor");
        return attachmentsField;
    }

    public final NdsPresenter getNdsViewProcessor() {
        NdsPresenter ndsPresenter = ndsViewProcessor;
        if (ndsPresenter == null)
            Intrinsics.throwUninitializedPropertyAccessException("ndsViewProcessor");
        return ndsPresenter;
    }

    /**
     * Used by getSelectedIds and by both launcher callbacks, so it must be injected before any of
     * them runs.
     */
    public final RequisitesPresenter getCountryCodeController() {
        RequisitesPresenter requisitesPresenter = countryCodeController;
        if (requisitesPresenter == null)
            Intrinsics.throwUninitializedPropertyAccessException("countryCodeController");
        return requisitesPresenter;
    }

    /**
     * Only passed to the AccountFieldAction on the payer account field.
     */
    public final SbpAccountBinder getPayerAccountController() {
        SbpAccountBinder sbpAccountBinder = payerAccountController;
        if (sbpAccountBinder == null)
            Intrinsics.throwUninitializedPropertyAccessException("payerAccountController");
        return sbpAccountBinder;
    }

    /**
     * Source of both the wizard step and the model; onViewCreated cannot proceed without it.
     */
    public final WizardPresenter getTellaRia() {
        WizardPresenter wizardPresenter = tellaRia;
        if (wizardPresenter == null)
            Intrinsics.throwUninitializedPropertyAccessException("tellaRia");
        return wizardPresenter;
    }

    /**
     * Zero-argument callback for the sender country-code field; invoke opens the thesaurus and
     * returns Unit.
     */
    private class OpenSenderCountryCodeAction extends Lambda<Unit> implements Function0<Unit> {
        OpenSenderCountryCodeAction() {
            super(0);
        }

        public final void openThesaurus() {
            // requireContext throws if the fragment is not attached to a context, so this works
            // only while the fragment is attached.
            countryCodeLauncher.launch(CountryCodeThesaurusActivity.launcher.createIntent(requireContext()));
        }

        @Override
        public Unit invoke() {
            openThesaurus();
            return Unit.INSTANCE;
        }
    }

    /**
     * Counterpart for the recipient field, which launches through recipientCountryCodeLauncher.
     */
    private class OpenRecipientCountryCodeAction extends Lambda<Unit> implements Function0<Unit> {
        OpenRecipientCountryCodeAction() {
            super(0);
        }

        public final void openThesaurus() {
            recipientCountryCodeLauncher.launch(CountryCodeThesaurusActivity.launcher.createIntent(requireContext()));
        }

        @Override
        public Unit invoke() {
            openThesaurus();
            return Unit.INSTANCE;
        }
    }
}
