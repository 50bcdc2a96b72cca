/*
 * Wizard step screen for the RCPT_BANK_BIC, RCPT_BANK_NAME and RCPT_ACCOUNT fields. Its presenters
 * and WizardPresenter arrive through injection when the wizard component is ready. onViewCreated
 * then looks up the ReceiptTabItem step, attaches this fragment to it, routes the Next button to
 * that step and binds each presenter to its edit text. The wizard may move on only while all three
 * presenters report valid input.
 */
package app.receipt.wizard;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.databinding.FragmentPrivatePersonWizardRcptAccountStepBinding;
import app.document.tabs.ReceiptTabItem;
import app.payment.fields.AccountTypeFormPresenter;
import app.payment.fields.BankBicPresenter;
import app.payment.fields.BankSearchField;
import app.resources.ResourceIds;
import app.payment.form.ViewUtilsKt;
import di.WizardComponent;
import app.wizard5.WizardPresenter;
import base.BaseWizardFragment;
import field.account.action.HelpPopupAction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class RcptAccountStepFragment extends BaseWizardFragment<FragmentPrivatePersonWizardRcptAccountStepBinding> {
    /**
     * Public so RcptAccountStepInjector can set these; code here reads them only through the
     * getters below.
     */
    public WizardPresenter tellaRia;
    public BankBicPresenter rcptBankBicViewProcessor;
    public BankSearchField rcptBankNameViewProcessor;
    public AccountTypeFormPresenter rcptAccountViewProcessor;
    /**
     * Step found and attached in onViewCreated; null before that.
     */
    private ReceiptTabItem wizardStep;

    public RcptAccountStepFragment() {
        super(RcptAccountBindingInflater.INSTANCE);
    }

    /**
     * Returns the injected presenter or throws UninitializedPropertyAccessException; the return
     * null after the throw call is never reached. The other three getters follow the same rule.
     */
    public final AccountTypeFormPresenter getRcptAccountViewProcessor() {
        AccountTypeFormPresenter presenter = rcptAccountViewProcessor;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rcptAccountViewProcessor");
        return null;
    }

    public final BankBicPresenter getRcptBankBicViewProcessor() {
        BankBicPresenter presenter = rcptBankBicViewProcessor;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rcptBankBicViewProcessor");
        return null;
    }

    public final BankSearchField getRcptBankNameViewProcessor() {
        BankSearchField field = rcptBankNameViewProcessor;
        if (field != null) {
            return field;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rcptBankNameViewProcessor");
        return null;
    }

    public final WizardPresenter getTellaRia() {
        WizardPresenter wizardPresenter = tellaRia;
        if (wizardPresenter != null) {
            return wizardPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tellaRia");
        return null;
    }

    @Override
    public String[] getSelectedIds() {
        // Content keys this step handles, one for each bound field: BIC, bank name and account.
        return new String[]{"RCPT_BANK_BIC", "RCPT_BANK_NAME", "RCPT_ACCOUNT"};
    }

    @Override
    public void onComponentReady(WizardComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Has to run before onViewCreated, because every getter used there needs these injected
        // fields.
        component.scopeInjectorFactory().create().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // findStep is keyed by the Kotlin class; the result is cast, so a step of another type
        // throws ClassCastException.
        Object findStep = getTellaRia().findStep(Reflection.getOrCreateKotlinClass(ReceiptTabItem.class));
        this.wizardStep = (ReceiptTabItem) findStep;
        ReceiptTabItem attachedStep = this.wizardStep;
        // A null lookup ends here with UninitializedPropertyAccessException, before anything is
        // attached or bound.
        if (attachedStep == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            attachedStep = null;
        }
        // Let the wizard step know which fragment shows it
        attachedStep.attach(this);
        FragmentPrivatePersonWizardRcptAccountStepBinding binding = getBinding();
        ReceiptTabItem receiptTabItem = null;
        // Hands the layout the router taken from the wizard presenter.
        binding.setWizardRouter(getTellaRia().getWizardRouter());
        Button btnNext = binding.btnNext;
        Intrinsics.checkNotNullExpressionValue(btnNext, "btnNext");
        ReceiptTabItem receiptTabItem2 = this.wizardStep;
        // wizardStep was already checked above, so this branch only guards against a null field.
        if (receiptTabItem2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
        } else {
            receiptTabItem = receiptTabItem2;
        }
        // A tap on Next calls onNextClicked on the attached ReceiptTabItem through a bound
        // reference.
        ViewUtilsKt.setOnClickAction(btnNext, new RcptAccountNextHandler(receiptTabItem));
        EditFieldView efRcptAccount = binding.efRcptAccount;
        // Adds a help popup to the account field, with its text taken from the accountHelpText
        // string resource.
        efRcptAccount.addActions(new HelpPopupAction(getString(ResourceIds.accountHelpText), false, 2, null));
        // bindView$default is Kotlin's default-argument form; mask 2 makes the second parameter
        // take its default value, so the null passed in that position is not used.
        BankBicPresenter.bindView$default(getRcptBankBicViewProcessor(), getBinding().efRcptBankBic.getEditText(), null, 2, null);
        BankSearchField.bindView$default(getRcptBankNameViewProcessor(), getBinding().efRcptBankName.getEditText(), null, 2, null);
        // The account presenter takes only the inner edit text and no optional argument.
        getRcptAccountViewProcessor().bindView(getBinding().efRcptAccount.getEditText());
    }

    @Override
    public void showTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        getBinding().tvTitle.setText(title);
    }

    @Override
    public boolean isNavigationAllowed() {
        // Short-circuits in the order BIC, bank name, account; for example, an invalid BIC means
        // isValid() is not called on the other two.
        return getRcptBankBicViewProcessor().isValid() && getRcptBankNameViewProcessor().isValid() && getRcptAccountViewProcessor().isValid();
    }
}
