/*
 * Provides one static setter for each of ConversionFragment's twelve public fields. Each setter
 * writes its argument straight into the field without a check, so a null passed in leaves that
 * field's getter throwing.
 */
package app.conversion.view;

import app.account.AccountBalanceBinder;
import app.account.AccountCurrencyBinder;
import app.account.AccountDescriptionBinder;

import di.RatesPresenter;

import app.payment.fields.AccountSelectionBinder;
import app.payment.fields.AmountFieldModel;
import app.payment.fields.BankSelectorController;
import app.payment.fields.DateFieldModel;
import app.payment.fields.SecondaryAccountFieldBinder;

import app.wizard5.WizardPresenter;

public final class ConversionInjector {
    public static void injectAccountFeeController(ConversionFragment fragment,
                    AccountBalanceBinder controller) {
        fragment.accountFeeController = controller;
    }

    public static void injectAccountFromController(ConversionFragment fragment,
                    AccountDescriptionBinder controller) {
        fragment.accountFromController = controller;
    }

    public static void injectAccountToController(ConversionFragment fragment,
                    AccountCurrencyBinder controller) {
        fragment.accountToController = controller;
    }

    public static void injectChildBankViewProcessor(ConversionFragment fragment,
                    BankSelectorController processor) {
        fragment.childBankViewProcessor = processor;
    }

    public static void injectFeeAccountViewProcessor(ConversionFragment fragment,
                    SecondaryAccountFieldBinder processor) {
        fragment.feeAccountViewProcessor = processor;
    }

    public static void injectOnlineConversionDateViewProcessor(ConversionFragment fragment,
                    DateFieldModel processor) {
        fragment.onlineConversionDateViewProcessor = processor;
    }

    /**
     * The presenter set here is the one the lazy rate dialog and SwapPressedRef bind to when they
     * are created.
     */
    public static void injectPresenter(ConversionFragment fragment,
                    RatesPresenter presenter) {
        fragment.presenter = presenter;
    }

    /**
     * Sale and purchase accounts share the type AccountSelectionBinder, and the two amounts share
     * AmountFieldModel. Only the method chosen decides which role an object takes; mixing them up
     * swaps the sale and purchase sides.
     */
    public static void injectPurchaseAccountViewProcessor(ConversionFragment fragment,
                    AccountSelectionBinder processor) {
        fragment.purchaseAccountViewProcessor = processor;
    }

    public static void injectPurchaseAmountViewProcessor(ConversionFragment fragment,
                    AmountFieldModel processor) {
        fragment.purchaseAmountViewProcessor = processor;
    }

    public static void injectSaleAccountViewProcessor(ConversionFragment fragment,
                    AccountSelectionBinder processor) {
        fragment.saleAccountViewProcessor = processor;
    }

    public static void injectSaleAmountViewProcessor(ConversionFragment fragment,
                    AmountFieldModel processor) {
        fragment.saleAmountViewProcessor = processor;
    }

    /**
     * onViewCreated searches the object set here for the WizardItem step.
     */
    public static void injectTellaRia(ConversionFragment fragment,
                    WizardPresenter owner) {
        fragment.tellaRia = owner;
    }
}
