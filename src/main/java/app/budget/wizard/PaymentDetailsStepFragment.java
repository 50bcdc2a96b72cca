/*
 * Runs the payment-details step of a wizard. Once onComponentReady has injected its fields,
 * onViewCreated looks up the SecondTab step from the tellaRia presenter, attaches it, and binds
 * each injected field processor to its view in the inflated binding. Navigation is allowed only
 * when nine of those processors report valid input, and getSelectedIds lists the field ids this
 * step owns. Two country-code fields open a thesaurus activity through launchers registered in the
 * constructor, and their results go to countryCodeController as payer or receiver values. Every
 * injected field must be set before onViewCreated, because its getter throws otherwise.
 */
package app.budget.wizard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;

import app.account.RequisitesPresenter;
import app.account.SbpAccountBinder;
import databinding.FragmentBudgetWizardPaymentDetailsStepBinding;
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
import app.wizard5.WizardPresenter;

import kotlin.Unit;

import base.BaseWizardFragment;

import com.melrinia.mobile.presentation.component.view.nds.NdsButtonView;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.country_code.CountryCodeThesaurusActivity;
import com.google.android.material.button.MaterialButton;

import kotlin.collections.CollectionsKt;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import field.account.action.AccountFieldAction;
import field.account.action.ActionListenerAction;
import field.account.action.DatePickerAction;
import field.account.action.HelpPopupAction;

import java.util.Collection;
import java.util.List;

import payment.tabs.SecondTab;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import di.WizardComponent;

import thesaurus.ThesaurusModel;

public final class PaymentDetailsStepFragment extends BaseWizardFragment<FragmentBudgetWizardPaymentDetailsStepBinding> {
   public PaymentDetailsStepFragment() {
      // Passes the shared inflater function, so the base class builds a
      // FragmentBudgetWizardPaymentDetailsStepBinding from a LayoutInflater.
      super(PaymentDetailsBindingInflater.INSTANCE);
      PaymentDetailsStepFragment fragment = this;
      // Registering in the constructor meets the AndroidX rule that result launchers be registered
      // before the fragment is created. The callback captures this fragment so a picked value can
      // reach its countryCodeController.
      ActivityResultLauncher<Intent> payerLauncher = registerForActivityResult(new StartActivityForResult(), result -> payerCountryCodeLauncher$lambda$0(fragment, result));
      Intrinsics.checkNotNullExpressionValue(payerLauncher, "registerForActivityResult(...)");
      payerCountryCodeLauncher = payerLauncher;
      // A second, separate launcher keeps payee results apart from payer results. Each callback
      // knows which setter to call only from which launcher delivered the result.
      ActivityResultLauncher<Intent> payeeLauncher = registerForActivityResult(new StartActivityForResult(), result -> payeeCountryCodeLauncher$lambda$1(fragment, result));
      Intrinsics.checkNotNullExpressionValue(payeeLauncher, "registerForActivityResult(...)");
      payeeCountryCodeLauncher = payeeLauncher;
   }

   /**
    * Public so the injector can assign it. Read it through getTellaRia.
    */
   public WizardPresenter tellaRia;
   /**
    * Set in onViewCreated from tellaRia.findStep, not by injection. The same instance is attached
    * there and later passed to the buttons presenter.
    */
   private SecondTab wizardStep;
   /**
    * The public processor fields from here on are written by PaymentDetailsStepInjector, and this
    * fragment reads them through their throwing getters.
    */
   public BankCorrespondentField payerInnViewProcessor;
   public PayerNameDefaultField payerNameViewProcessor;
   public PayerNameField payerAddressViewProcessor;
   public KppField kppViewProcess;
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
    * Final, and set before the constructor returns. The country-code actions built in
    * onViewCreated call launch on these fields.
    */
   private final ActivityResultLauncher<Intent> payerCountryCodeLauncher;
   private final ActivityResultLauncher<Intent> payeeCountryCodeLauncher;

   /**
    * Handles the result of the payer country-code picker. A cancelled result, or one without data,
    * does nothing. An OK result must carry a ThesaurusModel under EXTRA_KEY_THESAURUS_MODEL, and
    * the model's code becomes the payer value in countryCodeController.
    */
   private static final void payerCountryCodeLauncher$lambda$0(
         final PaymentDetailsStepFragment fragment,
         final ActivityResult result
   ) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Intrinsics.checkNotNullParameter(result, "result");
      Intent intent = result.getData();
      // -1 is the OK result code
      if (result.getResultCode() == Activity.RESULT_OK && intent != null) {
         // get thesaurus model from intent
         final String key = "EXTRA_KEY_THESAURUS_MODEL";
         Parcelable extra;
         // On API 33 and above, the typed getParcelableExtra checks the class itself. Older
         // releases have only the untyped form, so the instanceof test turns a parcelable of
         // another type into null.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            extra = intent.getParcelableExtra(key, ThesaurusModel.class);
         } else {
            Parcelable candidate = intent.getParcelableExtra(key);
            extra = candidate instanceof ThesaurusModel ? candidate : null;
         }

         // A missing extra, or one of the wrong type, is not ignored: it throws
         // IllegalStateException with a message naming the key.
         if (extra == null) {
            throw new IllegalStateException("Не передан обязательный аргумент EXTRA_KEY_THESAURUS_MODEL" .toString());
         }
         ThesaurusModel model = (ThesaurusModel)extra;
         // Only the code of the chosen model is passed on; the rest of the ThesaurusModel is
         // dropped.
         fragment.getCountryCodeController().setPayerAccount(model.getCode());
      }
   }

   /**
    * Handles the payee picker the same way as the payer handler: same result checks and
    * extraction, but the code goes to setReceiverAccount. Here the non-null branch returns early
    * and the fall-through throws, which gives the same outcome as the payer version.
    */
   private static final void payeeCountryCodeLauncher$lambda$1(PaymentDetailsStepFragment fragment, ActivityResult result) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Intrinsics.checkNotNullParameter(result, "result");
      Intent intent = result.getData();
      if (result.getResultCode() == Activity.RESULT_OK && intent != null) {
         String key = "EXTRA_KEY_THESAURUS_MODEL";
         Parcelable extra;
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            extra = intent.getParcelableExtra(key, ThesaurusModel.class);
         } else {
            Parcelable candidate = intent.getParcelableExtra(key);
            if (!(candidate instanceof ThesaurusModel)) {
               candidate = null;
            }

            extra = candidate;
         }

         if (extra != null) {
            ThesaurusModel model = (ThesaurusModel)extra;
            fragment.getCountryCodeController().setReceiverAccount(model.getCode());
            return;
         }

         throw new IllegalStateException(("Не передан обязательный аргумент " + key).toString());
      }
   }



   /**
    * Returns the injected presenter, or throws UninitializedPropertyAccessException naming the
    * field, so the null return after that call is never reached. Every getter below follows this
    * same pattern for its own field.
    */
   public final WizardPresenter getTellaRia() {
      WizardPresenter owner = this.tellaRia;
      if (owner != null) {
         return owner;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("tellaRia");
         return null;
      }
   }

   public final BankCorrespondentField getPayerInnViewProcessor() {
      BankCorrespondentField processor = this.payerInnViewProcessor;
      if (processor != null) {
         return processor;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("payerInnViewProcessor");
         return null;
      }
   }

   public final PayerNameDefaultField getPayerNameViewProcessor() {
      PayerNameDefaultField processor = this.payerNameViewProcessor;
      if (processor != null) {
         return processor;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("payerNameViewProcessor");
         return null;
      }
   }

   public final PayerNameField getPayerAddressViewProcessor() {
      PayerNameField processor = this.payerAddressViewProcessor;
      if (processor != null) {
         return processor;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("payerAddressViewProcessor");
         return null;
      }
   }

   public final KppField getKppViewProcess() {
      KppField processor = this.kppViewProcess;
      if (processor != null) {
         return processor;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("kppViewProcess");
         return null;
      }
   }

   public final SbpAmountField getAmountViewProcessor() {
      SbpAmountField processor = this.amountViewProcessor;
      if (processor != null) {
         return processor;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("amountViewProcessor");
         return null;
      }
   }

   public final PayerAccountPresenter3 getPayerAccountViewProcessor() {
      PayerAccountPresenter3 processor = this.payerAccountViewProcessor;
      if (processor != null) {
         return processor;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("payerAccountViewProcessor");
         return null;
      }
   }

   public final SbpQrFieldPresenter2 getPaymentDetailsViewProcessor() {
      SbpQrFieldPresenter2 processor = this.paymentDetailsViewProcessor;
      if (processor != null) {
         return processor;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("paymentDetailsViewProcessor");
         return null;
      }
   }

   public final RadioGroupBinder2 getQueueViewProcessor() {
      RadioGroupBinder2 processor = this.queueViewProcessor;
      if (processor != null) {
         return processor;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("queueViewProcessor");
         return null;
      }
   }

   public final PlainFieldBinder getRezFieldViewProcessor() {
      PlainFieldBinder processor = this.rezFieldViewProcessor;
      if (processor != null) {
         return processor;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("rezFieldViewProcessor");
         return null;
      }
   }

   public final AmountEditFieldBinder getPaymentTermViewProcessor() {
      AmountEditFieldBinder processor = this.paymentTermViewProcessor;
      if (processor != null) {
         return processor;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("paymentTermViewProcessor");
         return null;
      }
   }

   public final NdsPresenter getNdsViewProcessor() {
      NdsPresenter processor = this.ndsViewProcessor;
      if (processor != null) {
         return processor;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("ndsViewProcessor");
         return null;
      }
   }

   public final NdsInputController getInputNdsProcessor() {
      NdsInputController processor = this.inputNdsProcessor;
      if (processor != null) {
         return processor;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("inputNdsProcessor");
         return null;
      }
   }

   public final SignSaveButtonsPresenter getActionButtonsViewProcessor() {
      SignSaveButtonsPresenter processor = this.actionButtonsViewProcessor;
      if (processor != null) {
         return processor;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("actionButtonsViewProcessor");
         return null;
      }
   }

   public final CommentOptionsController getClientCommentViewProcessor() {
      CommentOptionsController processor = this.clientCommentViewProcessor;
      if (processor != null) {
         return processor;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("clientCommentViewProcessor");
         return null;
      }
   }

   public final AttachmentsField getAttachmentListViewProcessor() {
      AttachmentsField processor = this.attachmentListViewProcessor;
      if (processor != null) {
         return processor;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("attachmentListViewProcessor");
         return null;
      }
   }

   /**
    * Holds the country-code state. Both picker results are written here, and getSelectedIds asks
    * it for the extra field ids.
    */
   public final RequisitesPresenter getCountryCodeController() {
      RequisitesPresenter controller = this.countryCodeController;
      if (controller != null) {
         return controller;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("countryCodeController");
         return null;
      }
   }

   /**
    * Handed to the AccountFieldAction on the payer account field in onViewCreated.
    */
   public final SbpAccountBinder getPayerAccountController() {
      SbpAccountBinder controller = this.payerAccountController;
      if (controller != null) {
         return controller;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("payerAccountController");
         return null;
      }
   }

   @Override
   public boolean isNavigationAllowed() {
      // Short-circuits: the first processor that returns false ends the chain, so the isValid
      // calls after it are skipped. The NDS, input NDS, term, comment and attachment processors,
      // and the country-code fields, take no part in this check.
      return this.getKppViewProcess().isValid()
            && this.getAmountViewProcessor().isValid()
            && this.getPayerAccountViewProcessor().isValid()
            && this.getPaymentDetailsViewProcessor().isValid()
            && this.getQueueViewProcessor().isValid()
            && this.getRezFieldViewProcessor().isValid()
            && this.getPayerInnViewProcessor().isValid()
            && this.getPayerNameViewProcessor().isValid()
            && this.getPayerAddressViewProcessor().isValid();
   }

   @Override
   public void showTitle(String title) {
      Intrinsics.checkNotNullParameter(title, "title");
      // Writes the given title into the tvTitle view of the binding. getBinding must already hold
      // the inflated view at this point.
      this.getBinding().tvTitle.setText(title);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // tellaRia must already be injected here. The SecondTab step is kept in a field so the
      // button wiring further down uses the same instance that gets attached.
      SecondTab step = (SecondTab)this.getTellaRia().findStep(Reflection.getOrCreateKotlinClass(SecondTab.class));
      // The step is stored before attaching, so the button wiring further down can read the same
      // instance from the field.
      this.wizardStep = step;
      if (step == null) {
         Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
         step = null;
      }
      // The step is attached to this fragment before any view is bound or any action is added.
      step.attach(this);
      FragmentBudgetWizardPaymentDetailsStepBinding binding = this.getBinding();
      // The layout's data binding gets the wizard router from tellaRia.
      binding.setWizardRouter(this.getTellaRia().getWizardRouter());
      EditFieldView accountView = binding.efAccount;
      FragmentManager fragmentManager = this.getChildFragmentManager();
      Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
      // The payer account field gets an AccountFieldAction built from this fragment's child
      // fragment manager and payerAccountController.
      accountView.addActions(new AccountFieldAction(fragmentManager, this.getPayerAccountController()));
      EditFieldView fieldView = binding.efPaymentDetails;
      // Help texts come from string resources. The same fieldView and helpText variables are
      // reused in turn for the payment details, rez field and NDS fields.
      String helpText = this.getString(ResourceIds.paymentDetailsHelp);
      Intrinsics.checkNotNullExpressionValue(helpText, "getString(...)");
      fieldView.addActions(new HelpPopupAction(helpText, false, 2, null));
      fieldView = binding.efRezField;
      helpText = this.getString(ResourceIds.rezFieldHelp);
      Intrinsics.checkNotNullExpressionValue(helpText, "getString(...)");
      fieldView.addActions(new HelpPopupAction(helpText, false, 2, null));
      // The term field gets a date picker action instead of a help popup.
      binding.efTerm.addActions(new DatePickerAction(true, false, 2, null));
      fieldView = binding.efNds;
      helpText = this.getString(ResourceIds.ndsHelp);
      Intrinsics.checkNotNullExpressionValue(helpText, "getString(...)");
      fieldView.addActions(new HelpPopupAction(helpText, false, 2, null));
      // Each country-code field gets an ActionListenerAction whose callback is a local Function0
      // class; invoking that callback launches the matching picker.
      fieldView = binding.efPayerCountryCode;

      // Function0 for the payer country-code field. invoke calls launch and returns Unit, because
      // the action takes a Kotlin no-argument function.
      final class PayerCountryCodeAction extends Lambda implements Function0 {
         PayerCountryCodeAction() {
            super(0);
         }

         /**
          * Builds the picker intent from CountryCodeThesaurusActivity.launcher with the current
          * context. requireContext throws IllegalStateException if the fragment is not attached
          * when the action fires. The result comes back to payerCountryCodeLauncher$lambda$0.
          */
         public final void launch() {
            ActivityResultLauncher launcher = PaymentDetailsStepFragment.this.payerCountryCodeLauncher;
            CountryCodeThesaurusActivity.Launcher activityLauncher = CountryCodeThesaurusActivity.launcher;
            Context context = PaymentDetailsStepFragment.this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            launcher.launch(activityLauncher.createIntent(context));
         }

         @Override
         public Object invoke() {
            this.launch();
            return Unit.INSTANCE;
         }
      }

      EditFieldView payerCountryCodeView = fieldView;
      PayerCountryCodeAction payerAction = new PayerCountryCodeAction();
      payerCountryCodeView.addActions(new ActionListenerAction(false, payerAction, 1, null));
      fieldView = binding.efPayeeCountryCode;

      // Works like the payer action but launches payeeCountryCodeLauncher, so its result reaches
      // payeeCountryCodeLauncher$lambda$1 and sets the receiver value.
      final class PayeeCountryCodeAction extends Lambda implements Function0 {
         PayeeCountryCodeAction() {
            super(0);
         }

         public final void launch() {
            ActivityResultLauncher launcher = PaymentDetailsStepFragment.this.payeeCountryCodeLauncher;
            CountryCodeThesaurusActivity.Launcher activityLauncher = CountryCodeThesaurusActivity.launcher;
            Context context = PaymentDetailsStepFragment.this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            launcher.launch(activityLauncher.createIntent(context));
         }

         @Override
         public Object invoke() {
            this.launch();
            return Unit.INSTANCE;
         }
      }

      EditFieldView payeeCountryCodeView = fieldView;
      PayeeCountryCodeAction payeeAction = new PayeeCountryCodeAction();
      payeeCountryCodeView.addActions(new ActionListenerAction(false, payeeAction, 1, null));
      // Processors are bound in a fixed order. The INN, name and address processors take the inner
      // EditText, while the others take the whole EditFieldView or group view.
      this.getPayerInnViewProcessor().bindView(this.getBinding().efPayerInn.getEditText());
      this.getPayerNameViewProcessor().bindView(this.getBinding().efPayerName.getEditText());
      this.getPayerAddressViewProcessor().bindView(this.getBinding().efPayerAddress.getEditText());
      this.getKppViewProcess().bindView(this.getBinding().efKpp);
      SbpAmountField amountProcessor = this.getAmountViewProcessor();
      EditFieldView amountView = this.getBinding().efAmount;
      Intrinsics.checkNotNullExpressionValue(amountView, "efAmount");
      amountProcessor.bindView(amountView);
      PayerAccountPresenter3 payerAccountProcessor = this.getPayerAccountViewProcessor();
      EditFieldView payerAccountView = this.getBinding().efAccount;
      Intrinsics.checkNotNullExpressionValue(payerAccountView, "efAccount");
      // The payer account processor uses initView rather than bind, and is given the same
      // efAccount view that received the AccountFieldAction above.
      payerAccountProcessor.initView(payerAccountView);
      SbpQrFieldPresenter2 paymentDetailsProcessor = this.getPaymentDetailsViewProcessor();
      EditFieldView paymentDetailsView = this.getBinding().efPaymentDetails;
      Intrinsics.checkNotNullExpressionValue(paymentDetailsView, "efPaymentDetails");
      paymentDetailsProcessor.bind(paymentDetailsView);
      NdsPresenter ndsProcessor = this.getNdsViewProcessor();
      // The NDS presenter binds to the button group. The separate inputNdsProcessor binds to the
      // efNds text field further down.
      NdsButtonView ndsGroupView = this.getBinding().nbvGroup;
      Intrinsics.checkNotNullExpressionValue(ndsGroupView, "nbvGroup");
      ndsProcessor.bindNdsView(ndsGroupView);
      RadioGroupBinder2 queueProcessor = this.getQueueViewProcessor();
      RadioGroup queueGroup = this.getBinding().rgQueue;
      Intrinsics.checkNotNullExpressionValue(queueGroup, "rgQueue");
      // The queue processor binds to a RadioGroup, not to an edit field.
      queueProcessor.bind(queueGroup);
      PlainFieldBinder rezFieldProcessor = this.getRezFieldViewProcessor();
      EditFieldView rezFieldView = this.getBinding().efRezField;
      Intrinsics.checkNotNullExpressionValue(rezFieldView, "efRezField");
      rezFieldProcessor.bind(rezFieldView);
      AmountEditFieldBinder termProcessor = this.getPaymentTermViewProcessor();
      EditFieldView termView = this.getBinding().efTerm;
      Intrinsics.checkNotNullExpressionValue(termView, "efTerm");
      termProcessor.bindView(termView);
      NdsInputController ndsInputProcessor = this.getInputNdsProcessor();
      EditFieldView ndsView = this.getBinding().efNds;
      Intrinsics.checkNotNullExpressionValue(ndsView, "efNds");
      ndsInputProcessor.bind(ndsView);
      SignSaveButtonsPresenter buttonsProcessor = this.getActionButtonsViewProcessor();
      // Re-reads the stored step, so the buttons presenter gets the instance attached above.
      SecondTab currentStep = this.wizardStep;
      if (currentStep == null) {
         Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
         currentStep = null;
      }
      MaterialButton saveButton = this.getBinding().btnSave;
      Intrinsics.checkNotNullExpressionValue(saveButton, "btnSave");
      Button signButton = this.getBinding().btnSign;
      Intrinsics.checkNotNullExpressionValue(signButton, "btnSign");
      // Wires the Save and Sign buttons and the actions layout to the same SecondTab step that was
      // attached earlier.
      SignSaveButtonsPresenter.applyWizardButtons$default(buttonsProcessor, currentStep, saveButton, signButton,
            this.getBinding().actionsLayout, null, null, 48, null);
      CommentOptionsController commentProcessor = this.getClientCommentViewProcessor();
      EditFieldView commentView = this.getBinding().efClientComment;
      Intrinsics.checkNotNullExpressionValue(commentView, "efClientComment");
      // The client comment processor gets the whole efClientComment field.
      commentProcessor.bind(commentView);
      AttachmentsField attachmentsProcessor = this.getAttachmentListViewProcessor();
      FrameLayout attachmentContainer = this.getBinding().attachmentContainer;
      Intrinsics.checkNotNullExpressionValue(attachmentContainer, "attachmentContainer");
      FragmentManager childFragmentManager = this.getChildFragmentManager();
      Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
      // Attachments are hosted in attachmentContainer and are given this fragment's child fragment
      // manager rather than the parent's.
      attachmentsProcessor.bindFragment(attachmentContainer, childFragmentManager);
   }

   @Override
   public void onComponentReady(WizardComponent component) {
      Intrinsics.checkNotNullParameter(component, "component");
      // Builds a per-step subcomponent from the wizard component and injects this fragment's
      // fields. This must happen before onViewCreated, where every getter throws on a field that
      // is still unset.
      component.paymentDetailsStepFactory().create().inject(this);
   }

   @Override
   public void onDestroy() {
      // Only the NDS presenter is disposed here, and only after the base class has finished its
      // own teardown. The other processors get no dispose call from this fragment.
      super.onDestroy();
      this.getNdsViewProcessor().dispose();
   }

   @Override
   public String[] getSelectedIds() {
      // Ten fixed field ids come first in a set order, followed by whatever ids
      // countryCodeController reports. Duplicates are not removed. For example, two country-code
      // ids give an array of twelve.
      List base = CollectionsKt.createListBuilder();
      base.add("PAYER_INN");
      base.add("KPP");
      base.add("AMOUNT");
      base.add("PAYER_ACCOUNT");
      base.add("PAYER_NAME");
      base.add("PAYER_ADDRESS");
      base.add("PAYMENT_DETAILS");
      base.add("NDS");
      base.add("QUEUE");
      base.add("REZ_FIELD");
      base.addAll((Collection)this.getCountryCodeController().getCountryCodeFields());
      Collection ids = (Collection)CollectionsKt.build(base);
      // toArray with an empty String array returns a new String array of exactly the list's size.
      return (String[])ids.toArray(new String[0]);
   }

   /**
    * Static accessors that return the private launcher fields of a given fragment. The local
    * action classes above read the fields directly through PaymentDetailsStepFragment.this.
    */
   public static final ActivityResultLauncher access$getPayerCountryCodeLauncher$p(
         PaymentDetailsStepFragment $this
   ) {
      return $this.payerCountryCodeLauncher;
   }

   public static final ActivityResultLauncher access$getPayeeCountryCodeLauncher$p(
         PaymentDetailsStepFragment $this
   ) {
      return $this.payeeCountryCodeLauncher;
   }

}
