package di;

import java.util.HashMap;

import app.document.model.EditMode;
import app.navigation.ScreenNavigator;
import nj.TransferType;

/**
 * The payment wizard's component for one run (one WizardActivity, kept across recreation): it is
 * built from the run's launch values, injects the wizard screen and gives each step its
 * sub-component.
 */
public interface WizardComponent {

    /** The injector of the wizard screen's presenter. */
    PresenterComponent presenterComponent();

    interface PresenterComponent {
        /**
         * The wizard screen (WizardActivity) is the navigator its presenter drives.
         */
        void inject(ScreenNavigator screen);
    }

    /** The sub-component of the card block step (CardBlockStepFragment). */
    CardBlockStepComponent.Builder cardBlockStepBuilder();

    interface CardBlockStepComponent {
        void inject(corporate.card.block.CardBlockStepFragment fragment);

        interface Builder {
            CardBlockStepComponent build();
        }
    }

    /** The injector of the currency conversion step (ConversionFragment). */
    ConversionComponent conversionComponent();

    interface ConversionComponent {
        void inject(app.conversion.view.ConversionFragment fragment);
    }

    /** The sub-component of the wizard's common steps. */
    StepComponent stepComponent();

    interface StepComponent {
        /** The injector of the additional services step (AdditionalServicesFragment). */
        AdditionalServicesInjector additionalServicesInjector();

        interface AdditionalServicesInjector {
            void inject(app.payments.services.AdditionalServicesFragment fragment);
        }
    }

    /** The injector of the cash request's client step (CashRequestClientStepFragment). */
    CashRequestClientStepComponent clientStepComponent();

    interface CashRequestClientStepComponent {
        void inject(cashrequest.wizard.client.CashRequestClientStepFragment target);
    }

    /** The injector of the cash request's requisites step (CashRequestRequisitesFragment). */
    CashRequestRequisitesStepComponent injector();

    interface CashRequestRequisitesStepComponent {
        void inject(cashrequest.wizard.client.CashRequestRequisitesFragment target);
    }

    interface ComponentBuilder {
        ComponentBuilder setWizardType(TransferType wizardType);

        /** The document edited or copied; null for a new one. */
        ComponentBuilder setDocId(String docId);

        /** Field values the document starts with; may be null. */
        ComponentBuilder setContent(HashMap<String, String> content);

        /** Extra values kept beside the fields; may be null. */
        ComponentBuilder setExtContent(HashMap<String, String> extContent);

        ComponentBuilder setNavigateHomeAfterSave(boolean navigateHomeAfterSave);

        ComponentBuilder setUseAdditionalServices(boolean useAdditionalServices);

        /** NEW or EDIT; null when the launch does not say. */
        ComponentBuilder setActionType(EditMode actionType);

        ComponentBuilder setDocType(String docType);

        WizardComponent build();
    }

    /** The sub-component of the client creation step (CreateClientStepFragment). */
    GarreNexComponent.Builder garreNexComponent();

    interface GarreNexComponent {
        void inject(app.garrenex.CreateClientStepFragment fragment);

        interface Builder {
            GarreNexComponent build();
        }
    }

    // ---- The steps' own sub-components: each step fragment asks the run's component for its injector
    // in onComponentReady, under the name it calls it by. ----

    ChargeBasisStepComponent.Builder chargeBasisStepComponent();

    interface ChargeBasisStepComponent {
        void inject(customs.payment.details.ChargeBasisStepFragment target);

        interface Builder {
            ChargeBasisStepComponent build();
        }
    }

    TransferScope getTransferComponent();

    interface TransferScope {
        MySelfStepComponent getMySelfStepComponent();
    }

    interface MySelfStepComponent {
        void inject(app.transfer.wizard.MySelfStepFragment target);
    }

    /** The HCS details step hands itself to the callback the run's component makes for it. */
    HcsDetailsStepCallback.Factory hcsDetailsStepCallbackProvider();

    interface HcsDetailsStepCallback {
        void handle(payment.wizard.details.HcsDetailsStepFragment target);

        interface Factory {
            HcsDetailsStepCallback create();
        }
    }

    // ---- Step sub-components of the wizard's steps (budget, receipt, tax, customs, cash request,
    // payment link, recipient, SBP refund/QR, self transfer): each step fragment asks the run's
    // component for its own injector in onComponentReady, under the name it calls it by. ----

    BudgetDetailsStepComponent.Factory stepComponentFactory();

    interface BudgetDetailsStepComponent {
        void inject(app.budget.wizard.BudgetDetailsStepFragment target);

        interface Factory {
            BudgetDetailsStepComponent create();
        }
    }

    BudgetPaymentDetailsStepComponent.Factory paymentDetailsStepFactory();

    interface BudgetPaymentDetailsStepComponent {
        void inject(app.budget.wizard.PaymentDetailsStepFragment target);

        interface Factory {
            BudgetPaymentDetailsStepComponent create();
        }
    }

    BudgetRcptAccountStepComponent.Factory rcptAccountStepFactory();

    interface BudgetRcptAccountStepComponent {
        void inject(app.budget.wizard.RcptAccountStepFragment target);

        interface Factory {
            BudgetRcptAccountStepComponent create();
        }
    }

    BudgetRcptDetailsStepComponent.Builder stepComponentBuilder();

    interface BudgetRcptDetailsStepComponent {
        void inject(app.budget.wizard.RcptDetailsStepFragment target);

        interface Builder {
            BudgetRcptDetailsStepComponent build();
        }
    }

    ReceiptRcptAccountStepComponent.Factory scopeInjectorFactory();

    interface ReceiptRcptAccountStepComponent {
        void inject(app.receipt.wizard.RcptAccountStepFragment target);

        interface Factory {
            ReceiptRcptAccountStepComponent create();
        }
    }

    ReceiptRcptDetailsStepComponent.Factory componentInjectorFactory();

    interface ReceiptRcptDetailsStepComponent {
        void inject(app.receipt.wizard.RcptDetailsStepFragment target);

        interface Factory {
            ReceiptRcptDetailsStepComponent create();
        }
    }

    SbpRefundStepComponent.Factory sbpRefundFactory();

    interface SbpRefundStepComponent {
        void inject(app.sbp.refund.SbpRefundFragment target);

        interface Factory {
            SbpRefundStepComponent create();
        }
    }

    SbpTransferStepComponent.Factory getSbpStepComponentFactory();

    interface SbpTransferStepComponent {
        void inject(app.sbp.step.SbpTransferStepFragment target);

        interface Factory {
            SbpTransferStepComponent create();
        }
    }

    TaxBudgetDetailsStepComponent.Factory budgetDetailsStepComponentFactory();

    interface TaxBudgetDetailsStepComponent {
        void inject(app.tax.budgetdetails.BudgetDetailsStepFragment target);

        interface Factory {
            TaxBudgetDetailsStepComponent create();
        }
    }

    TaxPaymentDetailsStepComponent.Factory paymentDetailsStepComponentFactory();

    interface TaxPaymentDetailsStepComponent {
        void inject(app.tax.budgetdetails.PaymentDetailsStepFragment target);

        interface Factory {
            TaxPaymentDetailsStepComponent create();
        }
    }

    TaxRcptAccountStepComponent.Factory rcptAccountStepComponentFactory();

    interface TaxRcptAccountStepComponent {
        void inject(app.tax.budgetdetails.RcptAccountStepFragment target);

        interface Factory {
            TaxRcptAccountStepComponent create();
        }
    }

    TaxRcptDetailsStepComponent.Builder wizardComponent();

    interface TaxRcptDetailsStepComponent {
        void inject(app.tax.budgetdetails.RcptDetailsStepFragment target);

        interface Builder {
            TaxRcptDetailsStepComponent build();
        }
    }

    ChargeCreatorStepComponent.Builder chargeCreatorStepComponent();

    interface ChargeCreatorStepComponent {
        void inject(customs.payment.details.ChargeCreatorStepFragment target);

        interface Builder {
            ChargeCreatorStepComponent build();
        }
    }

    CustomsPaymentDetailsStepComponent.Factory paymentDetailsFactory();

    interface CustomsPaymentDetailsStepComponent {
        void inject(customs.payment.details.PaymentDetailsStepFragment target);

        interface Factory {
            CustomsPaymentDetailsStepComponent create();
        }
    }

    PaymentLinkStepComponent paymentLinkStepComponent();

    interface PaymentLinkStepComponent {
        void inject(payment.link.CreatePaymentLinkStepFragment target);
    }

    RecipientDetailsStepComponent.Factory paymentWizardFactory();

    interface RecipientDetailsStepComponent {
        void inject(payment.wizard.details.RecipientDetailsFragment target);

        interface Factory {
            RecipientDetailsStepComponent create();
        }
    }

    /** The receipt wizard's payment details step reads its injector through its step component. */
    ReceiptPaymentDetailsScope getStepComponent();

    interface ReceiptPaymentDetailsScope {
        ReceiptPaymentDetailsStepComponent getInjector();
    }

    interface ReceiptPaymentDetailsStepComponent {
        void inject(app.receipt.wizard.PaymentDetailsStepFragment target);
    }

    PaymentsScope getPaymentsComponent();

    interface PaymentsScope {
        RecipientPaymentDetailsStepComponent getRecipientWizardComponent();
    }

    interface RecipientPaymentDetailsStepComponent {
        void inject(payment.wizard.details.PaymentDetailsStepFragment target);
    }

    SbpScope getSbpScope();

    interface SbpScope {
        QrCreateStepComponent getQrCreateSubcomponent();
    }

    interface QrCreateStepComponent {
        void inject(sbp.qr.create.CreateQrFragment target);
    }

    /** The injector of the online currency conversion step (OnlineCurrencyConversionStepFragment). */
    OnlineConversionComponent onlineConversionComponent();

    interface OnlineConversionComponent {
        void inject(conversion.OnlineCurrencyConversionStepFragment target);
    }

    // The SBP get-payment wizard's one step (its customers and the get-payment button).
    SbpGetPaymentStepComponent.Builder sbpGetPaymentStepBuilder();

    interface SbpGetPaymentStepComponent {
        void inject(sbp.merchant.payment.MerchantPaymentFragment target);

        interface Builder {
            SbpGetPaymentStepComponent build();
        }
    }
}
