/*
 * Wizard step screen for creating a payment link. It lays out the form, wires each input field to
 * an injected presenter, and hooks the create button to the current wizard page. The presenters
 * and the wizard presenter are set through CreatePaymentLinkStepInjector when onComponentReady
 * asks the step component to inject. onViewCreated needs all of them, since each getter throws
 * while its field is null. The page found in onViewCreated is kept in wizardStep for the button
 * handler. isNavigationAllowed combines the presenters' validity checks, and onDestroy releases
 * the NDS presenter.
 */
package payment.link;

import base.BaseWizardFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;

import app.account.SbpAccountBinder;
import databinding.FragmentCreatePaymentLinkStepBinding;
import app.payment.form.ViewUtilsKt;
import app.pages.TitledPage;
import app.resources.ResourceIds;
import app.wizard5.WizardPresenter;

import com.melrinia.mobile.presentation.component.view.nds.SingleLineNdsButtonsView;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import field.account.action.AccountFieldAction;
import field.account.action.ClearTextAction;
import field.account.action.DatePickerAction;
import field.account.action.DropdownAction;
import field.account.action.HelpPopupAction;

import di.WizardComponent;

import app.payment.fields.AmountFieldPresenter;
import app.payment.fields.MerchantRefPresenter;
import app.payment.fields.NdsPresenter;
import app.payment.fields.PayerAccountPresenter3;
import app.payment.fields.RadioGroupPaymentBinder;
import app.payment.fields.SbpAmountField;
import app.payment.fields.SbpQrFieldPresenter2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class CreatePaymentLinkStepFragment extends BaseWizardFragment<FragmentCreatePaymentLinkStepBinding> {
    /**
     * These fields are public so CreatePaymentLinkStepInjector can assign them. Each is read only
     * through its getter, which throws until the field has been set.
     */
    public SbpAmountField amountViewProcessor;
    public RadioGroupPaymentBinder linkTypeViewProcessor;
    public MerchantRefPresenter merchantViewProcessor;
    public AmountFieldPresenter ndsAmountViewProcessor;
    public NdsPresenter ndsViewProcessor;
    public SbpAccountBinder payerAccountController;
    public PayerAccountPresenter3 payerAccountViewProcessor;
    public SbpQrFieldPresenter2 paymentDetailsViewProcessor;
    /**
     * Null until onViewCreated looks up the page. It is then read again when the create button's
     * handler is built.
     */
    private TitledPage wizardStep;
    /**
     * Wizard presenter. It supplies the current TitledPage and the router that is bound into the
     * layout.
     */
    public WizardPresenter tellaRia;

    public CreatePaymentLinkStepFragment() {
        // The base fragment receives the CreatePaymentLinkStepInflater reference and uses it to
        // build this step's binding.
        super(CreatePaymentLinkStepInflater.instance);
    }

    /**
     * Returns the injected wizard presenter. If injection has not run, it throws an
     * uninitialized-property exception naming the field, so the return null after that call is
     * never reached. The getters below follow the same pattern.
     */
    public final WizardPresenter getTellaRia() {
        WizardPresenter wizardPresenter = this.tellaRia;
        if (wizardPresenter != null) {
            return wizardPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tellaRia");
        return null;
    }

    /**
     * Used only to build the account field's action.
     */
    public final SbpAccountBinder getPayerAccountController() {
        SbpAccountBinder sbpAccountBinder = this.payerAccountController;
        if (sbpAccountBinder != null) {
            return sbpAccountBinder;
        }
        Intrinsics.throwUninitializedPropertyAccessException("payerAccountController");
        return null;
    }

    /**
     * Read both to bind efMerchant and in the navigation validity check.
     */
    public final MerchantRefPresenter getMerchantViewProcessor() {
        MerchantRefPresenter merchantRefPresenter = this.merchantViewProcessor;
        if (merchantRefPresenter != null) {
            return merchantRefPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("merchantViewProcessor");
        return null;
    }

    /**
     * Bound to efAccount through initView rather than bindView, and part of the validity check.
     */
    public final PayerAccountPresenter3 getPayerAccountViewProcessor() {
        PayerAccountPresenter3 payerAccountPresenter3 = this.payerAccountViewProcessor;
        if (payerAccountPresenter3 != null) {
            return payerAccountPresenter3;
        }
        Intrinsics.throwUninitializedPropertyAccessException("payerAccountViewProcessor");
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

    public final SbpAmountField getAmountViewProcessor() {
        SbpAmountField sbpAmountField = this.amountViewProcessor;
        if (sbpAmountField != null) {
            return sbpAmountField;
        }
        Intrinsics.throwUninitializedPropertyAccessException("amountViewProcessor");
        return null;
    }

    public final AmountFieldPresenter getNdsAmountViewProcessor() {
        AmountFieldPresenter amountFieldPresenter = this.ndsAmountViewProcessor;
        if (amountFieldPresenter != null) {
            return amountFieldPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ndsAmountViewProcessor");
        return null;
    }

    public final RadioGroupPaymentBinder getLinkTypeViewProcessor() {
        RadioGroupPaymentBinder radioGroupPaymentBinder = this.linkTypeViewProcessor;
        if (radioGroupPaymentBinder != null) {
            return radioGroupPaymentBinder;
        }
        Intrinsics.throwUninitializedPropertyAccessException("linkTypeViewProcessor");
        return null;
    }

    /**
     * Unlike the other presenters, this one is not part of isNavigationAllowed. It is the only one
     * disposed in onDestroy.
     */
    public final NdsPresenter getNdsViewProcessor() {
        NdsPresenter ndsPresenter = this.ndsViewProcessor;
        if (ndsPresenter != null) {
            return ndsPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ndsViewProcessor");
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Looks the page up by its Kotlin class. If the wizard has no TitledPage, the result is
        // null and the check below throws, so this step cannot open without one.
        TitledPage findStep = (TitledPage) getTellaRia().findStep(Reflection.getOrCreateKotlinClass(TitledPage.class));
        wizardStep = findStep;
        if (findStep == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            findStep = null;
        }
        // The page is attached to this fragment here. The create button later calls back into this
        // same page object.
        findStep.attach(this);
        final FragmentCreatePaymentLinkStepBinding binding = getBinding();
        // Makes the wizard router available to the layout's data binding expressions.
        binding.setWizardRouter(getTellaRia().getWizardRouter());
        EditFieldView editFieldView = binding.efAccount;
        // The account action receives the child fragment manager and the account controller. The
        // controller is used nowhere else in this fragment.
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        SbpAccountBinder payerAccountController = getPayerAccountController();
        editFieldView.addActions(new AccountFieldAction(childFragmentManager, payerAccountController));
        EditFieldView editFieldView2 = binding.efExpirationDate;
        Object obj = HelpPopupAction.Companion;
        String string = getString(ResourceIds.expirationDateHelp);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The expiration date gets a help popup and a date picker. efMerchant gets only a
        // dropdown. The amount, NDS amount, purpose, redirect URL and UIP fields each get a help
        // popup plus a clear-text action.
        editFieldView2.addActions(new HelpPopupAction(string, false, 2, null), new DatePickerAction(false, false, 3, null));
        binding.efMerchant.addActions(new DropdownAction(false, 1, null));
        EditFieldView editFieldView3 = binding.efAmount;
        String string2 = getString(ResourceIds.amountHelp);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        editFieldView3.addActions(new HelpPopupAction(string2, false, 2, null), new ClearTextAction());
        EditFieldView editFieldView4 = binding.efNdsAmount;
        String string3 = getString(ResourceIds.ndsAmountHelp);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        editFieldView4.addActions(new HelpPopupAction(string3, false, 2, null), new ClearTextAction());
        EditFieldView editFieldView5 = binding.efPurpose;
        String string4 = getString(ResourceIds.purposeHelp);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        editFieldView5.addActions(new HelpPopupAction(string4, false, 2, null), new ClearTextAction());
        EditFieldView editFieldView6 = binding.efRedirectUrl;
        String string5 = getString(ResourceIds.redirectUrlHelp);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
        editFieldView6.addActions(new HelpPopupAction(string5, false, 2, null), new ClearTextAction());
        EditFieldView editFieldView7 = binding.efUip;
        String string6 = getString(ResourceIds.uipHelp);
        Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
        editFieldView7.addActions(new HelpPopupAction(string6, false, 2, null), new ClearTextAction());
        // From here, presenters are bound to their views. efMerchant, efNdsAmount, efAccount,
        // efAmount and efPurpose carry both the actions added above and a presenter.
        // efExpirationDate, efRedirectUrl and efUip have actions only, and rgLinkType and nbvGroup
        // have presenters only.
        MerchantRefPresenter merchantViewProcessor = getMerchantViewProcessor();
        EditFieldView editFieldView8 = binding.efMerchant;
        Intrinsics.checkNotNullExpressionValue(editFieldView8, "efMerchant");
        merchantViewProcessor.bindView(editFieldView8);
        RadioGroupPaymentBinder linkTypeViewProcessor = getLinkTypeViewProcessor();
        RadioGroup radioGroup = binding.rgLinkType;
        Intrinsics.checkNotNullExpressionValue(radioGroup, "rgLinkType");
        linkTypeViewProcessor.bind(radioGroup);
        AmountFieldPresenter ndsAmountViewProcessor = getNdsAmountViewProcessor();
        EditFieldView editFieldView9 = binding.efNdsAmount;
        Intrinsics.checkNotNullExpressionValue(editFieldView9, "efNdsAmount");
        ndsAmountViewProcessor.bindView(editFieldView9);
        NdsPresenter ndsViewProcessor = getNdsViewProcessor();
        SingleLineNdsButtonsView singleLineNdsButtonsView = getBinding().nbvGroup;
        Intrinsics.checkNotNullExpressionValue(singleLineNdsButtonsView, "nbvGroup");
        ndsViewProcessor.bindNdsView(singleLineNdsButtonsView);
        PayerAccountPresenter3 payerAccountViewProcessor = getPayerAccountViewProcessor();
        EditFieldView editFieldView10 = binding.efAccount;
        Intrinsics.checkNotNullExpressionValue(editFieldView10, "efAccount");
        payerAccountViewProcessor.initView(editFieldView10);
        SbpAmountField amountViewProcessor = getAmountViewProcessor();
        EditFieldView editFieldView11 = binding.efAmount;
        Intrinsics.checkNotNullExpressionValue(editFieldView11, "efAmount");
        amountViewProcessor.bindView(editFieldView11);
        SbpQrFieldPresenter2 paymentDetailsViewProcessor = getPaymentDetailsViewProcessor();
        EditFieldView editFieldView12 = binding.efPurpose;
        Intrinsics.checkNotNullExpressionValue(editFieldView12, "efPurpose");
        paymentDetailsViewProcessor.bind(editFieldView12);
        Button button = binding.btnCreate;
        Intrinsics.checkNotNullExpressionValue(button, "btnCreate");
        // wizardStep was set and null-checked above, so this second check passes whenever that one
        // did.
        TitledPage titledPage = this.wizardStep;
        if (titledPage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            titledPage = null;
        }
        // A tap on the create button calls onSignClick on the wizard page found above.
        ViewUtilsKt.setOnClickAction(button, new SignClickHandler(titledPage));
    }

    @Override
    public void onComponentReady(WizardComponent wizardComponent) {
        // Asks the step component to inject this fragment, which is what sets the public fields
        // the getters read. It has to happen before onViewCreated, or the first getter called
        // there throws.
        Intrinsics.checkNotNullParameter(wizardComponent, "component");
        wizardComponent.paymentLinkStepComponent().inject(this);
    }

    @Override
    public String[] getSelectedIds() {
        // The eight field IDs this step reports, in this order. A new array is built on each call.
        return new String[]{"MERCHANT_ID", "ACCOUNT", "AMOUNT", "PAYMENT_PURPOSE", "NDS_AMOUNT", "EXPIRATION_DATE", "UIP", "REDIRECT_URL"};
    }

    @Override
    public boolean isNavigationAllowed() {
        // The non-short-circuit & calls isValid on all six presenters even after one returns
        // false, so every field's check runs. Navigation is allowed only when all six pass, and
        // ndsViewProcessor is not consulted.
        return getPayerAccountViewProcessor().isValid() & getMerchantViewProcessor().isValid() & getLinkTypeViewProcessor().isValid() & getNdsAmountViewProcessor().isValid() & getAmountViewProcessor().isValid() & getPaymentDetailsViewProcessor().isValid();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base class cleanup. This is the only presenter disposed here.
        getNdsViewProcessor().dispose();
    }

}
