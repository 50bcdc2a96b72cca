/*
 * Implements the online currency conversion wizard step as the Android view of
 * CurrencyRatesOnlinePresenter. Dependencies arrive as public fields through onComponentReady.
 * onViewCreated then finds the TitledTab step, attaches itself to it and to the presenter, and
 * wires the toolbar, the buttons, the field actions, the rate list and the sale/purchase toggle.
 * User input reaches the presenter through function-reference wrappers and listeners, and the
 * presenter calls back through the view methods to fill rates, the error state, texts and the
 * rates sheet. The rate adapter and the sheet are built lazily on first use, and callbacks that
 * reach the sheet before it is ready repost themselves to the main thread.
 */
package conversion;

import app.account.AccountBalanceBinder;
import app.account.AccountCurrencyBinder;
import app.account.AccountDescriptionBinder;

import field.account.action.AccountFieldAction;
import field.account.action.DatePickerAction;
import field.account.action.DropdownAction;
import field.account.action.HelpPopupAction;

import app.itemsource.CompositeItemSource;

import android.view.WindowManager;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseWizardFragment;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.google.android.material.button.MaterialButton;

import app.databinding.FragmentOnlineCurrencyConversionStepBinding;

import app.conversion.ConversionRateDelegate;

import di.WizardComponent;

import app.payment.form.FragmentTransactionKt;
import app.payment.form.ViewUtilsKt;

import app.payment.fields.AccountField;
import app.payment.fields.AmountFieldModel;
import app.payment.fields.BankFieldPresenter;
import app.payment.fields.DateFieldModel;
import app.payment.fields.SecondaryAccountPresenter;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import currencyrates.CurrencyRateItem;

import app.payment.model.PaymentModel;

import currency.rates.online.CurrencyRatesOnlinePresenter;
import currency.rates.online.OnlineCurrencyConversionView;

import app.resources.ResourceIds;

import app.conversion.info.ConversionSignInfoDialog;

import app.tabs4.TitledTab;

import app.base.tabs.BaseTabPresenter;

import app.common.MainThreadPoster;

import util.TagUtils;

import app.wizard5.WizardPresenter;

/**
 * Screen for one step of the conversion wizard: binds the input fields, shows the horizontal rate
 * list, and shows a sheet for the selected rate. It is the view for CurrencyRatesOnlinePresenter.
 * The presenter is attached in onViewCreated and detached in onDestroyView().
 */
public final class OnlineCurrencyConversionStepFragment
extends BaseWizardFragment<FragmentOnlineCurrencyConversionStepBinding>
implements OnlineCurrencyConversionView {
    /**
     * Set in onViewCreated from the wizard presenter; goNext reads it and throws if it is still
     * null.
     */
    private TitledTab wizardStep;
    /**
     * The public fields below are written by ControllerInjector, and each has a getter that throws
     * an uninitialized-property exception instead of returning null.
     */
    public AccountBalanceBinder accountFeeController;
    public AccountCurrencyBinder accountToController;
    public AccountDescriptionBinder accountFromController;
    public BankFieldPresenter childBankViewProcessor;
    public DateFieldModel onlineConversionDateViewProcessor;
    /**
     * Fee account field, bound to efFromFeeAccount through bindView rather than bind.
     */
    public AccountField feeAccountViewProcessor;
    public AmountFieldModel purchaseAmountViewProcessor;
    public AmountFieldModel saleAmountViewProcessor;
    public SecondaryAccountPresenter purchaseAccountViewProcessor;
    public SecondaryAccountPresenter saleAccountViewProcessor;
    /**
     * Used only in onViewCreated to look up the TitledTab step.
     */
    public WizardPresenter tellaRia;
    public CurrencyRatesOnlinePresenter presenter;
    /**
     * Each lazy runs its factory once, on the first getValue, and keeps the result on the
     * fragment, so the same adapter and sheet are reused after the view is destroyed and
     * recreated.
     */
    private final Lazy rateAdapter;
    private final Lazy ratesSheet;

    /**
     * Only the lazies are created here; neither factory runs until its getter is first called, so
     * construction does not need the injected presenter.
     */
    public OnlineCurrencyConversionStepFragment() {
        super(ViewBindingFactory.INSTANCE);
        // Factory for the rates sheet; it reads getPresenter(), so the sheet must not be requested
        // for the first time before the presenter field is injected.
        final class RatesSheetFactory extends Lambda<ConversionSignInfoDialog> implements Function0<ConversionSignInfoDialog> {
            RatesSheetFactory() {
                super(0);
            }

            @Override
            public final ConversionSignInfoDialog invoke() {
                ConversionSignInfoDialog dialog = new ConversionSignInfoDialog();
                OnlineCurrencyConversionStepFragment fragment = OnlineCurrencyConversionStepFragment.this;
                // The sheet's sign button calls the presenter's onSignClicked through this
                // reference; the presenter captured is the one present when the sheet is first
                // built.
                dialog.setSignAction(new SignClickRef(fragment.getPresenter()));
                return dialog;
            }
        }
        this.ratesSheet = LazyKt.lazy(new RatesSheetFactory());
        // Builds the rate list adapter from a single ConversionRateDelegate source.
        final class RateAdapterFactory extends Lambda<CompositeItemSource> implements Function0<CompositeItemSource> {
            RateAdapterFactory() {
                super(0);
            }

            @Override
            public final CompositeItemSource invoke() {
                CompositeItemSource.Builder builder = new CompositeItemSource.Builder();
                ConversionRateDelegate delegate = new ConversionRateDelegate();
                OnlineCurrencyConversionStepFragment fragment = OnlineCurrencyConversionStepFragment.this;
                // Row taps go to onOperationChangedFromCollapsed and text taps go to
                // showConversionErrorMsg, both on the presenter captured at first use.
                delegate.setOnRowClick(new OperationChangedRef(fragment.getPresenter()));
                delegate.setOnTextClick(new ConversionErrorRef(fragment.getPresenter()));
                // Built once per fragment; setupRateList sets this same adapter instance on each
                // new RecyclerView.
                return builder.addSource(delegate).build();
            }
        }
        this.rateAdapter = LazyKt.lazy(new RateAdapterFactory());
    }

    /**
     * Static accessor that the local SheetTransaction uses to reach the lazy sheet; calling it
     * builds the sheet if it does not exist yet.
     */
    public static final ConversionSignInfoDialog ratesSheetOf(OnlineCurrencyConversionStepFragment onlineCurrencyConversionStepFragment) {
        return onlineCurrencyConversionStepFragment.getRatesSheet();
    }

    private final CompositeItemSource getRateAdapter() {
        // The first call runs RateAdapterFactory, and later calls return the same adapter.
        return (CompositeItemSource)this.rateAdapter.getValue();
    }

    private final ConversionSignInfoDialog getRatesSheet() {
        // The first call builds the sheet through RatesSheetFactory, so even the isAdded() check
        // in onCalculationChanged creates it.
        return (ConversionSignInfoDialog)this.ratesSheet.getValue();
    }

    /**
     * Toolbar navigation goes through the activity's back dispatcher, so it behaves like a system
     * back press, including any registered callbacks.
     */
    private static final void onNavigationClick(OnlineCurrencyConversionStepFragment onlineCurrencyConversionStepFragment, View view) {
        Intrinsics.checkNotNullParameter(onlineCurrencyConversionStepFragment, "this$0");
        onlineCurrencyConversionStepFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    private static final void onOperationChecked(OnlineCurrencyConversionStepFragment onlineCurrencyConversionStepFragment, FragmentOnlineCurrencyConversionStepBinding fragmentOnlineCurrencyConversionStepBinding, RadioGroup radioGroup, int n) {
        Intrinsics.checkNotNullParameter(onlineCurrencyConversionStepFragment, "this$0");
        Intrinsics.checkNotNullParameter(fragmentOnlineCurrencyConversionStepBinding, "$this_with");
        // Only the sale button maps to true; the purchase button, or a cleared group that reports
        // id -1, maps to false.
        onlineCurrencyConversionStepFragment.getPresenter().setRateDirection(n == fragmentOnlineCurrencyConversionStepBinding.rbSale.getId());
    }

    private static final void scrollToRate(OnlineCurrencyConversionStepFragment onlineCurrencyConversionStepFragment, int n) {
        Intrinsics.checkNotNullParameter(onlineCurrencyConversionStepFragment, "this$0");
        // Starts a smooth scroll to position n; the direct scrollToPosition call that follows
        // stops that scroll and jumps so that position n is shown.
        onlineCurrencyConversionStepFragment.getBinding().rvRates.smoothScrollToPosition(n);
        onlineCurrencyConversionStepFragment.getBinding().rvRates.scrollToPosition(n);
    }

    /**
     * Binds each injected field controller to its EditFieldView. The two account presenters share
     * a type, and so do the two amount models; the boolean tells each pair apart: efToAccount and
     * efSaleAmount get true, efFromAccount and efPurchaseAmount get false.
     */
    private final void setupFieldControllers() {
        BankFieldPresenter bankFieldPresenter = this.getChildBankViewProcessor();
        EditFieldView editFieldView = this.getBinding().efFromBank;
        Intrinsics.checkNotNullExpressionValue(editFieldView, "efFromBank");
        bankFieldPresenter.bind(editFieldView);
        SecondaryAccountPresenter secondaryAccountPresenter = this.getPurchaseAccountViewProcessor();
        editFieldView = this.getBinding().efToAccount;
        Intrinsics.checkNotNullExpressionValue(editFieldView, "efToAccount");
        secondaryAccountPresenter.bind(editFieldView, true);
        secondaryAccountPresenter = this.getSaleAccountViewProcessor();
        editFieldView = this.getBinding().efFromAccount;
        Intrinsics.checkNotNullExpressionValue(editFieldView, "efFromAccount");
        secondaryAccountPresenter.bind(editFieldView, false);
        AccountField accountField = this.getFeeAccountViewProcessor();
        editFieldView = this.getBinding().efFromFeeAccount;
        Intrinsics.checkNotNullExpressionValue(editFieldView, "efFromFeeAccount");
        accountField.bindView(editFieldView);
        DateFieldModel dateFieldModel = this.getOnlineConversionDateViewProcessor();
        editFieldView = this.getBinding().efDateDoc;
        Intrinsics.checkNotNullExpressionValue(editFieldView, "efDateDoc");
        dateFieldModel.bind(editFieldView);
        AmountFieldModel amountFieldModel = this.getSaleAmountViewProcessor();
        editFieldView = this.getBinding().efSaleAmount;
        Intrinsics.checkNotNullExpressionValue(editFieldView, "efSaleAmount");
        amountFieldModel.bind(editFieldView, true);
        amountFieldModel = this.getPurchaseAmountViewProcessor();
        editFieldView = this.getBinding().efPurchaseAmount;
        Intrinsics.checkNotNullExpressionValue(editFieldView, "efPurchaseAmount");
        amountFieldModel.bind(editFieldView, false);
    }

    /**
     * The listener captures the binding that is current at setup time. Because it is installed at
     * the very end of onViewCreated, no rgOperation check made before this point is passed to
     * setRateDirection.
     */
    private final void setupOperationToggle() {
        FragmentOnlineCurrencyConversionStepBinding fragmentOnlineCurrencyConversionStepBinding = this.getBinding();
        OnlineCurrencyConversionStepFragment fragment = this;
        fragmentOnlineCurrencyConversionStepBinding.rgOperation.setOnCheckedChangeListener((group, checkedId) -> onOperationChecked(fragment, fragmentOnlineCurrencyConversionStepBinding, group, checkedId));
    }

    private final void setupRateList() {
        RecyclerView recyclerView = this.getBinding().rvRates;
        // With no item animator, setItems refreshes the rows without change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(this.getRateAdapter());
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed, so the rates scroll
        // sideways.
        recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext(), 0, false));
    }

    public final AccountBalanceBinder getAccountFeeController() {
        AccountBalanceBinder accountBalanceBinder = this.accountFeeController;
        if (accountBalanceBinder != null) {
            return accountBalanceBinder;
        }
        // Throws UninitializedPropertyAccessException, so the return after it is never reached;
        // the other getters follow the same shape.
        Intrinsics.throwUninitializedPropertyAccessException("accountFeeController");
        return null;
    }

    public final AccountDescriptionBinder getAccountFromController() {
        AccountDescriptionBinder accountDescriptionBinder = this.accountFromController;
        if (accountDescriptionBinder != null) {
            return accountDescriptionBinder;
        }
        Intrinsics.throwUninitializedPropertyAccessException("accountFromController");
        return null;
    }

    public final AccountCurrencyBinder getAccountToController() {
        AccountCurrencyBinder accountCurrencyBinder = this.accountToController;
        if (accountCurrencyBinder != null) {
            return accountCurrencyBinder;
        }
        Intrinsics.throwUninitializedPropertyAccessException("accountToController");
        return null;
    }

    public final BankFieldPresenter getChildBankViewProcessor() {
        BankFieldPresenter bankFieldPresenter = this.childBankViewProcessor;
        if (bankFieldPresenter != null) {
            return bankFieldPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("childBankViewProcessor");
        return null;
    }

    public final AccountField getFeeAccountViewProcessor() {
        AccountField accountField = this.feeAccountViewProcessor;
        if (accountField != null) {
            return accountField;
        }
        Intrinsics.throwUninitializedPropertyAccessException("feeAccountViewProcessor");
        return null;
    }

    public final DateFieldModel getOnlineConversionDateViewProcessor() {
        DateFieldModel dateFieldModel = this.onlineConversionDateViewProcessor;
        if (dateFieldModel != null) {
            return dateFieldModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("onlineConversionDateViewProcessor");
        return null;
    }

    /**
     * Every presenter interaction in this class goes through this getter, so a null field fails at
     * first use with the field name in the message.
     */
    public final CurrencyRatesOnlinePresenter getPresenter() {
        CurrencyRatesOnlinePresenter currencyRatesOnlinePresenter = this.presenter;
        if (currencyRatesOnlinePresenter != null) {
            return currencyRatesOnlinePresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public final AmountFieldModel getPurchaseAmountViewProcessor() {
        AmountFieldModel amountFieldModel = this.purchaseAmountViewProcessor;
        if (amountFieldModel != null) {
            return amountFieldModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("purchaseAmountViewProcessor");
        return null;
    }

    public final SecondaryAccountPresenter getPurchaseAccountViewProcessor() {
        SecondaryAccountPresenter secondaryAccountPresenter = this.purchaseAccountViewProcessor;
        if (secondaryAccountPresenter != null) {
            return secondaryAccountPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("purchaseAccountViewProcessor");
        return null;
    }

    public final AmountFieldModel getSaleAmountViewProcessor() {
        AmountFieldModel amountFieldModel = this.saleAmountViewProcessor;
        if (amountFieldModel != null) {
            return amountFieldModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("saleAmountViewProcessor");
        return null;
    }

    public final SecondaryAccountPresenter getSaleAccountViewProcessor() {
        SecondaryAccountPresenter secondaryAccountPresenter = this.saleAccountViewProcessor;
        if (secondaryAccountPresenter != null) {
            return secondaryAccountPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("saleAccountViewProcessor");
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

    /**
     * The bank field, both accounts and the date must all be valid, but the amount check needs
     * only one side. That pair uses short-circuit ||, so when the sale amount is valid the
     * purchase amount's isValid is never called. Example: sale valid, purchase invalid and
     * everything else valid gives true.
     */
    @Override
    public boolean isNavigationAllowed() {
        // Non-short-circuit '&' so every field gets validated
        boolean bl = this.getChildBankViewProcessor().isValid() & this.getPurchaseAccountViewProcessor().isValid() & this.getSaleAccountViewProcessor().isValid() & this.getOnlineConversionDateViewProcessor().isValid() & (this.getSaleAmountViewProcessor().isValid() || this.getPurchaseAmountViewProcessor().isValid());
        return bl;
    }

    /**
     * Forwards to the sheet only once isAdded() returns true. Until then the same arguments are
     * re-posted to the main thread.
     */
    @Override
    public void onCalculationChanged(int n, int n2) {
        // Within this class only showRatesSheet adds the sheet, so isAdded() stays false, and the
        // reposting continues, until showRatesSheet's transaction has run.
        if (this.getRatesSheet().isAdded()) {
            this.getRatesSheet().setTimeLeft(n, n2);
        } else {
            // Retry later, when the sheet is ready
            final class RetryCalculation extends Lambda implements Function0 {
                RetryCalculation() {
                    super(0);
                }

                public final void retry() {
                    // Re-enters onCalculationChanged with the captured n and n2, which checks
                    // isAdded() again.
                    OnlineCurrencyConversionStepFragment.this.onCalculationChanged(n, n2);
                }

                @Override
                public Object invoke() {
                    retry();
                    return Unit.INSTANCE;
                }
            }
            // Each retry calls this method again, so it repeats on every main-thread turn with no
            // limit until isAdded() becomes true.
            MainThreadPoster.postDelayed(0L, new RetryCalculation(), 1, null);
        }
    }

    @Override
    public void onComponentReady(WizardComponent wizardComponent) {
        // Injection runs here through the wizard component's online conversion subcomponent, and
        // the getters throw until it has filled the fields.
        Intrinsics.checkNotNullParameter(wizardComponent, "component");
        wizardComponent.onlineConversionComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        Window window;
        super.onCreate(bundle);
        Activity activity = this.getActivity();
        if (activity != null && (window = activity.getWindow()) != null) {
            // ADJUST_PAN makes the soft keyboard pan the window instead of resizing it; this is
            // skipped when there is no activity or window yet.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
    }

    @Override
    public void onDateChanged(String string) {
        Intrinsics.checkNotNullParameter(string, "newDate");
        // The new date is formatted into the conversion_date_changed resource and shown as a
        // toast.
        String string2 = this.getString(ResourceIds.conversion_date_changed, string);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        this.showToast(string2);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches after the base class teardown, pairing with attachView in onViewCreated; the
        // lazy adapter and sheet stay on the fragment and are reused when the view is created
        // again.
        this.getPresenter().detachView();
    }

    /**
     * Same retry pattern as onCalculationChanged, but gated on isResumed() instead of isAdded(). All five
     * values are captured and passed again unchanged.
     */
    @Override
    public void onRateSelected(CurrencyRateItem currencyRateItem, int n, String string, String string2, String string3) {
        // All four reference parameters are null-checked before the sheet check, and every retry
        // passes through these checks again.
        Intrinsics.checkNotNullParameter(currencyRateItem, "itemModel");
        Intrinsics.checkNotNullParameter(string, "rate");
        Intrinsics.checkNotNullParameter(string2, "sellAmount");
        Intrinsics.checkNotNullParameter(string3, "buyAmount");
        // The sheet can only be resumed after showRatesSheet has added it and it has moved through
        // its lifecycle; bindRateItem then gets the five values exactly as received.
        if (this.getRatesSheet().isResumed()) {
            this.getRatesSheet().bindRateItem(currencyRateItem, n, string, string2, string3);
        } else {
            // Retry later, when the sheet is ready
            final class RetryRateSelected extends Lambda implements Function0 {
                RetryRateSelected() {
                    super(0);
                }

                public final void retry() {
                    // Re-enters onRateSelected with all five captured values.
                    OnlineCurrencyConversionStepFragment.this.onRateSelected(currencyRateItem, n, string, string2, string3);
                }

                @Override
                public Object invoke() {
                    retry();
                    return Unit.INSTANCE;
                }
            }
            // Repeats on every main-thread turn with no limit until isResumed() returns true.
            MainThreadPoster.postDelayed(0L, new RetryRateSelected(), 1, null);
        }
    }

    /**
     * Unlike the two methods above, this does not retry: when isResumed() is false the press is dropped.
     */
    @Override
    public void onSignPressed() {
        if (this.getRatesSheet().isResumed()) {
            this.getRatesSheet().dismiss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Finds the wizard's TitledTab step by class; if findStep returns null, the method throws
        // before anything else is wired.
        TitledTab titledTab = (TitledTab)this.getTellaRia().findStep(Reflection.getOrCreateKotlinClass(TitledTab.class));
        this.wizardStep = titledTab;
        if (titledTab == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            titledTab = null;
        }
        // The step and then the presenter are attached before setupRateList, setupFieldControllers
        // and setupOperationToggle run at the end of this method. Any view call the presenter
        // makes from attachView therefore happens before the rate list, the field bindings and the
        // toggle listener are set up.
        titledTab.attach(this);
        this.getPresenter().attachView(this);
        // The binding is read once here and reused for all the wiring below.
        FragmentOnlineCurrencyConversionStepBinding fragmentOnlineCurrencyConversionStepBinding = this.getBinding();
        OnlineCurrencyConversionStepFragment fragment = this;
        fragmentOnlineCurrencyConversionStepBinding.toolbar.setNavigationOnClickListener(clickedView -> onNavigationClick(fragment, clickedView));
        MaterialButton materialButton = fragmentOnlineCurrencyConversionStepBinding.btnSwap;
        Intrinsics.checkNotNullExpressionValue(materialButton, "btnSwap");
        CurrencyRatesOnlinePresenter currencyRatesOnlinePresenter = this.getPresenter();
        // Swap presses are debounced and go straight to onSwapPressed on the presenter.
        ViewUtilsKt.setOnClickDebounced(materialButton, new SwapPresenterRef(currencyRatesOnlinePresenter));
        Button button = fragmentOnlineCurrencyConversionStepBinding.btnRequestRate;
        Intrinsics.checkNotNullExpressionValue(button, "btnRequestRate");
        // Request-rate clicks run the full field validation first and call requestRate only when
        // it passes; otherwise nothing reaches the presenter.
        final class RequestRateClick extends Lambda implements Function0 {
            RequestRateClick() {
                super(0);
            }

            public final void requestRate() {
                if (OnlineCurrencyConversionStepFragment.this.isNavigationAllowed()) {
                    OnlineCurrencyConversionStepFragment.this.getPresenter().requestRate();
                }
            }

            @Override
            public Object invoke() {
                requestRate();
                return Unit.INSTANCE;
            }
        }
        ViewUtilsKt.setOnClickDebounced(button, new RequestRateClick());
        // The date field gets a picker and the bank field a dropdown. Each of the three account
        // fields gets an AccountFieldAction with the child fragment manager and its own binder
        // from ControllerInjector.
        fragmentOnlineCurrencyConversionStepBinding.efDateDoc.addAction(new DatePickerAction(false, false, 3, null));
        fragmentOnlineCurrencyConversionStepBinding.efFromBank.addAction(new DropdownAction(false, 1, null));
        EditFieldView editFieldView = fragmentOnlineCurrencyConversionStepBinding.efFromAccount;
        FragmentManager fragmentManager = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
        AccountDescriptionBinder accountDescriptionBinder = this.getAccountFromController();
        editFieldView.addAction(new AccountFieldAction(fragmentManager, accountDescriptionBinder));
        EditFieldView editFieldView2 = fragmentOnlineCurrencyConversionStepBinding.efToAccount;
        FragmentManager fragmentManager2 = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager2, "getChildFragmentManager(...)");
        AccountCurrencyBinder accountCurrencyBinder = this.getAccountToController();
        editFieldView2.addAction(new AccountFieldAction(fragmentManager2, accountCurrencyBinder));
        EditFieldView editFieldView3 = fragmentOnlineCurrencyConversionStepBinding.efFromFeeAccount;
        FragmentManager fragmentManager3 = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager3, "getChildFragmentManager(...)");
        AccountBalanceBinder accountBalanceBinder = this.getAccountFeeController();
        editFieldView3.addAction(new AccountFieldAction(fragmentManager3, accountBalanceBinder));
        this.setupRateList();
        this.setupFieldControllers();
        this.setupOperationToggle();
    }

    @Override
    public void scrollToPosition(int n) {
        OnlineCurrencyConversionStepFragment fragment = this;
        // Posting defers the scroll until the RecyclerView's queued work, such as a pending layout
        // after setRates, has run.
        this.getBinding().rvRates.post(() -> scrollToRate(fragment, n));
    }

    @Override
    public void setOperationType(boolean bl) {
        // true checks the sale button and false the purchase one; if this changes the selection,
        // the toggle listener passes the same direction back to setRateDirection.
        this.getBinding().rgOperation.check(bl ? this.getBinding().rbSale.getId() : this.getBinding().rbPurchase.getId());
    }

    @Override
    public void setRates(List<CurrencyRateItem> list) {
        Intrinsics.checkNotNullParameter(list, "rates");
        // The raw cast lets the typed rate list be passed as the adapter's item list.
        this.getRateAdapter().setItems((List) list);
    }

    @Override
    public void setSwapVisible(boolean bl) {
        // Shows the swap button when bl is true and hides it otherwise, through the shared
        // visibility helper.
        MaterialButton materialButton = this.getBinding().btnSwap;
        Intrinsics.checkNotNullExpressionValue(materialButton, "btnSwap");
        ViewUtilsKt.setVisibleIf(materialButton, bl);
    }

    @Override
    public void showErrorState(boolean bl, String string) {
        // The text is set either way, but the error block is shown only when bl is false; for
        // example, showErrorState(true, msg) hides lnErrorView and shows lnPaymentFields.
        Intrinsics.checkNotNullParameter(string, "error");
        this.getBinding().tvError.setText(string);
        LinearLayout linearLayout = this.getBinding().lnErrorView;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "lnErrorView");
        ViewUtilsKt.setVisibleIf(linearLayout, !bl);
        LinearLayout linearLayout2 = this.getBinding().lnPaymentFields;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "lnPaymentFields");
        ViewUtilsKt.setVisibleIf(linearLayout2, bl);
    }

    @Override
    public void showPeriod(String string, String string2) {
        Intrinsics.checkNotNullParameter(string, "begin");
        Intrinsics.checkNotNullParameter(string2, "end");
        String string3 = this.getString(ResourceIds.conversion_period, string, string2);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        // Begin and end go into the conversion_period text. An existing HelpPopupAction on the
        // date field gets this text; only when none is found is a new one inserted at index 0, so
        // repeated calls update one popup instead of adding more.
        HelpPopupAction helpPopupAction = (HelpPopupAction)this.getBinding().efDateDoc.findAction(Reflection.getOrCreateKotlinClass(HelpPopupAction.class));
        Unit updated;
        if (helpPopupAction != null) {
            helpPopupAction.setHelpText(string3);
            updated = Unit.INSTANCE;
        } else {
            updated = null;
        }
        if (updated == null) {
            this.getBinding().efDateDoc.addAction(new HelpPopupAction(string3, true), 0);
        }
    }

    @Override
    public void showRatesSheet() {
        // The sheet lives in the child fragment manager, so it belongs to this fragment rather
        // than to the activity.
        FragmentManager fragmentManager = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
        // Adds the sheet the first time, shows it afterwards
        final class SheetTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
            SheetTransaction() {
                super(1);
            }

            @Override
            public final FragmentTransaction invoke(FragmentTransaction transaction) {
                Intrinsics.checkNotNullParameter(transaction, "$this$inTransaction");
                FragmentTransaction result;
                // The sheet is added with a tag only while isAdded() is false. After that the same
                // instance goes through show() and is never added twice.
                if (!ratesSheetOf(OnlineCurrencyConversionStepFragment.this).isAdded()) {
                    result = transaction.add(ratesSheetOf(OnlineCurrencyConversionStepFragment.this), TagUtils.getTag(transaction));
                    Intrinsics.checkNotNull(result);
                } else {
                    result = transaction.show(ratesSheetOf(OnlineCurrencyConversionStepFragment.this));
                    Intrinsics.checkNotNull(result);
                }
                return result;
            }
        }
        // inTransaction receives SheetTransaction, which chooses between add and show.
        FragmentTransactionKt.inTransaction(fragmentManager, new SheetTransaction());
    }

    @Override
    public void showUpdatedTime(int n, int n2) {
        // Two ints go into the conversion_updated_time format, and the result replaces the text of
        // tvUpdatedTime.
        String string = this.getString(ResourceIds.conversion_updated_time, n, n2);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.getBinding().tvUpdatedTime.setText(string);
    }

    @Override
    public void updateScreen(PaymentModel paymentModel) {
        Intrinsics.checkNotNullParameter(paymentModel, "model");
        // Hands the model to the layout's data binding, which fills the bound views from it.
        this.getBinding().setModel(paymentModel);
    }

    @Override
    public void goNext() {
        // wizardStep is set only in onViewCreated, so calling goNext before that throws.
        BaseTabPresenter baseTabPresenter = this.wizardStep;
        if (baseTabPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            baseTabPresenter = null;
        }
        baseTabPresenter.next();
    }

    @Override
    public void close() {
        // Finishes the whole host activity, not just this step.
        this.requireActivity().finish();
    }

    @Override
    public String[] getSelectedIds() {
        // Returns a new array on each call with six ids in a fixed order: sale account and amount,
        // purchase account and amount, commission account, then execute date.
        return new String[]{"SALE_ACCOUNT", "SALE_AMOUNT", "PURCHASE_ACCOUNT", "PURCHASE_AMOUNT", "COMMISSION_ACCOUNT", "EXECUTE_DATE"};
    }
}
