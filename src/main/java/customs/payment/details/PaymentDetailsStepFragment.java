/*
 * Shows one wizard step that collects payment details. After injection, it binds each input field
 * of its view binding to its own presenter or controller. It also adds help popups, a date picker,
 * an account action and two country-code pickers to fields, and wires the save and sign buttons to
 * the wizard step. Dependencies arrive in public fields through onComponentReady, and the getters
 * throw while a field is still unset. Two activity-result launchers, registered at construction,
 * open the country-code screen and hand the picked code to the country-code controller: one for
 * the payer side, one for the receiver side.
 */
package customs.payment.details;

import thesaurus.ThesaurusModel;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentManager;

import app.account.RequisitesPresenter;
import app.account.SbpAccountBinder;
import databinding.PaymentDetailsStepBinding;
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
import app.payment.fields.SbpAmountField;
import app.payment.fields.SbpQrFieldPresenter2;
import app.payment.fields.SignSaveButtonsPresenter;
import app.resources.ResourceIds;
import di.WizardComponent;
import app.tabs2.TitledTabThree;
import app.wizard5.WizardPresenter;
import base.BaseWizardFragment;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.country_code.CountryCodeThesaurusActivity;
import com.google.android.material.button.MaterialButton;

import field.account.action.AccountFieldAction;
import field.account.action.ActionListenerAction;
import field.account.action.DatePickerAction;
import field.account.action.HelpPopupAction;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

/**
 * The constructor passes the binding's inflate method to the base class. The view methods then
 * read that binding through getBinding().
 */
public final class PaymentDetailsStepFragment extends BaseWizardFragment<PaymentDetailsStepBinding> {
  /**
   * These fields are public so the injector in this package can assign them. The code reads them
   * only through the getters, which throw while they are null.
   */
  public SignSaveButtonsPresenter actionButtonsViewProcessor;
  public SbpAmountField amountViewProcessor;
  public AttachmentsField attachmentListViewProcessor;
  public CommentOptionsController clientCommentViewProcessor;
  public RequisitesPresenter countryCodeController;

  /**
   * Launches the country-code screen for the payer side. Its result goes to onPayerCountryResult.
   */
  private final ActivityResultLauncher<Intent> countryCodeLauncher;
  public NdsInputController inputNdsProcessor;
  public KppField kppViewProcessor;

  public SbpAccountBinder payerAccountController;
  public PayerAccountPresenter3 payerAccountViewProcessor;
  public PayerNameField payerAddressViewProcessor;
  public BankCorrespondentField payerInnViewProcessor;
  public PayerNameDefaultField payerNameViewProcessor;
  public NdsPresenter ndsViewProcessor;
  public PlainFieldBinder rezFieldViewProcessor;
  public SbpQrFieldPresenter2 paymentDetailsViewProcessor;
  public AmountEditFieldBinder paymentTermViewProcessor;
  /**
   * Launches the same country-code screen for the second field. Its result goes to
   * onSecondCountryResult, which sets the receiver account.
   */
  private final ActivityResultLauncher<Intent> secondCountryCodeLauncher;
  public WizardPresenter tellaRia;
  /**
   * Null until onViewCreated finds the step through the wizard presenter. It is then reused there
   * to bind the save and sign buttons.
   */
  private TitledTabThree wizardStep;

  /**
   * Both launchers are registered here, during construction. The AndroidX activity-result API
   * requires registration before the fragment reaches the created state; registering later throws
   * IllegalStateException.
   */
  public PaymentDetailsStepFragment() {
    super(PaymentDetailsStepBinding::inflate);
    // The lambdas pass this reference to the static handlers, which need the fragment to reach its
    // country-code controller.
    PaymentDetailsStepFragment fragment = this;
    ActivityResultLauncher<Intent> register = registerForActivityResult(
        new StartActivityForResult(),
        result -> onPayerCountryResult(fragment, result));
    Intrinsics.checkNotNullExpressionValue(register, "registerForActivityResult(...)");
    this.countryCodeLauncher = register;
    ActivityResultLauncher<Intent> secondRegister = registerForActivityResult(
        new StartActivityForResult(),
        result -> onSecondCountryResult(fragment, result));
    Intrinsics.checkNotNullExpressionValue(secondRegister, "registerForActivityResult(...)");
    this.secondCountryCodeLauncher = secondRegister;
  }

  /**
   * Handles a country picked for the payer side. Only a getResultCode() value of -1 with non-null data is
   * acted on. Any other outcome leaves the controller unchanged.
   */
  private static final void onPayerCountryResult(PaymentDetailsStepFragment fragment, ActivityResult it) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    Intrinsics.checkNotNullParameter(it, "result");
    Intent data = it.getData();
    if (it.getResultCode() == Activity.RESULT_OK && data != null) {
      Parcelable parcelableExtra;
      // From API 33 the typed getParcelableExtra overload is used. Older releases use the untyped
      // overload plus an instanceof check, so an extra of another type becomes null instead of
      // failing the cast.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        parcelableExtra = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
      } else {
        Parcelable parcelableExtra2 = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
        parcelableExtra = (ThesaurusModel) (parcelableExtra2 instanceof ThesaurusModel ? parcelableExtra2 : null);
      }
      ThesaurusModel thesaurusModel = (ThesaurusModel) parcelableExtra;
      // A successful result without the model extra breaks the contract with the picker screen. It
      // throws IllegalStateException carrying the missing key rather than being ignored.
      if (thesaurusModel == null) {
        throw new IllegalStateException(("\u041d\u0435 \u043f\u0435\u0440\u0435\u0434\u0430\u043d \u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u044b\u0439 \u0430\u0440\u0433\u0443\u043c\u0435\u043d\u0442 " + "EXTRA_KEY_THESAURUS_MODEL").toString().toString());
      }

      // Only the picked model's code is forwarded, as the payer-side value.
      fragment.getCountryCodeController().setPayerAccount(thesaurusModel.getCode());
    }
  }

  /**
   * Follows the same flow as onPayerCountryResult for the second country-code field, but sends the
   * picked code to setReceiverAccount. A result code other than RESULT_OK, or null data, changes
   * nothing. A successful result that lacks the model extra throws IllegalStateException.
   */
  private static final void onSecondCountryResult(PaymentDetailsStepFragment fragment, ActivityResult it) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    Intrinsics.checkNotNullParameter(it, "result");
    Intent data = it.getData();
    if (it.getResultCode() == Activity.RESULT_OK && data != null) {
      Parcelable parcelableExtra;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        parcelableExtra = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
      } else {
        Parcelable parcelableExtra2 = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
        parcelableExtra = (ThesaurusModel) (parcelableExtra2 instanceof ThesaurusModel ? parcelableExtra2 : null);
      }
      ThesaurusModel thesaurusModel = (ThesaurusModel) parcelableExtra;
      if (thesaurusModel == null) {
        throw new IllegalStateException(("\u041d\u0435 \u043f\u0435\u0440\u0435\u0434\u0430\u043d \u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u044b\u0439 \u0430\u0440\u0433\u0443\u043c\u0435\u043d\u0442 " + "EXTRA_KEY_THESAURUS_MODEL").toString().toString());
      }

      fragment.getCountryCodeController().setReceiverAccount(thesaurusModel.getCode());
    }
  }

  /**
   * The && chain stops at the first invalid field, so later isValid calls are skipped. For
   * example, if KPP is valid and the amount is not, the payer account and every field after it go
   * unchecked. The payment term, NDS, client comment and attachments take no part in this check.
   */
  @Override
  public boolean isNavigationAllowed() {
    return getKppViewProcessor().isValid() && getAmountViewProcessor().isValid() &&
        getPayerAccountViewProcessor().isValid() && getPaymentDetailsViewProcessor().isValid() &&
        getRezFieldViewProcessor().isValid() && getPayerInnViewProcessor().isValid() && getPayerNameViewProcessor().isValid() &&
        getPayerAddressViewProcessor().isValid();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);

    TitledTabThree castStep, step;
    // The step is looked up by its class. If the presenter finds none, the uninitialized-property
    // exception is thrown and attach is never reached.
    WizardPresenter wizardPresenter = getTellaRia();
    TitledTabThree findStep = (TitledTabThree) wizardPresenter.findStep(Reflection.getOrCreateKotlinClass(TitledTabThree.class));
    this.wizardStep = findStep;
    if (findStep == null) {
      Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
      castStep = null;
    } else {
      castStep = findStep;
    }
    // The step is attached before any field is bound.
    castStep.attach(this);

    PaymentDetailsStepBinding binding = getBinding();
    // The binding receives the router from the same wizard presenter that supplied the step.
    binding.setRouter(getTellaRia().getWizardRouter());
    EditFieldView efAccount = binding.efAccount;
    FragmentManager childFragmentManager = getChildFragmentManager();
    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
    SbpAccountBinder payerAccountController = getPayerAccountController();
    // The account field's action gets the child fragment manager and the payer account controller,
    // so anything it shows is hosted by this fragment.
    efAccount.addActions(new AccountFieldAction(childFragmentManager, payerAccountController));

    EditFieldView efPaymentDetails = binding.efPaymentDetails;

    HelpPopupAction.Companion.getClass();
    String string = getString(ResourceIds.paymentDetailsHint);
    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
    // The help text is read from resources at view creation. The rez field and NDS fields below
    // get popups in the same way.
    efPaymentDetails.addActions(new HelpPopupAction(string, false, 2, null));

    EditFieldView efRezField = binding.efRezField;
    String string2 = getString(ResourceIds.rezFieldHint);
    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
    efRezField.addActions(new HelpPopupAction(string2, false, 2, null));

    EditFieldView efTerm = binding.efTerm;

    efTerm.addActions(new DatePickerAction(true, false, 2, null));

    EditFieldView efNds = binding.efNds;
    String string3 = getString(ResourceIds.ndsHint);
    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
    efNds.addActions(new HelpPopupAction(string3, false, 2, null));

    EditFieldView efCountryCode = binding.efCountryCode;

    // requireContext() runs at tap time, while the fragment is attached. Each picker field uses
    // its own launcher, so each result reaches the handler for its own side.
    efCountryCode.addActions(new ActionListenerAction(false, () -> {
      PaymentDetailsStepFragment.this.countryCodeLauncher.launch(CountryCodeThesaurusActivity.launcher.createIntent(requireContext()));
      return Unit.INSTANCE;
    }, 1, null));

    EditFieldView secondCountryCodeView = binding.efSecondCountryCode;
    secondCountryCodeView.addActions(new ActionListenerAction(false, () -> {
      PaymentDetailsStepFragment.this.secondCountryCodeLauncher.launch(CountryCodeThesaurusActivity.launcher.createIntent(requireContext()));
      return Unit.INSTANCE;
    }, 1, null));

    // The presenters are bound only after the actions above have been added. efAccount gets both
    // the account action and initialization by the payer-account presenter.
    getKppViewProcessor().bindView(((PaymentDetailsStepBinding) getBinding()).efKpp);
    getAmountViewProcessor().bindView(((PaymentDetailsStepBinding) getBinding()).efAmount);
    getPayerAccountViewProcessor().initView(((PaymentDetailsStepBinding) getBinding()).efAccount);

    getPaymentDetailsViewProcessor().bind(((PaymentDetailsStepBinding) getBinding()).efPaymentDetails);

    getNdsViewProcessor().bindNdsView(((PaymentDetailsStepBinding) getBinding()).nbvGroup);

    getRezFieldViewProcessor().bind(((PaymentDetailsStepBinding) getBinding()).efRezField);

    AmountEditFieldBinder amountEditFieldBinder = getPaymentTermViewProcessor();
    EditFieldView efTerm2 = ((PaymentDetailsStepBinding) getBinding()).efTerm;
    Intrinsics.checkNotNullExpressionValue(efTerm2, "efTerm");
    amountEditFieldBinder.bindView(efTerm2);

    NdsInputController ndsInputController = getInputNdsProcessor();
    EditFieldView efNds2 = ((PaymentDetailsStepBinding) getBinding()).efNds;
    Intrinsics.checkNotNullExpressionValue(efNds2, "efNds");
    ndsInputController.bind(efNds2);

    // These three payer fields pass only their inner EditText to their presenters, not the whole
    // EditFieldView.
    getPayerInnViewProcessor().bindView(((PaymentDetailsStepBinding) getBinding()).efPayerInn.getEditText());
    getPayerNameViewProcessor().bindView(((PaymentDetailsStepBinding) getBinding()).efPayerName.getEditText());
    getPayerAddressViewProcessor().bindView(((PaymentDetailsStepBinding) getBinding()).efPayerAddress.getEditText());

    SignSaveButtonsPresenter signSaveButtonsPresenter = getActionButtonsViewProcessor();
    // wizardStep was already guarded above, so this repeats the null check before the step goes to
    // the button presenter.
    TitledTabThree wizardStep = this.wizardStep;
    if (wizardStep == null) {
      Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
      step = null;
    } else {
      step = wizardStep;
    }
    MaterialButton btnSave = ((PaymentDetailsStepBinding) getBinding()).btnSave;
    Intrinsics.checkNotNullExpressionValue(btnSave, "btnSave");
    Button btnSign = ((PaymentDetailsStepBinding) getBinding()).btnSign;
    Intrinsics.checkNotNullExpressionValue(btnSign, "btnSign");
    // Binds the save and sign buttons and their container to the wizard step. The two nulls leave
    // the remaining parameters unset.
    SignSaveButtonsPresenter.bind$default(signSaveButtonsPresenter, step, btnSave, btnSign, ((PaymentDetailsStepBinding) getBinding()).actionButtonsContainer, null, null, 48, null);

    getClientCommentViewProcessor().bind(((PaymentDetailsStepBinding) getBinding()).efClientComment);
    AttachmentsField attachmentListViewProcessor = getAttachmentListViewProcessor();
    FrameLayout frameLayout = ((PaymentDetailsStepBinding) getBinding()).attachmentContainer;
    Intrinsics.checkNotNullExpressionValue(frameLayout, "attachmentContainer");
    FragmentManager childFragmentManager2 = getChildFragmentManager();
    Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "getChildFragmentManager(...)");
    // The attachment list is hosted in attachmentContainer through the child fragment manager, so
    // it shares this fragment's lifecycle.
    attachmentListViewProcessor.bindFragment(frameLayout, childFragmentManager2);

  }

  /**
   * Builds the payment-details subcomponent from the wizard component and injects this fragment.
   * The getters throw until this has run, so it must happen before onViewCreated reads them.
   */
  @Override
  public void onComponentReady(WizardComponent component) {
    Intrinsics.checkNotNullParameter(component, "component");
    component.paymentDetailsFactory().create().inject(this);
  }

  /**
   * Each getter returns its field or throws UninitializedPropertyAccessException with the property
   * name. The return null after the throw is never reached.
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

  public final RequisitesPresenter getCountryCodeController() {
    RequisitesPresenter requisitesPresenter = this.countryCodeController;
    if (requisitesPresenter != null) {
      return requisitesPresenter;
    }
    Intrinsics.throwUninitializedPropertyAccessException("countryCodeController");
    return null;
  }

  public final NdsInputController getInputNdsProcessor() {
    NdsInputController ndsInputController = this.inputNdsProcessor;
    if (ndsInputController != null) {
      return ndsInputController;
    }
    Intrinsics.throwUninitializedPropertyAccessException("inputNdsProcessor");
    return null;
  }

  public final KppField getKppViewProcessor() {
    KppField kppField = this.kppViewProcessor;
    if (kppField != null) {
      return kppField;
    }
    Intrinsics.throwUninitializedPropertyAccessException("kppViewProcess");
    return null;
  }

  public final NdsPresenter getNdsViewProcessor() {
    NdsPresenter ndsPresenter = this.ndsViewProcessor;
    if (ndsPresenter != null) {
      return ndsPresenter;
    }
    Intrinsics.throwUninitializedPropertyAccessException("ndsViewProcessor");
    return null;
  }

  public final SbpAccountBinder getPayerAccountController() {
    SbpAccountBinder sbpAccountBinder = this.payerAccountController;
    if (sbpAccountBinder != null) {
      return sbpAccountBinder;
    }
    Intrinsics.throwUninitializedPropertyAccessException("payerAccountController");
    return null;
  }

  /**
   * Builds a new list on each call: nine fixed ids in this order, then the controller's
   * country-code fields. The array length is therefore nine plus that count; two country-code
   * fields, for example, give 11 ids. Duplicates are kept.
   */
  @Override
  public String[] getSelectedIds() {
    List arrayList = CollectionsKt.createListBuilder();
    arrayList.add("PAYER_INN");
    arrayList.add("KPP");
    arrayList.add("AMOUNT");
    arrayList.add("PAYER_ACCOUNT");
    arrayList.add("PAYMENT_DETAILS");
    arrayList.add("NDS");
    arrayList.add("REZ_FIELD");
    arrayList.add("PAYER_NAME");
    arrayList.add("PAYER_ADDRESS");
    arrayList.addAll((Collection) getCountryCodeController().getCountryCodeFields());
    Collection list = CollectionsKt.build(arrayList);
    // Passing a zero-length array lets toArray allocate one of the exact size.
    return (String[]) list.toArray(new String[0]);
  }

  public final PayerAccountPresenter3 getPayerAccountViewProcessor() {
    PayerAccountPresenter3 payerAccountPresenter3 = this.payerAccountViewProcessor;
    if (payerAccountPresenter3 != null) {
      return payerAccountPresenter3;
    }
    Intrinsics.throwUninitializedPropertyAccessException("payerAccountViewProcessor");
    return null;
  }

  public final PayerNameField getPayerAddressViewProcessor() {
    PayerNameField payerNameField = this.payerAddressViewProcessor;
    if (payerNameField != null) {
      return payerNameField;
    }
    Intrinsics.throwUninitializedPropertyAccessException("payerAddressViewProcessor");
    return null;
  }

  public final BankCorrespondentField getPayerInnViewProcessor() {
    BankCorrespondentField bankCorrespondentField = this.payerInnViewProcessor;
    if (bankCorrespondentField != null) {
      return bankCorrespondentField;
    }
    Intrinsics.throwUninitializedPropertyAccessException("payerInnViewProcessor");
    return null;
  }

  public final PayerNameDefaultField getPayerNameViewProcessor() {
    PayerNameDefaultField payerNameDefaultField = this.payerNameViewProcessor;
    if (payerNameDefaultField != null) {
      return payerNameDefaultField;
    }
    Intrinsics.throwUninitializedPropertyAccessException("payerNameViewProcessor");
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

  public final AmountEditFieldBinder getPaymentTermViewProcessor() {
    AmountEditFieldBinder amountEditFieldBinder = this.paymentTermViewProcessor;
    if (amountEditFieldBinder != null) {
      return amountEditFieldBinder;
    }
    Intrinsics.throwUninitializedPropertyAccessException("paymentTermViewProcessor");
    return null;
  }

  /**
   * Writes the title straight into the tvTitle view, so it needs the binding to exist.
   */
  @Override
  public void showTitle(String title) {
    Intrinsics.checkNotNullParameter(title, "title");
    ((PaymentDetailsStepBinding) getBinding()).tvTitle.setText(title);
  }

  /**
   * Only the NDS presenter is released, after the base teardown, and in onDestroy rather than when
   * the view is destroyed.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    getNdsViewProcessor().dispose();
  }

  public final PlainFieldBinder getRezFieldViewProcessor() {
    PlainFieldBinder plainFieldBinder = this.rezFieldViewProcessor;
    if (plainFieldBinder != null) {
      return plainFieldBinder;
    }
    Intrinsics.throwUninitializedPropertyAccessException("rezFieldViewProcessor");
    return null;
  }

  /**
   * Read at the start of onViewCreated, so injection must already have set it.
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
