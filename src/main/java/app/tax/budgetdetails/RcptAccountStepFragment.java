/*
 * Hosts the wizard's recipient-bank step. After injection, onViewCreated finds the ThirdTabItem
 * step and attaches itself to it. It then wires the Next button to that step's onNextClicked,
 * binds the PaymentModel and connects the BIC, bank-name and account field objects to their
 * widgets. Navigation is allowed only while all three objects report valid.
 */
package app.tax.budgetdetails;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import base.BaseWizardFragment;

import field.account.action.DropdownAction;
import databinding.RcptAccountStepBinding;
import app.payment.fields.AccountTypeFormPresenter;
import app.payment.fields.BankBicPresenter;
import app.payment.fields.BankSearchField;
import app.payment.form.ViewUtilsKt;
import app.tabs5.ThirdTabItem;
import app.wizard5.WizardPresenter;
import app.payment.model.PaymentModel;
import di.WizardComponent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class RcptAccountStepFragment extends BaseWizardFragment<RcptAccountStepBinding> {

    public BankBicPresenter rcptBankBicViewProcessor;
    public BankSearchField rcptBankNameViewProcessor;
    public AccountTypeFormPresenter rcptAccountViewProcessor;
    /**
     * Shared wizard presenter that provides the step object and the model.
     */
    public WizardPresenter tellaRia;

    /**
     * Assigned in onViewCreated and captured by the Next-button handler.
     */
    private ThirdTabItem wizardStep;

    public RcptAccountStepFragment() {
        super(RcptAccountStepInflater.INSTANCE);
    }

    @Override
    public String[] getSelectedIds() {
        // A fixed list of four ids in this order; unlike the payment-details step, nothing is
        // added at run time.
        return new String[]{
                "RCPT_BANK_BIC",
                "RCPT_BANK_NAME",
                "RCPT_ACCOUNT",
                "RCPT_BANK_ACC"
        };
    }

    @Override
    public void onComponentReady(WizardComponent component) {
        component.rcptAccountStepComponentFactory().create().inject(this);
    }

    @Override
    public boolean isNavigationAllowed() {
        // Short-circuits at the first invalid field; the bank BIC, bank name and recipient account
        // must all pass.
        return getRcptBankBicViewProcessor().isValid() &&
                getRcptBankNameViewProcessor().isValid() &&
                getRcptAccountViewProcessor().isValid();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast assumes findStep returns a ThirdTabItem for this class. The step is attached
        // before the click handler is created, and the handler captures the same instance.
        wizardStep = (ThirdTabItem) getTellaRia().findStep(Reflection.getOrCreateKotlinClass(ThirdTabItem.class));
        wizardStep.attachView(this);

        Button btnNext = getBinding().btnNext;
        // NextClickFunction holds wizardStep as its receiver, so a click calls onNextClicked on
        // this step object.
        ViewUtilsKt.setOnClick(btnNext, new NextClickFunction(wizardStep));

        PaymentModel model = getTellaRia().getModel();
        getBinding().setModel(model);
        // The combined bank field gets a dropdown action and is also passed to both bank field
        // objects below.
        getBinding().efRcptBank.addActions(new DropdownAction(false, 1, null));

        // The BIC and bank-name objects each take their own EditText plus the shared efRcptBank
        // view.
        getRcptBankBicViewProcessor().bindBankBicView(
                getBinding().efRcptBankBic.getEditText(),
                getBinding().efRcptBank
        );
        getRcptBankNameViewProcessor().bind(
                getBinding().efRcptBankName.getEditText(),
                getBinding().efRcptBank
        );
        getRcptAccountViewProcessor().bindView(getBinding().efRcptAccount.getEditText());
    }

    @Override
    public void showTitle(String title) {
        getBinding().tvTitle.setText(title);
    }

    /**
     * Getters follow Kotlin lateinit semantics: reading an unset field throws
     * UninitializedPropertyAccessException with the field's name.
     */
    public final BankBicPresenter getRcptBankBicViewProcessor() {
        BankBicPresenter bankBicPresenter = rcptBankBicViewProcessor;
        if (bankBicPresenter == null)
            Intrinsics.throwUninitializedPropertyAccessException("rcptBankBicViewProcessor");
        return bankBicPresenter;
    }

    public final BankSearchField getRcptBankNameViewProcessor() {
        BankSearchField bankSearchField = rcptBankNameViewProcessor;
        if (bankSearchField == null)
            Intrinsics.throwUninitializedPropertyAccessException("rcptBankNameViewProcessor");
        return bankSearchField;
    }

    public final AccountTypeFormPresenter getRcptAccountViewProcessor() {
        AccountTypeFormPresenter accountTypeFormPresenter = rcptAccountViewProcessor;
        if (accountTypeFormPresenter == null)
            Intrinsics.throwUninitializedPropertyAccessException("rcptAccountViewProcessor");
        return accountTypeFormPresenter;
    }

    public final WizardPresenter getTellaRia() {
        WizardPresenter wizardPresenter = tellaRia;
        if (wizardPresenter == null)
            Intrinsics.throwUninitializedPropertyAccessException("tellaRia");
        return wizardPresenter;
    }
}
