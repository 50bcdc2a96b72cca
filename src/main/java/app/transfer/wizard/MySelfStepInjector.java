/*
 * Static setters that write each injected dependency straight into the wizard step fragment's
 * public fields, one setter for each of its ten public fields. No setter checks for null, so a
 * null argument leaves that field empty and its getter throws when onViewCreated reads it. All of
 * them must run before the fragment's view is created.
 */
package app.transfer.wizard;

import app.account.AccountPresenter;
import app.account.SbpAccountBinder;

import app.wizard5.WizardPresenter;

import app.payment.fields.CommentOptionsController;
import app.payment.fields.InvestmentSwapPresenter;
import app.payment.fields.PayerAccountPresenter2;
import app.payment.fields.PaymentInvestmentPresenter;
import app.payment.fields.RecipientAccountPresenter;
import app.payment.fields.SignSaveButtonsPresenter;
import app.payment.fields.WithdrawAllFundsPresenter;

public final class MySelfStepInjector {
    /**
     * Sets the presenter that isNavigationAllowed checks first and that binds the amount field and
     * both buttons.
     */
    public static void setAmountViewProcessor(MySelfStepFragment mySelfStepFragment, PaymentInvestmentPresenter amountViewProcessor) {
        mySelfStepFragment.amountViewProcessor = amountViewProcessor;
    }

    /**
     * Sets the presenter that onViewCreated sets up with the step object and the save and sign
     * buttons.
     */
    public static void setButtonsViewProcessor(MySelfStepFragment mySelfStepFragment, SignSaveButtonsPresenter buttonsViewProcessor) {
        mySelfStepFragment.buttonsViewProcessor = buttonsViewProcessor;
    }

    public static void setClientCommentViewProcessor(MySelfStepFragment mySelfStepFragment, CommentOptionsController clientCommentViewProcessor) {
        mySelfStepFragment.clientCommentViewProcessor = clientCommentViewProcessor;
    }

    public static void setPayerAccountController(MySelfStepFragment mySelfStepFragment, SbpAccountBinder payerAccountController) {
        mySelfStepFragment.payerAccountController = payerAccountController;
    }

    public static void setRecipientAccountController(MySelfStepFragment mySelfStepFragment, AccountPresenter recipientAccountController) {
        mySelfStepFragment.recipientAccountController = recipientAccountController;
    }

    public static void setSelfPayerAccountViewProcessor(MySelfStepFragment mySelfStepFragment, RecipientAccountPresenter selfPayerAccountViewProcessor) {
        mySelfStepFragment.selfPayerAccountViewProcessor = selfPayerAccountViewProcessor;
    }

    public static void setSelfRecipientAccountViewProcessor(MySelfStepFragment mySelfStepFragment, PayerAccountPresenter2 selfRecipientAccountViewProcessor) {
        mySelfStepFragment.selfRecipientAccountViewProcessor = selfRecipientAccountViewProcessor;
    }

    public static void setSwapAccountsViewProcessor(MySelfStepFragment mySelfStepFragment, InvestmentSwapPresenter swapAccountsViewProcessor) {
        mySelfStepFragment.swapAccountsViewProcessor = swapAccountsViewProcessor;
    }

    public static void setWithdrawAllFundsViewProcessor(MySelfStepFragment mySelfStepFragment, WithdrawAllFundsPresenter withdrawAllFundsViewProcessor) {
        mySelfStepFragment.withdrawAllFundsViewProcessor = withdrawAllFundsViewProcessor;
    }

    /**
     * Sets the wizard presenter that onViewCreated uses to find the step object and to get the
     * router for the binding.
     */
    public static void setTellaRia(MySelfStepFragment mySelfStepFragment, WizardPresenter tellaRia) {
        mySelfStepFragment.tellaRia = tellaRia;
    }
}
