/*
 * Runs the payment-details step of a multi-step wizard. It inflates its layout through
 * BindingInflater, receives its field presenters by injection and hands each binding view to the
 * matching presenter. Three activity-result launchers, registered in the constructor, open
 * thesaurus pickers for the purpose code and for two country codes. Static handlers read the
 * returned ThesaurusModel extra and push it into the code-purpose binder or the requisites
 * presenter. The base-class overrides isNavigationAllowed and getSelectedIds report whether the
 * step's fields are valid and which field IDs the step covers. Every injected field must be set
 * before onViewCreated, which dereferences them.
 */
package app.receipt.wizard;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.account.RequisitesPresenter;
import app.account.SbpAccountBinder;
import app.databinding.FragmentPrivatePersonWizardPaymentDetailsStepBinding;
import app.document.tabs.OperationTabItem;
import app.payment.fields.AmountEditFieldBinder;
import app.payment.fields.AttachmentsField;
import app.payment.fields.CodeFieldBinder;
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
import app.wizard5.WizardPresenter;

import base.BaseWizardFragment;

import com.melrinia.mobile.presentation.feature.thesaurus.screens.code_purpose.CodePurposeThesaurusActivity;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.country_code.CountryCodeThesaurusActivity;

import di.WizardComponent;

import field.account.action.AccountFieldAction;
import field.account.action.ActionListenerAction;
import field.account.action.DatePickerAction;
import field.account.action.HelpPopupAction;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import thesaurus.ThesaurusModel;

public final class PaymentDetailsStepFragment extends BaseWizardFragment<FragmentPrivatePersonWizardPaymentDetailsStepBinding> {
    public PaymentDetailsStepFragment() {
        // The base class uses this function to create the binding from a LayoutInflater.
        super(BindingInflater.INSTANCE);

        // The launchers are registered in the constructor because the AndroidX result API requires
        // registration before the fragment reaches the created state. Registering later, for
        // example in onViewCreated, throws IllegalStateException.
        this.countryCodeLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> handleCountryCodeResult(this, result)
        );

        // Opens the same picker screen as the launcher above, but it has its own launcher, so its
        // result goes to setReceiverAccount instead of setPayerAccount.
        this.payerCountryCodeLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> handlePayerCountryCodeResult(this, result)
        );


        // The result of this picker becomes the purpose code, via setCode with the model's id.
        this.codePurposeLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> handleCodePurposeResult(this, result)
        );
    }

    /**
     * Its findStep supplies the step object, and its router supplies the document that
     * getSelectedIds consults.
     */
    public WizardPresenter tellaRia;

    public KppField payerKppViewProcessor;

    public SbpAmountField amountViewProcessor;

    public PayerAccountPresenter3 payerAccountViewProcessor;

    public CodeFieldBinder codePurposeProcessor;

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

    /**
     * Receives the values picked on both country-code screens and supplies the extra country-code
     * field IDs used by getSelectedIds.
     */
    public RequisitesPresenter countryCodeController;

    public SbpAccountBinder payerAccountController;

    private final ActivityResultLauncher<Intent> countryCodeLauncher;

    private final ActivityResultLauncher<Intent> payerCountryCodeLauncher;

    private final ActivityResultLauncher<Intent> codePurposeLauncher;


    /**
     * Assigned in onViewCreated and later passed to the action-button presenter. It is null until
     * the view has been created.
     */
    private OperationTabItem wizardStep;

    @Override
    public boolean isNavigationAllowed() {
        // Evaluation short-circuits: it stops at the first presenter that reports invalid, so the
        // later isValid calls are skipped. Only these six presenters are consulted; the code
        // purpose, NDS, term and comment fields do not affect the result.
        return this.getPayerKppViewProcessor().isValid()
                && this.getAmountViewProcessor().isValid()
                && this.getPayerAccountViewProcessor().isValid()
                && this.getPaymentDetailsViewProcessor().isValid()
                && this.getQueueViewProcessor().isValid()
                && this.getRezFieldViewProcessor().isValid();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The cast throws ClassCastException if findStep returns another step type. A null result
        // fails at attachView on the next line.
        var step = (OperationTabItem) this.getTellaRia().findStep(Reflection.getOrCreateKotlinClass(OperationTabItem.class));
        this.wizardStep = step;
        step.attachView(this);

        var binding = this.getBinding();
        binding.setWizardRouter(this.getTellaRia().getWizardRouter());

        // The account action receives the child fragment manager, which ties anything it shows to
        // this fragment's lifecycle.
        binding.efAccount.addActions(
                new AccountFieldAction(
                        this.getChildFragmentManager(),
                        this.getPayerAccountController())
        );

        binding.efPaymentDetails.addActions(new HelpPopupAction(this.getString(ResourceIds.paymentDetailsHelp)));
        binding.efRezField.addActions(new HelpPopupAction(this.getString(ResourceIds.rezFieldHelp)));
        binding.efTerm.addActions(new DatePickerAction(true, false));
        binding.efNds.addActions(new HelpPopupAction(this.getString(ResourceIds.ndsHelp)));

        // Each picker click goes through its own launcher, so the matching handler knows which
        // field the pick was for. requireContext throws if the fragment is detached when the click
        // arrives.
        Function0<Unit> codePurposeClick = () -> {
            this.codePurposeLauncher.launch(CodePurposeThesaurusActivity.Companion.createIntent(this.requireContext()));
            return Unit.INSTANCE;
        };
        binding.efCodePurpose.addActions(new ActionListenerAction(true, codePurposeClick));

        Function0<Unit> countryCodeClick = () -> {
            this.countryCodeLauncher.launch(CountryCodeThesaurusActivity.Companion.createIntent(this.requireContext()));
            return Unit.INSTANCE;
        };
        binding.efCountryCode.addActions(new ActionListenerAction(false, countryCodeClick));

        Function0<Unit> payerCountryCodeClick = () -> {
            this.payerCountryCodeLauncher.launch(CountryCodeThesaurusActivity.Companion.createIntent(this.requireContext()));
            return Unit.INSTANCE;
        };
        binding.efPayerCountryCode.addActions(new ActionListenerAction(false, payerCountryCodeClick));

        // Each presenter is handed the view it manages; the code-purpose binder also receives its
        // hint text view.
        this.getPayerKppViewProcessor().bindView(this.getBinding().efKpp);
        this.getAmountViewProcessor().bindView(this.getBinding().efAmount);
        this.getPayerAccountViewProcessor().initView(this.getBinding().efAccount);
        this.getCodePurposeProcessor().bind(this.getBinding().efCodePurpose, this.getBinding().tvCodePurposeHint);
        this.getPaymentDetailsViewProcessor().bind(this.getBinding().efPaymentDetails);
        this.getNdsViewProcessor().bindNdsView(this.getBinding().nbvGroup);
        this.getQueueViewProcessor().bind(this.getBinding().rgQueue);
        this.getInputNdsProcessor().bind(this.getBinding().efNds);
        this.getUrgentPaymentViewProcessor().bindView(this.getBinding().cbUrgentPayment);
        this.getRezFieldViewProcessor().bind(this.getBinding().efRezField);
        this.getPaymentTermViewProcessor().bindView(this.getBinding().efTerm);
        // The step found above is passed so the buttons act on this wizard step; the last two
        // button slots are given null.
        this.getActionButtonsViewProcessor().applyWizardButtons(
                this.wizardStep,
                this.getBinding().btnSave,
                this.getBinding().btnSign,
                this.getBinding().btnCancel, null, null
        );
        this.getClientCommentViewProcessor().bind(this.getBinding().efClientComment);
        this.getAttachmentListViewProcessor().bindFragment(this.getBinding().attachmentContainer, this.getChildFragmentManager());
    }

    @Override
    public void onComponentReady(WizardComponent component) {
        // Fills the public presenter fields. This must run before onViewCreated, or the getters it
        // calls return null.
        component.getStepComponent().getInjector().inject(this);
    }

    @Override
    public String[] getSelectedIds() {
        // Kotlin's list builder collects the IDs, and build at the end turns them into a read-only
        // list.
        List<String> ids = CollectionsKt.createListBuilder();

        // The KPP field counts as part of the step only when the current document supports it.
        if (this.getTellaRia().getWizardRouter().getDocument().isKppSupported()) {
            ids.add("KPP");
        }

        ids.add("AMOUNT");
        ids.add("CODE_PURPOSE");
        ids.add("PAYER_ACCOUNT");
        ids.add("PAYMENT_DETAILS");
        ids.add("NDS");
        ids.add("QUEUE");
        ids.add("REZ_FIELD");
        ids.add("PAYMENT_TYPE");

        // Example: with KPP supported and two country-code fields returned, the array has 1 + 8 +
        // 2 = 11 entries; without KPP it has 10. Duplicate IDs are not removed.
        ids.addAll(this.getCountryCodeController().getCountryCodeFields());

        return CollectionsKt.build(ids).toArray(new String[0]);
    }

    @Override
    public void showTitle(String title) {
        this.getBinding().tvTitle.setText(title);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes the NDS presenter when the view goes away; the next onViewCreated binds it
        // again to the new view.
        this.getNdsViewProcessor().dispose();
    }

    /**
     * These getters return the injected fields as they are, including null before injection.
     */
    public final SignSaveButtonsPresenter getActionButtonsViewProcessor() {
        return this.actionButtonsViewProcessor;
    }

    public final SbpAmountField getAmountViewProcessor() {
        return this.amountViewProcessor;
    }

    public final AttachmentsField getAttachmentListViewProcessor() {
        return this.attachmentListViewProcessor;
    }

    public final CommentOptionsController getClientCommentViewProcessor() {
        return this.clientCommentViewProcessor;
    }

    public final CodeFieldBinder getCodePurposeProcessor() {
        return this.codePurposeProcessor;
    }

    public final RequisitesPresenter getCountryCodeController() {
        return this.countryCodeController;
    }

    public final NdsInputController getInputNdsProcessor() {
        return this.inputNdsProcessor;
    }

    public final NdsPresenter getNdsViewProcessor() {
        return this.ndsViewProcessor;
    }

    public final SbpAccountBinder getPayerAccountController() {
        return this.payerAccountController;
    }

    public final PayerAccountPresenter3 getPayerAccountViewProcessor() {
        return this.payerAccountViewProcessor;
    }

    public final KppField getPayerKppViewProcessor() {
        return this.payerKppViewProcessor;
    }

    public final SbpQrFieldPresenter2 getPaymentDetailsViewProcessor() {
        return this.paymentDetailsViewProcessor;
    }

    public final AmountEditFieldBinder getPaymentTermViewProcessor() {
        return this.paymentTermViewProcessor;
    }

    public final RadioGroupBinder2 getQueueViewProcessor() {
        return this.queueViewProcessor;
    }

    public final PlainFieldBinder getRezFieldViewProcessor() {
        return this.rezFieldViewProcessor;
    }

    public final UrgentPaymentCheckBinder getUrgentPaymentViewProcessor() {
        return this.urgentPaymentViewProcessor;
    }

    public final WizardPresenter getTellaRia() {
        return this.tellaRia;
    }

    /**
     * Ignores a cancelled pick and a result without data. A result that has data but no
     * ThesaurusModel throws IllegalStateException. Otherwise the model's value goes to
     * setPayerAccount.
     */
    private static final void handleCountryCodeResult(final PaymentDetailsStepFragment fragment, ActivityResult result) {
      Intent data = result.getData();
      if (result.getResultCode() != Activity.RESULT_OK || data == null) {
         return;
      }
      ThesaurusModel model;
      // From API 33 the typed getParcelableExtra is used. Older versions read the untyped extra,
      // and the instanceof check treats a value of another class as missing.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
         model = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
      } else {
         Parcelable legacyExtra = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
         model = legacyExtra instanceof ThesaurusModel ? (ThesaurusModel) legacyExtra : null;
      }
      if (model == null) {
         throw new IllegalStateException("Не передан обязательный аргумент EXTRA_KEY_THESAURUS_MODEL");
      }
      fragment.getCountryCodeController().setPayerAccount(model.getValue());
   }

    /**
     * Parses the result exactly as handleCountryCodeResult does, but passes the value to
     * setReceiverAccount.
     */
    private static final void handlePayerCountryCodeResult(final PaymentDetailsStepFragment fragment, ActivityResult result) {
      Intent data = result.getData();
      if (result.getResultCode() != Activity.RESULT_OK || data == null) {
         return;
      }
      ThesaurusModel model;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
         model = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
      } else {
         Parcelable legacyExtra = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
         model = legacyExtra instanceof ThesaurusModel ? (ThesaurusModel) legacyExtra : null;
      }
      if (model == null) {
         throw new IllegalStateException("Не передан обязательный аргумент EXTRA_KEY_THESAURUS_MODEL");
      }
      fragment.getCountryCodeController().setReceiverAccount(model.getValue());
   }

    /**
     * A non-OK result is ignored. Unlike the country-code handlers, an OK result with no data
     * throws instead of being ignored. The model's id, not its value, becomes the purpose code.
     */
    private static final void handleCodePurposeResult(final PaymentDetailsStepFragment fragment, ActivityResult result) {
      if (result.getResultCode() == Activity.RESULT_OK) {
         Intent data = result.getData();
         ThesaurusModel model;
         if (data != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
               model = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
            } else {
               Parcelable legacyExtra = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
               model = legacyExtra instanceof ThesaurusModel ? (ThesaurusModel) legacyExtra : null;
            }
            if (model == null) {
               throw new IllegalStateException("Не передан обязательный аргумент EXTRA_KEY_THESAURUS_MODEL");
            }
         } else {
            model = null;
         }
         // Reached with null only from the no-data branch, because the inner check already throws
         // when the extra is missing.
         if (model == null) {
            throw new IllegalStateException("Не передан обязательный параметр EXTRA_KEY_THESAURUS_MODEL");
         }
         fragment.getCodePurposeProcessor().setCode(model.getId());
      }
   }
}
