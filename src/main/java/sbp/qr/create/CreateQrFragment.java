/*
 * Drives one wizard step that collects the fields for creating a QR code. onComponentReady injects
 * every dependency. onViewCreated finds the wizard step, attaches this fragment to that step and
 * to the registration presenter, adds help and clear actions to the edit fields, and binds each
 * field handler to its own view. Two checkboxes hold the state: the no-amount box switches whether
 * the amount field is editable, and the link-account box sets linkAccountChecked, shows the extra
 * block and resets its fields. The create button validates every field and, only if all pass, asks
 * the wizard step to close.
 */
package sbp.qr.create;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;

import com.melrinia.mobile.R;
import app.account.SbpAccountBinder;
import app.base.tabs.BaseTabPresenter;
import app.databinding.FragmentSbpQrWizardCreateQrStepBinding;
import di.WizardComponent;
import app.model.client.DocFlagChecker;
import app.model.client.SystemProperties;
import app.payment.form.ViewUtilsKt;
import app.payment.fields.CounterpartyNamePresenter;
import app.payment.fields.NdsInputController;
import app.payment.fields.NdsPresenter;
import app.payment.fields.PayerAccountPresenter3;
import app.payment.fields.PaymentTypeController;
import app.payment.fields.PeriodFieldBinder;
import app.payment.fields.RadioGroupBinder;
import app.payment.fields.RequiredAccountPresenter;
import app.payment.fields.SbpAmountField;
import app.payment.fields.SbpQrFieldPresenter;
import app.payment.fields.SbpQrFieldPresenter2;
import app.payment.fields.SecondaryTextFieldBinder;
import app.payment.fields.ServiceNamePresenter;
import app.payment.fields.TextFieldBinder;
import app.tabs.detail.TitledTabPageAlt;
import app.wizard5.WizardPresenter;

import base.BaseWizardFragment;

import com.melrinia.mobile.presentation.component.view.nds.SingleLineNdsButtonsView;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import field.account.action.AccountFieldAction;
import field.account.action.ClearTextAction;
import field.account.action.HelpPopupAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import sbp.qrcode.QrCodeRegPresenter;
import sbp.qrcode.QrCodeRegView;

/**
 * The base class receives QrBindingInflater.INSTANCE to build the binding that getBinding()
 * returns. Implementing QrCodeRegView lets the attached presenter report back through
 * onRegistrationResult.
 */
public final class CreateQrFragment extends BaseWizardFragment<FragmentSbpQrWizardCreateQrStepBinding> implements QrCodeRegView {
    /**
     * Used twice in onViewCreated: to look up the TitledTabPageAlt step and to supply the wizard
     * router to the binding.
     */
    public WizardPresenter tellaRia;

    /**
     * Stays null until onViewCreated assigns the result of findStep. The create button reads it
     * again later, so a click can only act after the view has been created.
     */
    private TitledTabPageAlt wizardStep;

    public SystemProperties fragmentRouter;

    public DocFlagChecker resultRouter;

    /**
     * Attached in onViewCreated and detached in onDestroyView, so its link to this view follows
     * the view's lifetime, not the fragment's.
     */
    public QrCodeRegPresenter presenter;

    /**
     * Each field handler from here down is bound to one view in onViewCreated and checked in
     * isNavigationAllowed. The client name, client id and three subscription handlers are checked
     * only while linkAccountChecked is true.
     */
    public SbpAmountField amountViewProcessor;

    public PayerAccountPresenter3 payerAccountViewProcessor;

    public SbpQrFieldPresenter2 paymentDetailsViewProcessor;

    public PaymentTypeController qrCodeTypeViewProcessor;

    public NdsPresenter ndsViewProcessor;

    public NdsInputController inputNdsProcessor;

    public SbpQrFieldPresenter descriptionViewProcessor;

    public RadioGroupBinder validityPeriodViewProcessor;

    public PeriodFieldBinder inputValidityPeriodViewProcessor;

    public SecondaryTextFieldBinder clientNameViewProcessor;

    public TextFieldBinder clientIdViewProcessor;

    /**
     * This handler and the client and service handlers around it are reset every time the
     * link-account checkbox changes, whether it is ticked or cleared.
     */
    public RequiredAccountPresenter subscriptionPurposeViewProcessor;

    public CounterpartyNamePresenter subscriptionServiceNameProcessor;

    public ServiceNamePresenter subscriptionServiceIdProcessor;

    /**
     * Never bound to a view of its own. It is passed, with the child fragment manager, into the
     * AccountFieldAction on the account field.
     */
    public SbpAccountBinder payerAccountController;
    /**
     * Starts as false. Only the link-account checkbox listener changes it, and it decides whether
     * the five link fields count toward validation.
     */
    private boolean linkAccountChecked;

    /**
     * Returns the injected field, or throws an uninitialized-property exception that names the
     * field if injection has not run yet. Every getter below follows the same pattern, so reading
     * any handler before onComponentReady fails at once.
     */
    public final WizardPresenter getTellaRia() {
        WizardPresenter value = tellaRia;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tellaRia");
        return null;
    }

    public final QrCodeRegPresenter getPresenter() {
        QrCodeRegPresenter value = presenter;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public final SbpAmountField getAmountViewProcessor() {
        SbpAmountField value = amountViewProcessor;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("amountViewProcessor");
        return null;
    }

    public final PayerAccountPresenter3 getPayerAccountViewProcessor() {
        PayerAccountPresenter3 value = payerAccountViewProcessor;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("payerAccountViewProcessor");
        return null;
    }

    public final SbpQrFieldPresenter2 getPaymentDetailsViewProcessor() {
        SbpQrFieldPresenter2 value = paymentDetailsViewProcessor;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("paymentDetailsViewProcessor");
        return null;
    }

    public final PaymentTypeController getQrCodeTypeViewProcessor() {
        PaymentTypeController value = qrCodeTypeViewProcessor;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("qrCodeTypeViewProcessor");
        return null;
    }

    public final NdsPresenter getNdsViewProcessor() {
        NdsPresenter value = ndsViewProcessor;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ndsViewProcessor");
        return null;
    }

    public final NdsInputController getInputNdsProcessor() {
        NdsInputController value = inputNdsProcessor;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("inputNdsProcessor");
        return null;
    }

    public final SbpQrFieldPresenter getDescriptionViewProcessor() {
        SbpQrFieldPresenter value = descriptionViewProcessor;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("descriptionViewProcessor");
        return null;
    }

    public final RadioGroupBinder getValidityPeriodViewProcessor() {
        RadioGroupBinder value = validityPeriodViewProcessor;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("validityPeriodViewProcessor");
        return null;
    }

    public final PeriodFieldBinder getInputValidityPeriodViewProcessor() {
        PeriodFieldBinder value = inputValidityPeriodViewProcessor;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("inputValidityPeriodViewProcessor");
        return null;
    }

    public final SecondaryTextFieldBinder getClientNameViewProcessor() {
        SecondaryTextFieldBinder value = clientNameViewProcessor;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("clientNameViewProcessor");
        return null;
    }

    public final TextFieldBinder getClientIdViewProcessor() {
        TextFieldBinder value = clientIdViewProcessor;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("clientIdViewProcessor");
        return null;
    }

    public final RequiredAccountPresenter getSubscriptionPurposeViewProcessor() {
        RequiredAccountPresenter value = subscriptionPurposeViewProcessor;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("subscriptionPurposeViewProcessor");
        return null;
    }

    public final CounterpartyNamePresenter getSubscriptionServiceNameProcessor() {
        CounterpartyNamePresenter value = subscriptionServiceNameProcessor;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("subscriptionServiceNameProcessor");
        return null;
    }

    public final ServiceNamePresenter getSubscriptionServiceIdProcessor() {
        ServiceNamePresenter value = subscriptionServiceIdProcessor;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("subscriptionServiceIdProcessor");
        return null;
    }

    public final SbpAccountBinder getPayerAccountController() {
        SbpAccountBinder value = payerAccountController;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("payerAccountController");
        return null;
    }

    /**
     * No state is set here. All dependencies arrive later through injection.
     */
    public CreateQrFragment() {
        super(QrBindingInflater.INSTANCE);
    }

    // Every field is validated (non-short-circuit) so all errors show at once;
    // link-account fields count only while the checkbox is on.
    @Override
    public boolean isNavigationAllowed() {
        // Client name, client id, subscription purpose, service id and service name all depend on
        // linkAccountChecked.
        return getAmountViewProcessor().isValid() & getPayerAccountViewProcessor().isValid() & getPaymentDetailsViewProcessor().isValid() & getQrCodeTypeViewProcessor().isValid() & getNdsViewProcessor().isValid() & getInputNdsProcessor().isValid() & getDescriptionViewProcessor().isValid() & getValidityPeriodViewProcessor().isValid() & getInputValidityPeriodViewProcessor().isValid() & (!this.linkAccountChecked ? true : getClientNameViewProcessor().isValid() & getClientIdViewProcessor().isValid() & getSubscriptionPurposeViewProcessor().isValid() & getSubscriptionServiceIdProcessor().isValid() & getSubscriptionServiceNameProcessor().isValid());
    }

    /**
     * The presenter calls this with the registration result. When supported is false, the
     * link-account checkbox is only hidden; its checked state and linkAccountChecked are left as
     * they are.
     */
    @Override // QrCodeRegView
    public void onRegistrationResult(boolean supported) {
        CheckBox cbLinkAccount = getBinding().cbLinkAccount;
        Intrinsics.checkNotNullExpressionValue(cbLinkAccount, "cbLinkAccount");
        ViewUtilsKt.setVisibleIf(cbLinkAccount, supported);
    }

    /**
     * Relies on injection having already run, because every handler is fetched through a getter
     * that throws on null.
     */
    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Looks the step up by its Kotlin class, then casts the result to TitledTabPageAlt.
        Object domainObject = getTellaRia().findStep(Reflection.getOrCreateKotlinClass(TitledTabPageAlt.class));
        TitledTabPageAlt titledTabPageAlt = (TitledTabPageAlt) domainObject;
        this.wizardStep = titledTabPageAlt;
        // If the wizard has no such step, this throws with the name "wizardStep" before anything
        // is attached or bound.
        if (titledTabPageAlt == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            titledTabPageAlt = null;
        }
        // The step and the presenter both attach to this fragment. The presenter is detached again
        // in onDestroyView().
        titledTabPageAlt.attachView(this);
        getPresenter().attachView(this);
        FragmentSbpQrWizardCreateQrStepBinding binding = getBinding();
        // Gives the binding the wizard router that tellaRia exposes.
        binding.setWizardRouter(getTellaRia().getWizardRouter());
        EditFieldView editFieldView = binding.efAccount;
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        SbpAccountBinder domainObject2 = getPayerAccountController();
        // The account action gets this fragment's child fragment manager together with
        // payerAccountController.
        AccountFieldAction accountFieldAction = new AccountFieldAction(childFragmentManager, domainObject2);
        editFieldView.addActions(accountFieldAction);
        // The description, payer name and NDS fields each get a help popup built from their own
        // string resource, followed by a clear action. The nine fields after them get only a clear
        // action.
        EditFieldView editFieldView2 = binding.efDescription;
        HelpPopupAction.Companion companion = HelpPopupAction.Companion;
        String string = getString(R.string.qr_payment_description_help);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        HelpPopupAction domainObject3 = new HelpPopupAction(string, false, 2, null);
        editFieldView2.addActions(domainObject3, new ClearTextAction());
        EditFieldView editFieldView3 = binding.efPayerName;
        String string2 = getString(R.string.payer_name_help);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        HelpPopupAction domainObject4 = new HelpPopupAction(string2, false, 2, null);
        editFieldView3.addActions(domainObject4, new ClearTextAction());
        EditFieldView editFieldView4 = binding.efNds;
        String string3 = getString(R.string.ndsField_Input_Help);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        HelpPopupAction domainObject5 = new HelpPopupAction(string3, false, 2, null);
        editFieldView4.addActions(domainObject5, new ClearTextAction());
        EditFieldView editFieldView5 = binding.efAmount;
        editFieldView5.addActions(new ClearTextAction());
        EditFieldView editFieldView6 = binding.efPurpose;
        editFieldView6.addActions(new ClearTextAction());
        EditFieldView editFieldView7 = binding.efValidityPeriod;
        editFieldView7.addActions(new ClearTextAction());
        EditFieldView editFieldView8 = binding.efClientName;
        editFieldView8.addActions(new ClearTextAction());
        EditFieldView editFieldView9 = binding.efClientId;
        editFieldView9.addActions(new ClearTextAction());
        EditFieldView editFieldView10 = binding.efLinkPurpose;
        editFieldView10.addActions(new ClearTextAction());
        EditFieldView editFieldView11 = binding.efServiceId;
        editFieldView11.addActions(new ClearTextAction());
        EditFieldView editFieldView12 = binding.efServiceName;
        editFieldView12.addActions(new ClearTextAction());
        // Actions are added to every field before any handler binds to its view. Both steps use
        // the same binding instance.
        SbpAmountField amountViewProcessor = getAmountViewProcessor();
        EditFieldView efAmount = binding.efAmount;
        Intrinsics.checkNotNullExpressionValue(efAmount, "efAmount");
        amountViewProcessor.bindView(efAmount);
        // Passes the checked state straight to setEditable: ticking the box calls
        // setEditable(true), and clearing it calls setEditable(false).
        binding.cbNoAmount.setOnCheckedChangeListener((compoundButton, isChecked) -> onNoAmountCheckedChanged(this, compoundButton, isChecked));
        PayerAccountPresenter3 payerAccountViewProcessor = getPayerAccountViewProcessor();
        EditFieldView efAccount = binding.efAccount;
        Intrinsics.checkNotNullExpressionValue(efAccount, "efAccount");
        payerAccountViewProcessor.initView(efAccount);
        SbpQrFieldPresenter2 paymentDetailsViewProcessor = getPaymentDetailsViewProcessor();
        EditFieldView efPurpose = binding.efPurpose;
        Intrinsics.checkNotNullExpressionValue(efPurpose, "efPurpose");
        paymentDetailsViewProcessor.bind(efPurpose);
        PaymentTypeController qrCodeTypeViewProcessor = getQrCodeTypeViewProcessor();
        RadioGroup rgQrType = binding.rgQrType;
        Intrinsics.checkNotNullExpressionValue(rgQrType, "rgQrType");
        CheckBox cbNoAmount = binding.cbNoAmount;
        Intrinsics.checkNotNullExpressionValue(cbNoAmount, "cbNoAmount");
        CheckBox cbLinkAccount = binding.cbLinkAccount;
        Intrinsics.checkNotNullExpressionValue(cbLinkAccount, "cbLinkAccount");
        // The QR type handler receives the type radio group together with both checkboxes, not
        // just its own view.
        qrCodeTypeViewProcessor.setup(rgQrType, cbNoAmount, cbLinkAccount);
        NdsPresenter ndsViewProcessor = getNdsViewProcessor();
        SingleLineNdsButtonsView nbvGroup = getBinding().nbvGroup;
        Intrinsics.checkNotNullExpressionValue(nbvGroup, "nbvGroup");
        // Bound to the NDS buttons view here, but disposed only in onDestroy. Its teardown
        // therefore follows the fragment's lifetime rather than the view's.
        ndsViewProcessor.bindNdsView(nbvGroup);
        NdsInputController inputNdsProcessor = getInputNdsProcessor();
        EditFieldView efNds = binding.efNds;
        Intrinsics.checkNotNullExpressionValue(efNds, "efNds");
        inputNdsProcessor.bind(efNds);
        SbpQrFieldPresenter descriptionViewProcessor = getDescriptionViewProcessor();
        EditFieldView efDescription = binding.efDescription;
        Intrinsics.checkNotNullExpressionValue(efDescription, "efDescription");
        descriptionViewProcessor.bindEditField(efDescription);
        RadioGroupBinder validityPeriodViewProcessor = getValidityPeriodViewProcessor();
        RadioGroup rgValidityPeriod = binding.rgValidityPeriod;
        Intrinsics.checkNotNullExpressionValue(rgValidityPeriod, "rgValidityPeriod");
        validityPeriodViewProcessor.bindView(rgValidityPeriod);
        PeriodFieldBinder inputValidityPeriodViewProcessor = getInputValidityPeriodViewProcessor();
        EditFieldView efValidityPeriod = binding.efValidityPeriod;
        Intrinsics.checkNotNullExpressionValue(efValidityPeriod, "efValidityPeriod");
        inputValidityPeriodViewProcessor.bind(efValidityPeriod);
        SecondaryTextFieldBinder clientNameViewProcessor = getClientNameViewProcessor();
        EditFieldView efClientName = binding.efClientName;
        Intrinsics.checkNotNullExpressionValue(efClientName, "efClientName");
        clientNameViewProcessor.bind(efClientName);
        TextFieldBinder clientIdViewProcessor = getClientIdViewProcessor();
        EditFieldView efClientId = binding.efClientId;
        Intrinsics.checkNotNullExpressionValue(efClientId, "efClientId");
        clientIdViewProcessor.bind(efClientId);
        RequiredAccountPresenter subscriptionPurposeViewProcessor = getSubscriptionPurposeViewProcessor();
        EditFieldView efLinkPurpose = binding.efLinkPurpose;
        Intrinsics.checkNotNullExpressionValue(efLinkPurpose, "efLinkPurpose");
        subscriptionPurposeViewProcessor.bindFieldView(efLinkPurpose);
        ServiceNamePresenter subscriptionServiceIdProcessor = getSubscriptionServiceIdProcessor();
        EditFieldView efServiceId = binding.efServiceId;
        Intrinsics.checkNotNullExpressionValue(efServiceId, "efServiceId");
        // The service id view goes to subscriptionServiceIdProcessor and the service name view to
        // subscriptionServiceNameProcessor. Both are validated and reset only through the
        // link-account path.
        subscriptionServiceIdProcessor.saveServiceName(efServiceId);
        CounterpartyNamePresenter subscriptionServiceNameProcessor = getSubscriptionServiceNameProcessor();
        EditFieldView efServiceName = binding.efServiceName;
        Intrinsics.checkNotNullExpressionValue(efServiceName, "efServiceName");
        subscriptionServiceNameProcessor.saveCounterpartyName(efServiceName);
        // The listener captures binding so that it can show or hide llLinkAccount without calling
        // getBinding() again.
        binding.cbLinkAccount.setOnCheckedChangeListener((compoundButton, isChecked) -> onLinkAccountCheckedChanged(this, binding, compoundButton, isChecked));
        Button btnCreate = binding.btnCreate;
        Intrinsics.checkNotNullExpressionValue(btnCreate, "btnCreate");

        // A no-argument function object that setOnClickAction stores for the create button. Each
        // click calls invoke, which runs onCreateClick.
        final class CreateClickAction extends Lambda implements Function0 {
            public CreateClickAction() {
                super(0);
            }

            public final void onCreateClick() {
                // isNavigationAllowed checks every field, so all errors show at once. For example,
                // if the amount is invalid and link-account is off, it returns false and nothing
                // else happens.
                if (CreateQrFragment.this.isNavigationAllowed()) {
                    // wizardStep was set in onViewCreated. A null value here throws with its name
                    // instead of closing anything.
                    BaseTabPresenter baseTabPresenter = CreateQrFragment.this.wizardStep;
                    if (baseTabPresenter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
                        baseTabPresenter = null;
                    }
                    // Asks the step to close; this handler sends nothing else.
                    baseTabPresenter.requestClose();
                }
            }

            @Override
            public Object invoke() {
                // Returns Unit.INSTANCE because Function0 has to return an object.
                onCreateClick();
                return Unit.INSTANCE;
            }
        }

        CreateClickAction createClickAction = new CreateClickAction();
        ViewUtilsKt.setOnClickAction(btnCreate, createClickAction);
    }

    /**
     * Injects all fields through the QR-create subcomponent of the SBP scope. This must run before
     * onViewCreated, since the getters used there throw on null fields.
     */
    @Override
    public void onComponentReady(WizardComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.getSbpScope().getQrCreateSubcomponent().inject(this);
    }

    /**
     * Builds a new array of 14 fixed ids on each call. The link-account ids are included whatever
     * the checkbox state is.
     */
    @Override
    public String[] getSelectedIds() {
        return new String[]{"MERCHANT_NAME", "AMOUNT", "ACCOUNT", "PAYMENT_DETAILS", "NDS_RATE", "QR_TTL_UNIT", "QR_TTL_VALUE", "DESCRIPTION", "CUSTOMER_NAME", "CUSTOMER_ID", "SUBSCRIPTION_PURPOSE", "REDIRECT_LINK", "SUBSCRIPTION_SERVICE_ID", "SUBSCRIPTION_SERVICE_NAME"};
    }

    /**
     * Disposes the NDS handler only after super.onDestroy() has run. This pairs with bindNdsView
     * in onViewCreated.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        getNdsViewProcessor().dispose();
    }

    /**
     * Detaches only after super.onDestroyView(). A newly created view attaches again in
     * onViewCreated, so attach and detach stay balanced for each view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getPresenter().detachView();
    }

    /**
     * Called by the no-amount listener with the new checked state, which it forwards unchanged to
     * the amount handler.
     */
    private static final void onNoAmountCheckedChanged(CreateQrFragment fragment, CompoundButton compoundButton, boolean checked) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getAmountViewProcessor().setEditable(checked);
    }

    /**
     * Runs on every change of the link-account checkbox. It shows or hides llLinkAccount, then
     * calls reset or clearField on each of the five link fields whether the box was ticked or
     * cleared.
     */
    private static final void onLinkAccountCheckedChanged(CreateQrFragment fragment, FragmentSbpQrWizardCreateQrStepBinding binding, CompoundButton buttonView, boolean isChecked) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        // Stored first, so the next isNavigationAllowed call already counts or skips the five link
        // fields.
        fragment.linkAccountChecked = isChecked;
        LinearLayout llLinkAccount = binding.llLinkAccount;
        Intrinsics.checkNotNullExpressionValue(llLinkAccount, "llLinkAccount");
        ViewUtilsKt.setVisibleIf(llLinkAccount, isChecked);
        fragment.getClientIdViewProcessor().reset();
        fragment.getClientNameViewProcessor().reset();
        fragment.getSubscriptionPurposeViewProcessor().clearField();
        fragment.getSubscriptionServiceIdProcessor().reset();
        fragment.getSubscriptionServiceNameProcessor().reset();
    }
}
