/*
 * Static setters, each of which stores one dependency into the matching public field of
 * SbpRefundFragment without a null check. A field left or set to null makes its getter throw when
 * read, so each setter must run before the fragment uses that dependency.
 */
package app.sbp.refund;

import app.account.SbpAccountBinder;

import app.payment.fields.PayerAccountPresenter3;
import app.payment.fields.PhoneFieldBinder;
import app.payment.fields.SbpAmountField;
import app.payment.fields.SbpBankPresenter;
import app.payment.fields.SbpQrFieldPresenter2;

import app.payment.sbp.SbpPaymentPresenter;

import app.wizard5.WizardPresenter;

/**
 * Заполняет поля зависимостей {@link SbpRefundFragment}.
 */
public final class SbpRefundInjector {
    public static void setAmountViewProcessor(SbpRefundFragment that, SbpAmountField sbpAmountField) {
        that.amountViewProcessor = sbpAmountField;
    }

    public static void setBanksReferenceProcessor(SbpRefundFragment that, SbpBankPresenter sbpBankPresenter) {
        that.banksReferenceProcessor = sbpBankPresenter;
    }

    public static void setPayerAccountController(SbpRefundFragment that, SbpAccountBinder sbpAccountBinder) {
        that.payerAccountController = sbpAccountBinder;
    }

    public static void setPaymentDetailsViewProcessor(SbpRefundFragment that, SbpQrFieldPresenter2 sbpQrFieldPresenter2) {
        that.paymentDetailsViewProcessor = sbpQrFieldPresenter2;
    }

    public static void setPhoneViewProcessor(SbpRefundFragment that, PhoneFieldBinder phoneFieldBinder) {
        that.phoneViewProcessor = phoneFieldBinder;
    }

    /**
     * The instance set here is the one onViewCreated attaches and onDestroyView detaches.
     */
    public static void setPresenter(SbpRefundFragment that, SbpPaymentPresenter sbpPaymentPresenter) {
        that.presenter = sbpPaymentPresenter;
    }

    public static void setRcptAccountViewProcessor(SbpRefundFragment that, PayerAccountPresenter3 payerAccountPresenter) {
        that.rcptAccountViewProcessor = payerAccountPresenter;
    }

    /**
     * getTellaRia returns this value, and onViewCreated, bindOperation, startWizard and
     * getProgress all depend on it.
     */
    public static void setTellaRia(SbpRefundFragment that, WizardPresenter wizardPresenter) {
        that.tellaRia = wizardPresenter;
    }
}
