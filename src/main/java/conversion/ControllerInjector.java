/*
 * Assigns dependencies into the public fields of OnlineCurrencyConversionStepFragment, one static
 * method per field, with no checks and no return value. The fragment's getters throw an
 * uninitialized-property exception for any field that is still null. Each of these methods must
 * therefore have run before the fragment reads that field, which it first does in onViewCreated
 * and in its lazy adapter and sheet factories. Passing null is accepted here and fails only at
 * that later read.
 */
package conversion;

import app.account.AccountBalanceBinder;
import app.account.AccountCurrencyBinder;
import app.account.AccountDescriptionBinder;

import app.payment.fields.AccountField;
import app.payment.fields.AmountFieldModel;
import app.payment.fields.BankFieldPresenter;
import app.payment.fields.DateFieldModel;
import app.payment.fields.SecondaryAccountPresenter;

import currency.rates.online.CurrencyRatesOnlinePresenter;

import app.wizard5.WizardPresenter;

/**
 * The class has no state and all its methods are static and independent, so the order in which
 * they are called does not matter.
 */
public final class ControllerInjector {
    public static void injectAccountFeeController(OnlineCurrencyConversionStepFragment onlineCurrencyConversionStepFragment, AccountBalanceBinder accountBalanceBinder) {
        onlineCurrencyConversionStepFragment.accountFeeController = accountBalanceBinder;
    }

    public static void injectAccountFromController(OnlineCurrencyConversionStepFragment onlineCurrencyConversionStepFragment, AccountDescriptionBinder accountDescriptionBinder) {
        onlineCurrencyConversionStepFragment.accountFromController = accountDescriptionBinder;
    }

    public static void injectAccountToController(OnlineCurrencyConversionStepFragment onlineCurrencyConversionStepFragment, AccountCurrencyBinder accountCurrencyBinder) {
        onlineCurrencyConversionStepFragment.accountToController = accountCurrencyBinder;
    }

    public static void injectChildBankViewProcessor(OnlineCurrencyConversionStepFragment onlineCurrencyConversionStepFragment, BankFieldPresenter bankFieldPresenter) {
        onlineCurrencyConversionStepFragment.childBankViewProcessor = bankFieldPresenter;
    }

    public static void injectFeeAccountViewProcessor(OnlineCurrencyConversionStepFragment onlineCurrencyConversionStepFragment, AccountField accountField) {
        onlineCurrencyConversionStepFragment.feeAccountViewProcessor = accountField;
    }

    public static void injectOnlineConversionDateViewProcessor(OnlineCurrencyConversionStepFragment onlineCurrencyConversionStepFragment, DateFieldModel dateFieldModel) {
        onlineCurrencyConversionStepFragment.onlineConversionDateViewProcessor = dateFieldModel;
    }

    /**
     * The presenter must be set before the fragment's rate adapter or rates sheet is first built,
     * since both lazy factories read it.
     */
    public static void injectPresenter(OnlineCurrencyConversionStepFragment onlineCurrencyConversionStepFragment, CurrencyRatesOnlinePresenter currencyRatesOnlinePresenter) {
        onlineCurrencyConversionStepFragment.presenter = currencyRatesOnlinePresenter;
    }

    /**
     * The purchase and sale account setters take the same type, so passing the wrong instance
     * still compiles; the purchase one later binds efToAccount and the sale one efFromAccount.
     */
    public static void injectPurchaseAccountViewProcessor(OnlineCurrencyConversionStepFragment onlineCurrencyConversionStepFragment, SecondaryAccountPresenter secondaryAccountPresenter) {
        onlineCurrencyConversionStepFragment.purchaseAccountViewProcessor = secondaryAccountPresenter;
    }

    /**
     * The amount setters pair the same way: in setupFieldControllers the purchase model binds
     * efPurchaseAmount with false and the sale model binds efSaleAmount with true.
     */
    public static void injectPurchaseAmountViewProcessor(OnlineCurrencyConversionStepFragment onlineCurrencyConversionStepFragment, AmountFieldModel amountFieldModel) {
        onlineCurrencyConversionStepFragment.purchaseAmountViewProcessor = amountFieldModel;
    }

    public static void injectSaleAccountViewProcessor(OnlineCurrencyConversionStepFragment onlineCurrencyConversionStepFragment, SecondaryAccountPresenter secondaryAccountPresenter) {
        onlineCurrencyConversionStepFragment.saleAccountViewProcessor = secondaryAccountPresenter;
    }

    public static void injectSaleAmountViewProcessor(OnlineCurrencyConversionStepFragment onlineCurrencyConversionStepFragment, AmountFieldModel amountFieldModel) {
        onlineCurrencyConversionStepFragment.saleAmountViewProcessor = amountFieldModel;
    }

    /**
     * The wizard presenter set here is what onViewCreated asks for the TitledTab step.
     */
    public static void injectTellaRia(OnlineCurrencyConversionStepFragment onlineCurrencyConversionStepFragment, WizardPresenter wizardPresenter) {
        onlineCurrencyConversionStepFragment.tellaRia = wizardPresenter;
    }
}
