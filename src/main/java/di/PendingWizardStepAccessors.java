package di;

/**
 * Accessors of WizardComponent whose step screens are still left out (tools/left-out.txt); each moves
 * into WizardComponent when its step comes into the build. Left out itself: for checks, WizardComponent
 * extends it.
 */
public interface PendingWizardStepAccessors {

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
