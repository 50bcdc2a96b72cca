/*
 * Builds one wizard step from injected presenters. Each presenter is handed its own views: the
 * payer and recipient account fields, the amount field, a withdraw-all checkbox with warning text,
 * a swap button, the save and sign buttons, and a client comment field. onComponentReady injects
 * the fields; onViewCreated then finds the wizard's step object, attaches this fragment to it and
 * binds every view, so injection must come first. Leaving the step is allowed only while the
 * amount and both account presenters report valid input. Each getter throws if its field was never
 * injected.
 */
package app.transfer.wizard;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.google.android.material.button.MaterialButton;

import app.account.AccountPresenter;
import app.account.SbpAccountBinder;
import di.WizardComponent;
import databinding.FragmentSelfWizardMySelfStepBinding;
import field.account.action.AccountFieldAction;
import field.account.action.HelpPopupAction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;
import app.util.StringExtKt;
import app.payment.fields.CommentOptionsController;
import app.payment.fields.InvestmentSwapPresenter;
import app.payment.fields.PayerAccountPresenter2;
import app.payment.fields.PaymentInvestmentPresenter;
import app.payment.fields.RecipientAccountPresenter;
import app.payment.fields.SignSaveButtonsPresenter;
import app.payment.fields.WithdrawAllFundsPresenter;
import app.wizard5.WizardPresenter;
import base.BaseWizardFragment;
import app.wizard.step.WizardStep;

public final class MySelfStepFragment extends BaseWizardFragment<FragmentSelfWizardMySelfStepBinding> {

    /**
     * Supplies the step object looked up in onViewCreated and the router set on the binding.
     */
    public WizardPresenter tellaRia;

    /**
     * Bound to the payer account field, and its validity is checked in isNavigationAllowed.
     */
    public RecipientAccountPresenter selfPayerAccountViewProcessor;

    /**
     * Bound to the recipient account field, and its validity is checked in isNavigationAllowed.
     */
    public PayerAccountPresenter2 selfRecipientAccountViewProcessor;

    /**
     * Bound to the amount field together with the save and sign buttons. Its validity is the first
     * navigation check.
     */
    public PaymentInvestmentPresenter amountViewProcessor;

    /**
     * Bound to the withdraw-all checkbox and the warning text view.
     */
    public WithdrawAllFundsPresenter withdrawAllFundsViewProcessor;

    public InvestmentSwapPresenter swapAccountsViewProcessor;

    /**
     * Set up with the step object and the same save and sign buttons the amount presenter
     * receives.
     */
    public SignSaveButtonsPresenter buttonsViewProcessor;

    public CommentOptionsController clientCommentViewProcessor;

    /**
     * Passed into the action added to the payer account field; it is not bound to a view directly.
     */
    public SbpAccountBinder payerAccountController;

    /**
     * Passed into the action added to the recipient account field.
     */
    public AccountPresenter recipientAccountController;

    /**
     * Private and not injected; it is set only in onViewCreated from the wizard presenter's
     * lookup.
     */
    private WizardStep wizardStep;

    public MySelfStepFragment() {
        // The base class receives the binding inflater, which creates this step's view binding.
        super(BindingInflater.INSTANCE);
    }

    @Override
    public boolean isNavigationAllowed() {
        // Evaluated left to right with short-circuiting, so an invalid amount skips both account
        // checks.
        return getAmountViewProcessor().isValid() && getSelfPayerAccountViewProcessor().isValid() && getSelfRecipientAccountViewProcessor().isValid();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Looks up the step by its Kotlin class. If the lookup returns null, the next check throws
        // an uninitialized-property exception naming wizardStep instead of failing later with a
        // null pointer error.
        WizardStep findStep = (WizardStep) getTellaRia().findStep(Reflection.getOrCreateKotlinClass(WizardStep.class));
        this.wizardStep = findStep;
        if (findStep == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            findStep = null;
        }
        // The fragment is attached to the step before any view is bound below.
        findStep.attachStep(this);
        FragmentSelfWizardMySelfStepBinding bind = getBinding();
        bind.setWizardRouter(getTellaRia().getWizardRouter());
        EditFieldView editFieldView = bind.efPayerAccount;
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        SbpAccountBinder payerAccountController2 = getPayerAccountController();
        // Each account field gets an action built from this fragment's child fragment manager and
        // its own controller: the payer field uses payerAccountController, and the recipient field
        // uses recipientAccountController.
        editFieldView.addActions(new AccountFieldAction(childFragmentManager, payerAccountController2));
        EditFieldView editFieldView2 = bind.efRcptAccount;
        FragmentManager childFragmentManager2 = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "getChildFragmentManager(...)");
        AccountPresenter recipientAccountController2 = getRecipientAccountController();
        editFieldView2.addActions(new AccountFieldAction(childFragmentManager2, recipientAccountController2));
        EditFieldView editFieldView3 = bind.efAmount;
        // The amount field gets a help popup whose text is StringExtKt.empty. The mask 2 leaves
        // the popup's second constructor argument at its default, so the false passed for it is
        // not used.
        editFieldView3.addActions(new HelpPopupAction(StringExtKt.empty(StringCompanionObject.INSTANCE), false, 2, null));
        PayerAccountPresenter2 selfRecipientAccountViewProcessor2 = getSelfRecipientAccountViewProcessor();
        EditFieldView efRcptAccount = bind.efRcptAccount;
        Intrinsics.checkNotNullExpressionValue(efRcptAccount, "efRcptAccount");
        // The account presenters are bound only after the field actions have been added to the
        // same fields.
        selfRecipientAccountViewProcessor2.bind(efRcptAccount);
        RecipientAccountPresenter selfPayerAccountViewProcessor2 = getSelfPayerAccountViewProcessor();
        EditFieldView efPayerAccount = bind.efPayerAccount;
        Intrinsics.checkNotNullExpressionValue(efPayerAccount, "efPayerAccount");
        selfPayerAccountViewProcessor2.bind(efPayerAccount);
        PaymentInvestmentPresenter amountViewProcessor2 = getAmountViewProcessor();
        EditFieldView efAmount = bind.efAmount;
        Intrinsics.checkNotNullExpressionValue(efAmount, "efAmount");
        MaterialButton btnSave = bind.btnSave;
        Intrinsics.checkNotNullExpressionValue(btnSave, "btnSave");
        Button btnSign = bind.btnSign;
        Intrinsics.checkNotNullExpressionValue(btnSign, "btnSign");
        // The amount presenter receives both buttons along with its field.
        amountViewProcessor2.bindViews(efAmount, btnSave, btnSign);
        WithdrawAllFundsPresenter withdrawAllFundsViewProcessor2 = getWithdrawAllFundsViewProcessor();
        CheckBox cbWithdrawAllFunds = bind.cbWithdrawAllFunds;
        Intrinsics.checkNotNullExpressionValue(cbWithdrawAllFunds, "cbWithdrawAllFunds");
        TextView tvWarningText = bind.tvWarningText;
        Intrinsics.checkNotNullExpressionValue(tvWarningText, "tvWarningText");
        // The withdraw-all presenter gets both the checkbox and the warning text, so it can relate
        // the two views.
        withdrawAllFundsViewProcessor2.bind(cbWithdrawAllFunds, tvWarningText);
        InvestmentSwapPresenter swapAccountsViewProcessor2 = getSwapAccountsViewProcessor();
        MaterialButton btnSwap = bind.btnSwap;
        Intrinsics.checkNotNullExpressionValue(btnSwap, "btnSwap");
        swapAccountsViewProcessor2.setupSwapButton(btnSwap);
        SignSaveButtonsPresenter buttonsViewProcessor2 = getButtonsViewProcessor();
        WizardStep wizardStep2 = this.wizardStep;
        // wizardStep was already set at the top of this method; it is checked again because the
        // field is read again here.
        if (wizardStep2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            wizardStep2 = null;
        }
        MaterialButton btnSave2 = bind.btnSave;
        Intrinsics.checkNotNullExpressionValue(btnSave2, "btnSave");
        Button btnSign2 = bind.btnSign;
        Intrinsics.checkNotNullExpressionValue(btnSign2, "btnSign");
        // the remaining three arguments keep their default values
        SignSaveButtonsPresenter.setup$default(buttonsViewProcessor2, wizardStep2, btnSave2, btnSign2, null, null, null, 56, null);
        CommentOptionsController clientCommentViewProcessor2 = getClientCommentViewProcessor();
        EditFieldView efClientComment = getBinding().efClientComment;
        Intrinsics.checkNotNullExpressionValue(efClientComment, "efClientComment");
        // The comment field is bound last, through a fresh getBinding() call rather than the local
        // bind.
        clientCommentViewProcessor2.bind(efClientComment);
    }

    @Override
    public void onComponentReady(WizardComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Injects every public field through the step's subcomponent. The getters below throw
        // until this has run.
        component.getTransferComponent().getMySelfStepComponent().inject(this);
    }

    /**
     * Returns the injected instance or throws UninitializedPropertyAccessException naming the
     * field; the trailing return null is never reached. Every getter below follows the same
     * pattern.
     */
    public final PaymentInvestmentPresenter getAmountViewProcessor() {
        PaymentInvestmentPresenter paymentInvestmentPresenter = this.amountViewProcessor;
        if (paymentInvestmentPresenter != null) {
            return paymentInvestmentPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("amountViewProcessor");
        return null;
    }

    public final SignSaveButtonsPresenter getButtonsViewProcessor() {
        SignSaveButtonsPresenter signSaveButtonsPresenter = this.buttonsViewProcessor;
        if (signSaveButtonsPresenter != null) {
            return signSaveButtonsPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("buttonsViewProcessor");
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

    public final SbpAccountBinder getPayerAccountController() {
        SbpAccountBinder sbpAccountBinder = this.payerAccountController;
        if (sbpAccountBinder != null) {
            return sbpAccountBinder;
        }
        Intrinsics.throwUninitializedPropertyAccessException("payerAccountController");
        return null;
    }

    public final AccountPresenter getRecipientAccountController() {
        AccountPresenter accountPresenter = this.recipientAccountController;
        if (accountPresenter != null) {
            return accountPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("recipientAccountController");
        return null;
    }

    public final RecipientAccountPresenter getSelfPayerAccountViewProcessor() {
        RecipientAccountPresenter recipientAccountPresenter = this.selfPayerAccountViewProcessor;
        if (recipientAccountPresenter != null) {
            return recipientAccountPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("selfPayerAccountViewProcessor");
        return null;
    }

    public final PayerAccountPresenter2 getSelfRecipientAccountViewProcessor() {
        PayerAccountPresenter2 payerAccountPresenter2 = this.selfRecipientAccountViewProcessor;
        if (payerAccountPresenter2 != null) {
            return payerAccountPresenter2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("selfRecipientAccountViewProcessor");
        return null;
    }

    public final InvestmentSwapPresenter getSwapAccountsViewProcessor() {
        InvestmentSwapPresenter investmentSwapPresenter = this.swapAccountsViewProcessor;
        if (investmentSwapPresenter != null) {
            return investmentSwapPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("swapAccountsViewProcessor");
        return null;
    }

    public final WithdrawAllFundsPresenter getWithdrawAllFundsViewProcessor() {
        WithdrawAllFundsPresenter withdrawAllFundsPresenter = this.withdrawAllFundsViewProcessor;
        if (withdrawAllFundsPresenter != null) {
            return withdrawAllFundsPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("withdrawAllFundsViewProcessor");
        return null;
    }

    public final WizardPresenter getTellaRia() {
        WizardPresenter wizardPresenter = this.tellaRia;
        if (wizardPresenter != null) {
            return wizardPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tellaRia");
        return null;
    }

    @Override
    public String[] getSelectedIds() {
        // Builds a new array on each call holding the three identifiers this step reports, in
        // order: payer account, recipient account, amount.
        return new String[]{"PAYER_ACCOUNT", "RCPT_ACCOUNT", "AMOUNT"};
    }
}
