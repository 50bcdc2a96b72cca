/*
 * Chooses and builds the wizard presenter for a payment or service flow from its TransferType.
 * Each createHandler call builds a new WizardPresenter. Most branches pass the type and the stored
 * Android Context. Only some branches also receive the fallback flag, and only the cash request
 * branch receives the parameter map. Any type the switch does not list ends in
 * NoWhenBranchMatchedException, so a new TransferType value needs its own case here.
 */
package app.payment.handler;

import android.content.Context;

import app.sbp.wizard.PaymentTellaRia;
import app.wizard5.WizardPresenter;
import app.wizard4.InvestmentWizardStep;
import app.wizard3.WizardSteps;
import app.wizard.payment.PaymentWizardAdapter;
import b2bqr.B2bQrCodeRegWizard;
import budget.BudgetWizard;
import cash.CashRequestWizard;
import conversion.CurrencyConversionWizard;
import credit.wizard.SingleStepWizard;
import getpayment.SbpGetPaymentWizard;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import refund.SbpRefundWizard;
import nj.TransferType;
import wizard.DocumentActionsWizard;
import wizard.onboarding.OnboardingWizard;
import wizard.welcome.WelcomeWizard;

import java.util.HashMap;

public final class OperationHandlerFactory {
    private final Context context;
    /**
     * Passed only to the recipient, budget, tax, customs and private person wizards; the other
     * branches ignore it.
     */
    private final boolean fallbackEnabled;
    /**
     * Not null-checked, unlike the context; it is read only by the CASH_REQUEST branch.
     */
    private HashMap<String, String> operationHandlerParams;

    public OperationHandlerFactory(HashMap<String, String> operationHandlerParams, boolean fallbackEnabled, Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        this.operationHandlerParams = operationHandlerParams;
        this.fallbackEnabled = fallbackEnabled;
        this.context = ctx;
    }

    public WizardPresenter createHandler(TransferType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        WizardPresenter wizard;
        switch (type) {
            // Both types share one wizard class, which receives the actual type to tell them
            // apart.
            case TO_MYSELF:
            case SELF_TRANSFER:
                wizard = new WizardSteps(type, this.context);
                break;
            case TO_RECIPIENT:
                // Several wizard classes are named PaymentWizard in different packages, so these
                // branches use fully qualified names to pick the right one.
                wizard = new app.wizard6.PaymentWizard(type, this.context, this.fallbackEnabled);
                break;
            case TO_RECIPIENT_SBP:
                // The SBP recipient adapter is built from the type alone, without context or flag.
                wizard = new PaymentWizardAdapter(type);
                break;
            case TO_BUDGET:
                wizard = new BudgetWizard(type, this.context, this.fallbackEnabled);
                break;
            case TO_TAX:
                wizard = new DocumentActionsWizard(type, this.context, this.fallbackEnabled);
                break;
            case TO_CUSTOMS:
                wizard = new PaymentTellaRia(type, this.context, this.fallbackEnabled);
                break;
            case TO_PRIVATE_PERSON:
                wizard = new payments.wizard.PaymentWizard(type, this.context, this.fallbackEnabled);
                break;
            case SBP_REFUND:
                wizard = new SbpRefundWizard(type, this.context);
                break;
            case TO_PRIVATE_PERSON_SBP:
                wizard = new app.wizard.sbp.PaymentWizard(type, this.context);
                break;
            case SBP_ADD_CLIENT:
                wizard = new SingleStepWizard(type, this.context);
                break;
            case SBP_QR:
                wizard = new OnboardingWizard(type, this.context);
                break;
            case SBP_GET_PAYMENT:
                wizard = new SbpGetPaymentWizard(type, this.context);
                break;
            case CORP_CARD_BLOCK:
                wizard = new WelcomeWizard(type, this.context);
                break;
            case CASH_REQUEST:
                // The handler parameter map reaches only this wizard.
                wizard = new CashRequestWizard(type, context, operationHandlerParams);
                break;
            case ONLINE_CURRENCY_CONVERSION:
                // The conversion wizard gets only the type; the variant without a rate below also
                // gets the context.
                wizard = new CurrencyConversionWizard(type);
                break;
            case ONLINE_CUR_CONVERT_WITHOUT_RATE:
                wizard = new InvestmentWizardStep(type, context);
                break;
            case SBP_B2B_QR_CODE_REG:
                wizard = new B2bQrCodeRegWizard(type, context);
                break;
            default:
                // Reached for any TransferType constant without its own case above.
                throw new NoWhenBranchMatchedException();
        }
        return wizard;
    }
}
