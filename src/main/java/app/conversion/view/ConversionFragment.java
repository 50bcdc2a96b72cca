/*
 * Runs a currency conversion wizard step. It binds the sale and purchase accounts, the amounts,
 * the bank, the fee account and the date to injected field objects, sends button and radio events
 * to the RatesPresenter, and carries out the presenter's display calls. onComponentReady injects
 * the public fields, and every getter throws until that has happened. onViewCreated finds the
 * wizard step, attaches this fragment to it and to the presenter, and wires the views;
 * onDestroyView detaches the presenter again. The rate dialog is created lazily once, and rate and
 * timer calls made before it is ready are posted again to the main thread.
 */
package app.conversion.view;

import android.view.WindowManager;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.account.AccountBalanceBinder;
import app.account.AccountCurrencyBinder;
import app.account.AccountDescriptionBinder;

import app.conversion.info.ConversionSignInfoDialog;

import app.payment.model.PaymentModel;

import di.RateView;
import di.RatesPresenter;

import rates.RateMode;

import app.payment.fields.AccountField;
import app.payment.fields.AccountSelectionBinder;
import app.payment.fields.AmountFieldModel;
import app.payment.fields.BankSelectorController;
import app.payment.fields.DateFieldModel;
import app.payment.fields.SecondaryAccountFieldBinder;

import app.payment.form.FragmentTransactionKt;
import app.payment.form.ViewUtilsKt;

import app.resources.ResourceIds;

import app.common.MainThreadPoster;

import app.util.FragmentUtils;

import app.wizard5.WizardPresenter;

import di.WizardComponent;

import app.wizard.item.WizardItem;

import app.wizard.step.WizardStep;

import base.BaseWizardFragment;

import com.melrinia.mobile.databinding.FragmentOnlineCurConvertWithoutRateBinding;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.google.android.material.button.MaterialButton;

import field.account.action.AccountFieldAction;
import field.account.action.DatePickerAction;
import field.account.action.DropdownAction;
import field.account.action.HelpPopupAction;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ConversionFragment extends BaseWizardFragment<FragmentOnlineCurConvertWithoutRateBinding> implements RateView {

    /**
     * These public fields are filled by ConversionInjector's static methods; each getter below
     * throws while its field is still null.
     */
    public AccountBalanceBinder accountFeeController;
    public AccountDescriptionBinder accountFromController;
    public AccountCurrencyBinder accountToController;
    public BankSelectorController childBankViewProcessor;
    public SecondaryAccountFieldBinder feeAccountViewProcessor;
    public DateFieldModel onlineConversionDateViewProcessor;
    /**
     * Built on the first getRateFragment call, not in the constructor. The initializer reads the
     * presenter at that moment, so that first call must come after injection.
     */
    private final Lazy<ConversionSignInfoDialog> rateFragment;
    public RatesPresenter presenter;
    public AccountSelectionBinder purchaseAccountViewProcessor;
    public AmountFieldModel purchaseAmountViewProcessor;
    public AccountSelectionBinder saleAccountViewProcessor;
    public AmountFieldModel saleAmountViewProcessor;
    /**
     * onViewCreated searches this for the WizardItem step.
     */
    public WizardPresenter tellaRia;
    /**
     * Set in onViewCreated; closeWizardStep throws if it runs before that.
     */
    private WizardItem wizardStep;

    public ConversionFragment() {
        // The base class receives the binding's inflate function, wrapped as the InflateRef
        // singleton.
        super(InflateRef.INSTANCE);
        this.rateFragment =
                LazyKt.lazy(new Function0<ConversionSignInfoDialog>() {
                    @Override
                    public final ConversionSignInfoDialog invoke() {
                        final ConversionSignInfoDialog dialog = new ConversionSignInfoDialog();
                        final ConversionFragment fragment = ConversionFragment.this;
                        // The sign action is bound to whatever presenter instance exists when the
                        // dialog is created. A presenter assigned later would not receive sign
                        // presses from this dialog.
                        dialog.setSignAction(new SignPressedRef(fragment.getPresenter()));
                        return dialog;
                    }
                });
    }

    private final void bindRadioGroup() {
        final FragmentOnlineCurConvertWithoutRateBinding binding = getBinding();
        final ConversionFragment fragment = this;
        // Every change in the rate mode group reaches the presenter as one boolean.
        binding.rgRateMode.setOnCheckedChangeListener((group, checkedId) -> {
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(binding, "$this_with");
            final RatesPresenter p = fragment.getPresenter();
            // True only when the sale button is checked; the purchase button, or -1 when the group
            // is cleared, gives false.
            final boolean isSale = (checkedId == binding.rbSale.getId() ? 1 : 0) != 0;
            p.setRateMode(isSale);
        });
    }

    private final ConversionSignInfoDialog getRateFragment() {
        return this.rateFragment.getValue();
    }

    /**
     * Binds each field object to its view. The purchase account view is bound only inside the
     * callback handed to the sale account binder, so it is bound whenever, and as often as, that
     * binder invokes the callback.
     */
    private final void setupFieldViews() {
        final BankSelectorController childBankViewProcessor = this.getChildBankViewProcessor();
        final EditFieldView efFromBank = this.getBinding().efFromBank;
        Intrinsics.checkNotNullExpressionValue(efFromBank, "efFromBank");
        childBankViewProcessor.bind(efFromBank);
        final AccountField feeAccountViewProcessor = this.getFeeAccountViewProcessor();
        final EditFieldView efFromFeeAccount = this.getBinding().efFromFeeAccount;
        Intrinsics.checkNotNullExpressionValue(efFromFeeAccount, "efFromFeeAccount");
        feeAccountViewProcessor.bindView(efFromFeeAccount);
        final AccountSelectionBinder saleAccountViewProcessor = this.getSaleAccountViewProcessor();
        final EditFieldView efFromAccount = this.getBinding().efFromAccount;
        Intrinsics.checkNotNullExpressionValue(efFromAccount, "efFromAccount");
        saleAccountViewProcessor.bindAccountField(efFromAccount, false, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                final AccountSelectionBinder purchaseAccountViewProcessor = ConversionFragment.this.getPurchaseAccountViewProcessor();
                final EditFieldView efToAccount = ConversionFragment.this.getBinding().efToAccount;
                Intrinsics.checkNotNullExpressionValue(efToAccount, "efToAccount");
                // Mask 4 leaves the third parameter at its default. The purchase account is bound
                // with true, where the sale account used false.
                AccountSelectionBinder.bindAccountField$default(purchaseAccountViewProcessor, efToAccount, true, null, 4, null);
                return Unit.INSTANCE;
            }
        });
        final DateFieldModel onlineConversionDateViewProcessor = this.getOnlineConversionDateViewProcessor();
        final EditFieldView efDateDoc = this.getBinding().efDateDoc;
        Intrinsics.checkNotNullExpressionValue(efDateDoc, "efDateDoc");
        onlineConversionDateViewProcessor.bindEditField(efDateDoc);
        final AmountFieldModel saleAmountViewProcessor = this.getSaleAmountViewProcessor();
        final EditFieldView efSaleAmount = this.getBinding().efSaleAmount;
        Intrinsics.checkNotNullExpressionValue(efSaleAmount, "efSaleAmount");
        // The sale amount is bound with true and the purchase amount with false.
        saleAmountViewProcessor.bindView(efSaleAmount, true);
        final AmountFieldModel purchaseAmountViewProcessor = this.getPurchaseAmountViewProcessor();
        final EditFieldView efPurchaseAmount = this.getBinding().efPurchaseAmount;
        Intrinsics.checkNotNullExpressionValue(efPurchaseAmount, "efPurchaseAmount");
        purchaseAmountViewProcessor.bindView(efPurchaseAmount, false);
    }

    @Override
    public boolean isFormValid() {
        // Using & rather than && runs the bank, both account and date checks even after one fails.
        // The || between the amounts skips the purchase check once the sale amount is valid. The
        // form passes only if all four checks pass and at least one amount is valid; for example,
        // valid accounts, bank and date with only a valid sale amount pass.
        final boolean valid = this.getChildBankViewProcessor().isValid() & this.getPurchaseAccountViewProcessor().isValid() & this.getSaleAccountViewProcessor().isValid() & this.getOnlineConversionDateViewProcessor().isValid() & (this.getSaleAmountViewProcessor().isValid() || this.getPurchaseAmountViewProcessor().isValid());
        return valid;
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // findStep looks up the wizard's WizardItem; a null result throws right away instead of
        // failing later in closeWizardStep.
        WizardItem item = (WizardItem) this.getTellaRia().findStep(Reflection.getOrCreateKotlinClass(WizardItem.class));
        this.wizardStep = item;
        if (item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            item = null;
        }
        item.attach(this);
        // This attach pairs with detachView in onDestroyView; a recreated view attaches again.
        this.getPresenter().attachView(this);
        final FragmentOnlineCurConvertWithoutRateBinding binding = this.getBinding();
        final MaterialButton btnSwap = binding.btnSwap;
        Intrinsics.checkNotNullExpressionValue(btnSwap, "btnSwap");
        // A debounced click calls presenter.onSwapPressed through SwapPressedRef, built with the
        // presenter current at this point.
        ViewUtilsKt.setOnClickDebounced(btnSwap, new SwapPressedRef(this.getPresenter()));
        final Button btnRequestRate = binding.btnRequestRate;
        Intrinsics.checkNotNullExpressionValue(btnRequestRate, "btnRequestRate");
        // A rate is requested only when isFormValid passes; otherwise the click does nothing.
        ViewUtilsKt.setOnClickDebounced(btnRequestRate, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (ConversionFragment.this.isFormValid()) {
                    ConversionFragment.this.getPresenter().reload();
                }
                return Unit.INSTANCE;
            }
        });
        // The trailing numbers and nulls are Kotlin default-argument masks, which leave the
        // unnamed parameters of these action constructors at their defaults.
        binding.efDateDoc.appendAction(new DatePickerAction(false, false, 3, null));
        binding.efFromBank.appendAction(new DropdownAction(false, 1, null));
        final EditFieldView efFromAccount = binding.efFromAccount;
        final FragmentManager childFragmentManager = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        final AccountDescriptionBinder accountFromController = this.getAccountFromController();
        // Each account view gets its own AccountFieldAction, built from the child fragment manager
        // and the controller for that account.
        efFromAccount.appendAction(new AccountFieldAction(childFragmentManager, accountFromController));
        final EditFieldView efToAccount = binding.efToAccount;
        final FragmentManager childFragmentManager2 = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "getChildFragmentManager(...)");
        final AccountCurrencyBinder accountToController = this.getAccountToController();
        efToAccount.appendAction(new AccountFieldAction(childFragmentManager2, accountToController));
        final EditFieldView efFromFeeAccount = binding.efFromFeeAccount;
        final FragmentManager childFragmentManager3 = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager3, "getChildFragmentManager(...)");
        final AccountBalanceBinder accountFeeController = this.getAccountFeeController();
        efFromFeeAccount.appendAction(new AccountFieldAction(childFragmentManager3, accountFeeController));
        // Field binding and the radio listener come after the actions have been appended to the
        // views.
        this.setupFieldViews();
        this.bindRadioGroup();
    }

    /**
     * Like every getter below, this returns the injected field or throws
     * UninitializedPropertyAccessException; the trailing return null is never reached.
     */
    public final AccountBalanceBinder getAccountFeeController() {
        final AccountBalanceBinder accountFeeController = this.accountFeeController;
        if (accountFeeController != null) {
            return accountFeeController;
        }
        Intrinsics.throwUninitializedPropertyAccessException("accountFeeController");
        return null;
    }

    public final AccountDescriptionBinder getAccountFromController() {
        final AccountDescriptionBinder accountFromController = this.accountFromController;
        if (accountFromController != null) {
            return accountFromController;
        }
        Intrinsics.throwUninitializedPropertyAccessException("accountFromController");
        return null;
    }

    public final AccountCurrencyBinder getAccountToController() {
        final AccountCurrencyBinder accountToController = this.accountToController;
        if (accountToController != null) {
            return accountToController;
        }
        Intrinsics.throwUninitializedPropertyAccessException("accountToController");
        return null;
    }

    public final BankSelectorController getChildBankViewProcessor() {
        final BankSelectorController childBankViewProcessor = this.childBankViewProcessor;
        if (childBankViewProcessor != null) {
            return childBankViewProcessor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("childBankViewProcessor");
        return null;
    }

    public final SecondaryAccountFieldBinder getFeeAccountViewProcessor() {
        final SecondaryAccountFieldBinder feeAccountViewProcessor = this.feeAccountViewProcessor;
        if (feeAccountViewProcessor != null) {
            return feeAccountViewProcessor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("feeAccountViewProcessor");
        return null;
    }

    public final DateFieldModel getOnlineConversionDateViewProcessor() {
        final DateFieldModel onlineConversionDateViewProcessor = this.onlineConversionDateViewProcessor;
        if (onlineConversionDateViewProcessor != null) {
            return onlineConversionDateViewProcessor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("onlineConversionDateViewProcessor");
        return null;
    }

    /**
     * Every presenter call in this class goes through here, including the one inside the lazy
     * dialog's initializer.
     */
    public final RatesPresenter getPresenter() {
        final RatesPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public final AccountSelectionBinder getPurchaseAccountViewProcessor() {
        final AccountSelectionBinder purchaseAccountViewProcessor = this.purchaseAccountViewProcessor;
        if (purchaseAccountViewProcessor != null) {
            return purchaseAccountViewProcessor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("purchaseAccountViewProcessor");
        return null;
    }

    public final AmountFieldModel getPurchaseAmountViewProcessor() {
        final AmountFieldModel purchaseAmountViewProcessor = this.purchaseAmountViewProcessor;
        if (purchaseAmountViewProcessor != null) {
            return purchaseAmountViewProcessor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("purchaseAmountViewProcessor");
        return null;
    }

    public final AccountSelectionBinder getSaleAccountViewProcessor() {
        final AccountSelectionBinder saleAccountViewProcessor = this.saleAccountViewProcessor;
        if (saleAccountViewProcessor != null) {
            return saleAccountViewProcessor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("saleAccountViewProcessor");
        return null;
    }

    public final AmountFieldModel getSaleAmountViewProcessor() {
        final AmountFieldModel saleAmountViewProcessor = this.saleAmountViewProcessor;
        if (saleAmountViewProcessor != null) {
            return saleAmountViewProcessor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("saleAmountViewProcessor");
        return null;
    }

    public final WizardPresenter getTellaRia() {
        final WizardPresenter tellaRia = this.tellaRia;
        if (tellaRia != null) {
            return tellaRia;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tellaRia");
        return null;
    }

    @Override
    public String[] getFieldKeys() {
        // Returns six keys in this order: sale account, sale amount, purchase account, purchase
        // amount, commission account and execute date. A new array is built on each call.
        return new String[] { "SALE_ACCOUNT", "SALE_AMOUNT", "PURCHASE_ACCOUNT", "PURCHASE_AMOUNT", "COMMISSION_ACCOUNT", "EXECUTE_DATE" };
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        // The window mode is applied only when getActivity() returns an activity that has a window;
        // otherwise nothing changes.
        super.onCreate(bundle);
        final Activity activity = this.getActivity();
        if (activity != null) {
            final Window window = activity.getWindow();
            if (window != null) {
                // ADJUST_PAN pans the window so the focused field stays visible, instead of
                // resizing the layout when the soft keyboard opens.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching after super pairs with attachView in onViewCreated.
        this.getPresenter().detachView();
    }

    @Override
    public void onComponentReady(final WizardComponent wizardComponent) {
        Intrinsics.checkNotNullParameter(wizardComponent, "component");
        // Injection fills the public fields that this class reads.
        wizardComponent.conversionComponent().inject(this);
    }

    @Override
    public void showCurrency(final String s) {
        Intrinsics.checkNotNullParameter(s, "newDate");
        // The date string is formatted into the conversion_date_changed resource and shown as an
        // info message.
        final String string = this.getString(ResourceIds.conversion_date_changed, s);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.showInfoMessage(string);
    }

    @Override
    public void showCurrencyPair(final String s, final String s2) {
        Intrinsics.checkNotNullParameter(s, "begin");
        Intrinsics.checkNotNullParameter(s2, "end");
        final String string = this.getString(ResourceIds.conversion_time_range, s, s2);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // If the date field already has a HelpPopupAction, it gets the new text. A new popup is
        // inserted at position 0 only when none is found, so repeated calls keep a single popup.
        final HelpPopupAction helpPopupAction = (HelpPopupAction)this.getBinding().efDateDoc.findAction(Reflection.getOrCreateKotlinClass(HelpPopupAction.class));
        Unit unit;
        if (helpPopupAction != null) {
            helpPopupAction.setHelpText(string);
            unit = Unit.INSTANCE;
        }
        else {
            unit = null;
        }
        if (unit == null) {
            this.getBinding().efDateDoc.addAction(new HelpPopupAction(string, true), 0);
        }
    }

    @Override
    public void showRateInfo(final RateMode rateMode, final String s, final String s2, final boolean b, final boolean b2, final String s3, final String s4, final String s5) {
        Intrinsics.checkNotNullParameter(rateMode, "rateMode");
        Intrinsics.checkNotNullParameter(s, "saleCurrency");
        Intrinsics.checkNotNullParameter(s2, "purchaseCurrency");
        Intrinsics.checkNotNullParameter(s3, "rate");
        Intrinsics.checkNotNullParameter(s4, "sellAmount");
        Intrinsics.checkNotNullParameter(s5, "buyAmount");
        // When isVisible() is false the call re-posts itself with the same arguments, again on every pass
        // until isVisible() returns true.
        if (this.getRateFragment().isVisible()) {
            // The dialog receives all eight values unchanged.
            this.getRateFragment().bindRateMode(rateMode, s, s2, b, b2, s3, s4, s5);
        }
        else {
            // The retry goes through MainThreadPoster with mask 1, which leaves its first
            // parameter at its default. The lambda captures the arguments, so every retry shows
            // the values from the first call.
            MainThreadPoster.post$default(0L, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    ConversionFragment.this.showRateInfo(rateMode, s, s2, b, b2, s3, s4, s5);
                    return Unit.INSTANCE;
                }
            }, 1, null);
        }
    }

    @Override
    public void closeScreen() {
        // requireActivity throws when the fragment is not attached. Otherwise the whole activity
        // finishes, not only this step.
        this.requireActivity().finish();
    }

    @Override
    public void setRateModeState(final boolean checked) {
        // true shows the sale amount and hides the purchase amount, and false does the reverse.
        // Both fields go through setVisibleOrInvisible, and the matching radio button is checked.
        // check fires the bindRadioGroup listener when the selection changes, so the presenter
        // receives setRateMode once more.
        final EditFieldView efSaleAmount = this.getBinding().efSaleAmount;
        Intrinsics.checkNotNullExpressionValue(efSaleAmount, "efSaleAmount");
        ViewUtilsKt.setVisibleOrInvisible(efSaleAmount, checked);
        final EditFieldView efPurchaseAmount = this.getBinding().efPurchaseAmount;
        Intrinsics.checkNotNullExpressionValue(efPurchaseAmount, "efPurchaseAmount");
        ViewUtilsKt.setVisibleOrInvisible(efPurchaseAmount, !checked);
        this.getBinding().rgRateMode.check(checked ? this.getBinding().rbSale.getId() : this.getBinding().rbPurchase.getId());
    }

    @Override
    public void showTimeLeft(final int n, final int n2) {
        // This method tests isAdded(), not isVisible(), and re-posts itself until isAdded() returns true.
        if (this.getRateFragment().isAdded()) {
            this.getRateFragment().setTimeLeft(n, n2);
        }
        else {
            MainThreadPoster.post$default(0L, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    ConversionFragment.this.showTimeLeft(n, n2);
                    return Unit.INSTANCE;
                }
            }, 1, null);
        }
    }

    @Override
    public void closeWizardStep() {
        WizardItem wizardStep;
        if ((wizardStep = this.wizardStep) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            wizardStep = null;
        }
        // Asks the wizard step found in onViewCreated to close.
        wizardStep.requestClose();
    }

    @Override
    public void bindModel(final PaymentModel paymentModel) {
        Intrinsics.checkNotNullParameter(paymentModel, "model");
        // The model becomes the layout's data binding variable.
        this.getBinding().setModel(paymentModel);
    }

    @Override
    public void showSettings(final boolean b, final String s) {
        Intrinsics.checkNotNullParameter(s, "error");
        // The error text is set whatever b is. true shows the payment fields and hides the error
        // view, false the reverse; for example, showSettings(false, text) leaves only the error
        // visible.
        this.getBinding().tvError.setText((CharSequence)s);
        final LinearLayout lnErrorView = this.getBinding().lnErrorView;
        Intrinsics.checkNotNullExpressionValue(lnErrorView, "lnErrorView");
        ViewUtilsKt.setVisibleIf((View)lnErrorView, !b);
        final LinearLayout lnPaymentFields = this.getBinding().lnPaymentFields;
        Intrinsics.checkNotNullExpressionValue(lnPaymentFields, "lnPaymentFields");
        ViewUtilsKt.setVisibleIf((View)lnPaymentFields, b);
    }

    @Override
    public void onCountdownEnd() {
        // Unlike showRateInfo there is no re-post: when isVisible() is false the countdown end is
        // dropped.
        if (this.getRateFragment().isVisible()) {
            // dismiss removes the dialog through its fragment manager.
            this.getRateFragment().dismiss();
        }
    }

    @Override
    public void onRatesUpdated() {
        // The dialog is kept in the child fragment manager, so it belongs to this fragment rather
        // than to the activity.
        final FragmentManager fragmentManager = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
        FragmentTransactionKt.inTransaction(fragmentManager, new Function1<FragmentTransaction, FragmentTransaction>() {
            @Override
            public final FragmentTransaction invoke(final FragmentTransaction transaction) {
                Intrinsics.checkNotNullParameter(transaction, "$this$inTransaction");
                // add the rate dialog the first time, afterwards only show it again
                if (!ConversionFragment.this.getRateFragment().isAdded()) {
                    // FragmentUtils.tagOf supplies the tag under which the dialog is added.
                    return transaction.add(ConversionFragment.this.getRateFragment(), FragmentUtils.tagOf(transaction));
                }
                return transaction.show(ConversionFragment.this.getRateFragment());
            }
        });
    }

    /**
     * A Kotlin function reference of arity 1 to the binding's static inflate, used as a singleton.
     * The generic invoke casts its argument to LayoutInflater before delegating.
     */
    static final class InflateRef extends FunctionReferenceImpl implements Function1 {
        public static final InflateRef INSTANCE = new InflateRef();

        InflateRef() {
            super(1, FragmentOnlineCurConvertWithoutRateBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentOnlineCurConvertWithoutRateBinding;", 0);
        }

        public final FragmentOnlineCurConvertWithoutRateBinding invoke(final LayoutInflater layoutInflater) {
            Intrinsics.checkNotNullParameter(layoutInflater, "p0");
            return FragmentOnlineCurConvertWithoutRateBinding.inflate(layoutInflater);
        }

        @Override
        public Object invoke(Object p0) {
                return invoke((LayoutInflater) p0);
        }
    }

    /**
     * An arity-0 reference bound to the given presenter; invoking it calls onSignClicked and
     * returns Unit.
     */
    static final class SignPressedRef extends FunctionReferenceImpl implements Function0 {
        public SignPressedRef(final Object o) {
            super(0, o, RatesPresenter.class, "onSignClicked", "onSignClicked()V", 0);
        }

        @Override
        public Object invoke() {
            this.invokeReceiver();
            return Unit.INSTANCE;
        }

        public final void invokeReceiver() {
            ((RatesPresenter)this.receiver).onSignClicked();
        }
    }

    /**
     * Works like SignPressedRef but calls onSwapPressed on the presenter it was built with.
     */
    static final class SwapPressedRef extends FunctionReferenceImpl implements Function0 {
        public SwapPressedRef(final Object o) {
            super(0, o, RatesPresenter.class, "onSwapPressed", "onSwapPressed()V", 0);
        }

        @Override
        public Object invoke() {
            this.invokeReceiver();
            return Unit.INSTANCE;
        }

        public final void invokeReceiver() {
            ((RatesPresenter)this.receiver).onSwapPressed();
        }
    }

    /**
     * The retry of the settings error dialog: the conversion cannot go on, so the screen closes.
     */
    @Override
    public void retry() {
        closeScreen();
    }

    /**
     * The presenter's answer to the sign button of the rate dialog.
     */
    @Override
    public void showRetry() {
        closeWizardStep();
    }
}
