/*
 * Runs one wizard step of a cash request form: the user picks withdrawal or deposit, fills in the
 * payer account, date, amount, bank branch and extra info, and edits a list of line items.
 * Withdrawal uses the purpose items and deposit uses the income source items. Injected field
 * helpers are bound to the binding's views in onViewCreated. The presenter writes cash details,
 * message, type state and the item list back through the CashRequestView callbacks. Items are
 * shown through lazily built adapters, edited in thesaurus activities started by result launchers,
 * and summed into the amount field when details are enabled. Injection in onComponentReady must
 * come before onViewCreated or any lazy adapter use.
 */
package cashrequest.wizard.client;

import app.account.SbpAccountBinder;
import app.databinding.FragmentCashRequestWizardRequisitesStepBinding;
import app.itemsource.CompositeItemSource;
import app.model.enums.AccountType2;
import app.payment.fields.BankBranchFieldBinder;
import app.payment.fields.CommentOptionsController;
import app.payment.fields.DocumentListJsonBinder;
import app.payment.fields.PayerAccountPresenter3;
import app.payment.fields.PaymentAmountListField;
import app.payment.fields.DateFieldModel;
import app.payment.fields.SbpAmountField;
import app.payment.fields.ValueFieldPresenter;
import app.payment.form.ViewUtilsKt;
import app.resources.IdRes;
import app.transfer.CashRequestPresenter;
import app.transfer.CashRequestView;
import app.wizard5.WizardPresenter;
import base.BaseWizardFragment;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.bank_branches.BankBranchesThesaurusActivity;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.income_source.IncomeSourceThesaurusActivity;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.purpose.PurposeThesaurusActivity;
import com.google.android.material.radiobutton.MaterialRadioButton;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import destination.Destination;
import app.payment.model.PaymentModel;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import field.account.action.AccountFieldAction;
import field.account.action.ActionListenerAction;
import field.account.action.ClearTextAction;
import field.account.action.DatePickerAction;
import di.WizardComponent;
import thesaurus.ThesaurusModel;
import app.wizard.step.WizardStep;
import wizardstep.WizardStepRouter;
import androidx.fragment.app.FragmentManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import ui.cashrequest.CashRequestDestinationAdapter;

/**
 * Sits between the wizard, which injects it and calls isNavigationAllowed and getFieldKeys, and
 * CashRequestPresenter, which drives it through the CashRequestView methods. It holds two item
 * lists and keeps them in step with their adapters and reference processors by hand after every
 * change.
 */
public final class CashRequestRequisitesFragment extends BaseWizardFragment<FragmentCashRequestWizardRequisitesStepBinding> implements CashRequestView {
    /**
     * Starts the bank branch picker and routes its result to onBankBranchResult. Like the other
     * two launchers it is registered in the constructor, because the fragment API needs
     * registerForActivityResult to be called before the fragment is created.
     */
    private final ActivityResultLauncher<Intent> bankBranchLauncher;
    private final ActivityResultLauncher<Intent> purposeLauncher;
    /**
     * Withdrawal line items. Several paths reassign the field with a new list (replaceAmount,
     * showSymbolList), so code must read the field again each time and must not keep the old list.
     */
    private List<Destination> purposeItems;
    /**
     * Item adapter for purposes, built on first use; its remove, edit and amount callbacks are
     * installed when purposeAdapter is built.
     */
    private final Lazy purposeConfig;
    /**
     * Composite item source that wraps purposeConfig as its only source; this is the object set on
     * rvPurpose and given copies of purposeItems.
     */
    private final Lazy purposeAdapter;
    private final ActivityResultLauncher<Intent> incomeSourceLauncher;
    /**
     * Deposit line items, handled the same way as purposeItems but fed to
     * incomeSourceReferenceProcessor with updateAmountText instead of bindList.
     */
    private List<Destination> incomeSourceItems;
    private final Lazy incomeSourceConfig;
    private final Lazy incomeSourceAdapter;
    /**
     * Filled by injection. Its getWizardRouter() returns the PaymentModel that this step reads and
     * writes for operation type, details flag, cash details, message, branch name and bank code.
     */
    public WizardPresenter tellaRia;
    /**
     * Found through tellaRia.findStep in onViewCreated; onNextClick calls its requestOpen to move
     * the wizard on.
     */
    private WizardStep wizardStep;
    /**
     * This field and the public fields below it are filled by component.injector().inject(this) in
     * onComponentReady; their getters throw until then.
     */
    public DateFieldModel paymentDateViewProcessor;
    public SbpAmountField amountViewProcessor;
    public PayerAccountPresenter3 payerAccountViewProcessor;
    public ValueFieldPresenter addedInfoViewProcessor;
    public DocumentListJsonBinder purposeReferenceProcessor;
    public PaymentAmountListField incomeSourceReferenceProcessor;
    public BankBranchFieldBinder bankBranchesReferenceProcessor;
    public CommentOptionsController clientCommentViewProcessor;
    public SbpAccountBinder payerAccountController;
    public CashRequestPresenter presenter;

    /**
     * Hands BindingInflater to the base class so it can inflate the step's layout, sets up empty
     * item lists and lazy adapters, then registers the three result launchers.
     */
    public CashRequestRequisitesFragment() {
        super(BindingInflater.INSTANCE);
        this.purposeItems = new ArrayList();
        // The adapters are lazy because their factories call getTellaRia(), which throws until
        // injection fills tellaRia. Building them eagerly in the constructor would fail, so the
        // first use must come after onComponentReady.
        this.purposeConfig = LazyKt.lazy(new Function0<CashRequestDestinationAdapter>() {
            @Override
            public final CashRequestDestinationAdapter invoke() {
                return new CashRequestDestinationAdapter(CashRequestRequisitesFragment.this.getTellaRia().getWizardRouter());
            }
        });
        // Reading getPurposeConfig here forces purposeConfig to be built first, so both lazies
        // resolve together the first time the purpose adapter is used.
        this.purposeAdapter = LazyKt.lazy(new Function0<CompositeItemSource>() {
            @Override
            public final CompositeItemSource invoke() {
                CompositeItemSource.Builder builder = new CompositeItemSource.Builder();
                CashRequestDestinationAdapter purposeConfig = CashRequestRequisitesFragment.this.getPurposeConfig();
                final CashRequestRequisitesFragment fragment = CashRequestRequisitesFragment.this;
                // Removing a row drops it from purposeItems by position, pushes a copy to the
                // adapter, recomputes the total, rebinds the purpose processor and clears the
                // added info field, so the field never keeps text that matched the old list.
                purposeConfig.setOnRemoveClick(new Function1<Integer, Unit>() {
                    @Override
                    public final Unit invoke(Integer position) {
                        // The Integer position is unboxed into removeItem's int parameter, so
                        // List.remove(int) removes by index and does not search for an equal
                        // object.
                        fragment.removeItem(position, fragment.purposeItems, fragment.getPurposeAdapter());
                        fragment.updateTotalAmount(fragment.purposeItems);
                        fragment.getPurposeReferenceProcessor().bindList(fragment.purposeItems);
                        fragment.getAddedInfoViewProcessor().resetValue();
                        return Unit.INSTANCE;
                    }
                });
                // Editing an item opens the purpose thesaurus with the row's position, its current
                // amount and the whole list. The chosen value comes back through purposeLauncher
                // to onPurposeResult, which replaces that row.
                purposeConfig.setOnAmountEdited(new Function2<Integer, BigDecimal, Unit>() {
                    @Override
                    public final Unit invoke(Integer position, BigDecimal amount) {
                        Intrinsics.checkNotNullParameter(amount, "amount");
                        ActivityResultLauncher<Intent> activityResultLauncher = fragment.purposeLauncher;
                        PurposeThesaurusActivity.PurposeIntentFactory purposeIntentFactory = PurposeThesaurusActivity.factory;
                        Context requireContext = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                        activityResultLauncher.launch(purposeIntentFactory.createIntent(requireContext, position, amount, fragment.purposeItems));
                        return Unit.INSTANCE;
                    }
                });
                // A typed amount change builds a new list through replaceAmount and reassigns
                // purposeItems, then updates the total. The adapter is not given the new list
                // here, so it keeps showing the rows it already has.
                purposeConfig.setOnAmountChanged(new Function2<Integer, BigDecimal, Unit>() {
                    @Override
                    public final Unit invoke(Integer index, BigDecimal amount) {
                        Intrinsics.checkNotNullParameter(amount, "amount");
                        fragment.purposeItems = fragment.replaceAmount(fragment.purposeItems, index, amount);
                        fragment.updateTotalAmount(fragment.purposeItems);
                        return Unit.INSTANCE;
                    }
                });
                return builder.addSource(purposeConfig).build();
            }
        });
        this.incomeSourceItems = new ArrayList();
        this.incomeSourceConfig = LazyKt.lazy(new Function0<CashRequestDestinationAdapter>() {
            @Override
            public final CashRequestDestinationAdapter invoke() {
                return new CashRequestDestinationAdapter(CashRequestRequisitesFragment.this.getTellaRia().getWizardRouter());
            }
        });
        // Built the same way as purposeAdapter, but its callbacks act on incomeSourceItems,
        // incomeSourceLauncher and the income source processor.
        this.incomeSourceAdapter = LazyKt.lazy(new Function0<CompositeItemSource>() {
            @Override
            public final CompositeItemSource invoke() {
                CompositeItemSource.Builder builder = new CompositeItemSource.Builder();
                CashRequestDestinationAdapter incomeSourceConfig = CashRequestRequisitesFragment.this.getIncomeSourceConfig();
                final CashRequestRequisitesFragment fragment = CashRequestRequisitesFragment.this;
                incomeSourceConfig.setOnRemoveClick(new Function1<Integer, Unit>() {
                    @Override
                    public final Unit invoke(Integer position) {
                        // Same remove steps as for purposes, except the processor is refreshed
                        // with updateAmountText rather than bindList.
                        fragment.removeItem(position, fragment.incomeSourceItems, fragment.getIncomeSourceAdapter());
                        fragment.updateTotalAmount(fragment.incomeSourceItems);
                        fragment.getIncomeSourceReferenceProcessor().updateAmountText(fragment.incomeSourceItems);
                        fragment.getAddedInfoViewProcessor().resetValue();
                        return Unit.INSTANCE;
                    }
                });
                // Opens the income source thesaurus for the row; the result is handled by
                // onIncomeSourceResult.
                incomeSourceConfig.setOnAmountEdited(new Function2<Integer, BigDecimal, Unit>() {
                    @Override
                    public final Unit invoke(Integer position, BigDecimal amount) {
                        Intrinsics.checkNotNullParameter(amount, "amount");
                        ActivityResultLauncher<Intent> activityResultLauncher = fragment.incomeSourceLauncher;
                        IncomeSourceThesaurusActivity.Launcher launcher = IncomeSourceThesaurusActivity.launcher;
                        Context requireContext = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                        activityResultLauncher.launch(launcher.createIntent(requireContext, position, amount, fragment.incomeSourceItems));
                        return Unit.INSTANCE;
                    }
                });
                // Same as the purpose amount callback: reassigns incomeSourceItems with a copy
                // holding the new amount and recomputes the total.
                incomeSourceConfig.setOnAmountChanged(new Function2<Integer, BigDecimal, Unit>() {
                    @Override
                    public final Unit invoke(Integer index, BigDecimal amount) {
                        Intrinsics.checkNotNullParameter(amount, "amount");
                        fragment.incomeSourceItems = fragment.replaceAmount(fragment.incomeSourceItems, index, amount);
                        fragment.updateTotalAmount(fragment.incomeSourceItems);
                        return Unit.INSTANCE;
                    }
                });
                return builder.addSource(incomeSourceConfig).build();
            }
        });
        // Each launcher's lambda passes this fragment and the ActivityResult to a static handler,
        // so the handler always acts on the current fragment's lists and processors.
        ActivityResultLauncher<Intent> bankBranchRegistration = registerForActivityResult(new StartActivityForResult(), result -> CashRequestRequisitesFragment.onBankBranchResult(this, result));
        Intrinsics.checkNotNullExpressionValue(bankBranchRegistration, "registerForActivityResult(...)");
        this.bankBranchLauncher = bankBranchRegistration;
        ActivityResultLauncher<Intent> purposeRegistration = registerForActivityResult(new StartActivityForResult(), result -> CashRequestRequisitesFragment.onPurposeResult(this, result));
        Intrinsics.checkNotNullExpressionValue(purposeRegistration, "registerForActivityResult(...)");
        this.purposeLauncher = purposeRegistration;
        ActivityResultLauncher<Intent> incomeSourceRegistration = registerForActivityResult(new StartActivityForResult(), result -> CashRequestRequisitesFragment.onIncomeSourceResult(this, result));
        Intrinsics.checkNotNullExpressionValue(incomeSourceRegistration, "registerForActivityResult(...)");
        this.incomeSourceLauncher = incomeSourceRegistration;
    }

    // Writes the sum of the item amounts into the amount field when details are enabled.
    private final void updateTotalAmount(List<Destination> items) {
        // Boolean.parseBoolean gives false for null or any text other than "true" (case ignored),
        // so with details off the amount field is left as the user typed it and no sum is written.
        if (!Boolean.parseBoolean(getTellaRia().getWizardRouter().detailsEnabled().getValue())) {
            return;
        }
        BigDecimal total = BigDecimal.ZERO;

        Collection<Unit> results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (Destination item : items) {
            Intrinsics.checkNotNullExpressionValue(total, "element");
            BigDecimal amount = item.getAmount();
            // BigDecimal addition keeps the exact scale, for example 100.50 + 200 gives 300.50.
            total = total.add(amount);
            Intrinsics.checkNotNullExpressionValue(total, "add(...)");
            results.add(Unit.INSTANCE);
        }
        EditFieldView editFieldView = ((FragmentCashRequestWizardRequisitesStepBinding) getBinding()).efAmount;
        SbpAmountField amountProcessor = getAmountViewProcessor();
        // toPlainString avoids exponent form, so a total such as 1E+3 is passed to formatAmount as
        // "1000".
        String plainString = total.toPlainString();
        Intrinsics.checkNotNullExpressionValue(plainString, "toPlainString(...)");
        editFieldView.setText(amountProcessor.formatAmount(plainString));
    }

    /**
     * Removes by index, so a position outside 0..size-1 throws IndexOutOfBoundsException. The
     * adapter then gets a copy of the list and is told to redraw rows 0..size-1, which refreshes
     * the numbering of the rows that remain.
     */
    private final void removeItem(int itemNumber, List<Destination> sourceList, CompositeItemSource adapter) {
        sourceList.remove(itemNumber);
        adapter.setItems(CollectionsKt.toList(sourceList));
        adapter.notifyItemRangeChanged(0, sourceList.size());
    }

    /**
     * Attaches the purpose adapter to rvPurpose, lets its rows be edited only when details are
     * enabled, and shows the current items.
     */
    private final void setupPurposeList() {
        ((FragmentCashRequestWizardRequisitesStepBinding) getBinding()).rvPurpose.setAdapter(getPurposeAdapter());
        getPurposeConfig().setEditable(Boolean.parseBoolean(getTellaRia().getWizardRouter().detailsEnabled().getValue()));
        getPurposeAdapter().setItems(CollectionsKt.toList(this.purposeItems));
        // An empty list gets one blank row, so the user always has a row to fill and the
        // processors never receive an empty list from onViewCreated.
        if (this.purposeItems.isEmpty()) {
            this.purposeItems.clear();
            addEmptyItem(this.purposeItems, getPurposeAdapter());
        }
    }

    /**
     * Mirror of setupPurposeList for rvIncomeSource and incomeSourceItems.
     */
    private final void setupIncomeSourceList() {
        ((FragmentCashRequestWizardRequisitesStepBinding) getBinding()).rvIncomeSource.setAdapter(getIncomeSourceAdapter());
        getIncomeSourceConfig().setEditable(Boolean.parseBoolean(getTellaRia().getWizardRouter().detailsEnabled().getValue()));
        getIncomeSourceAdapter().setItems(CollectionsKt.toList(this.incomeSourceItems));
        if (this.incomeSourceItems.isEmpty()) {
            this.incomeSourceItems.clear();
            addEmptyItem(this.incomeSourceItems, getIncomeSourceAdapter());
        }
    }

    /**
     * Returns a new mutable list the same length as the input, with only the element at itemNumber
     * replaced. For example, on [a, b, c] with itemNumber 1 and amount 50 it returns [a,
     * Destination(1, b.code, b.name, 50), c]. An itemNumber outside the range gives an unchanged
     * copy. The result is mutable because later remove, set and add calls work on it in place.
     */
    private final List<Destination> replaceAmount(List<Destination> list, int itemNumber, BigDecimal amount) {
        int index = 0;
        Collection<Destination> replaced = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Destination item : list) {
            int currentIndex = index;
            index++;
            // The index guard only trips if the counter wraps past Integer.MAX_VALUE.
            if (currentIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            replaced.add(currentIndex == itemNumber ? new Destination(itemNumber, item.getCode(), item.getName(), amount) : item);
        }
        return CollectionsKt.toMutableList(replaced);
    }

    /**
     * Each of these four getters resolves its Lazy on first call; the first call must come after
     * injection because the factories read getTellaRia().
     */
    private final CashRequestDestinationAdapter getPurposeConfig() {
        return (CashRequestDestinationAdapter) this.purposeConfig.getValue();
    }

    private final CompositeItemSource getPurposeAdapter() {
        return (CompositeItemSource) this.purposeAdapter.getValue();
    }

    private final CashRequestDestinationAdapter getIncomeSourceConfig() {
        return (CashRequestDestinationAdapter) this.incomeSourceConfig.getValue();
    }

    private final CompositeItemSource getIncomeSourceAdapter() {
        return (CompositeItemSource) this.incomeSourceAdapter.getValue();
    }

    /**
     * Throws if injection has not set tellaRia yet. The return null after it is never reached.
     * The other injected getters below follow the same rule.
     */
    public final WizardPresenter getTellaRia() {
        WizardPresenter wizardPresenter = this.tellaRia;
        if (wizardPresenter != null) {
            return wizardPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tellaRia");
        return null;
    }

    @Override
    public boolean isNavigationAllowed() {
        // Uses the non-short-circuit & so all seven isValid calls run even after one returns
        // false. With && any validator after the first failure would be skipped, along with
        // whatever it does to its view.
        return getBankBranchesReferenceProcessor().isValid() & getPaymentDateViewProcessor().isValid() & getAmountViewProcessor().isValid() & getPayerAccountViewProcessor().isValid() & getPurposeReferenceProcessor().isValid() & getIncomeSourceReferenceProcessor().isValid() & getAddedInfoViewProcessor().isValid();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Looks up the wizard's step object by class. A missing step throws before anything is
        // attached.
        WizardStep wizardStep = (WizardStep) getTellaRia().findStep(Reflection.getOrCreateKotlinClass(WizardStep.class));
        this.wizardStep = wizardStep;
        if (wizardStep == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            wizardStep = null;
        }
        // Both the step and the presenter are attached to this view before buildCashDetails, so
        // the presenter's callbacks such as showCashDetailsJson, showTypeState and showSymbolList
        // can reach the fragment while it builds.
        wizardStep.attachView(this);
        getPresenter().attachView(this);
        final FragmentCashRequestWizardRequisitesStepBinding binding = (FragmentCashRequestWizardRequisitesStepBinding) getBinding();
        Pair[] pairArr = new Pair[1];
        final PaymentModel model = getTellaRia().getWizardRouter();
        // Passes the model's current cash details, message and branch name; the presenter can
        // write values back into the same model through showCashDetailsJson and showCashMessage.
        getPresenter().buildCashDetails(model.cashDetails().getValue(), model.cashMessage().getValue(), model.branchName().getValue());
        binding.setModel(model);
        EditFieldView efAccount = binding.efAccount;
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        SbpAccountBinder accountController = getPayerAccountController();
        // The account field's action uses the child fragment manager, so anything it shows is
        // owned by this fragment.
        efAccount.addActions(new AccountFieldAction(childFragmentManager, accountController));
        EditFieldView efDate = binding.efDate;
        DatePickerAction datePickerAction = new DatePickerAction(false, false, 3, null);
        // The minimum date is the moment the view is created, so dates before today cannot be
        // picked.
        datePickerAction.setMinDate(new Date());
        efDate.addActions(datePickerAction);
        binding.efAmount.addActions(new ClearTextAction());
        binding.efMoreInfo.addActions(new ClearTextAction());
        EditFieldView efBankBranch = binding.efBankBranch;
        Function0<Unit> function0 = new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                // A tap on the bank branch field opens the branch thesaurus for the model's bank
                // code.
                return CashRequestRequisitesFragment.onBankBranchClick(CashRequestRequisitesFragment.this, model);
            }
        };
        efBankBranch.addActions(new ActionListenerAction(false, function0, 1, null));
        WizardStepRouter router = (WizardStepRouter) getTellaRia().findStep(Reflection.getOrCreateKotlinClass(WizardStepRouter.class));
        // Sends the current operation type code under "TYPE" to the step router;
        // onOperationTypeChanged sends the same map again on every radio change.
        pairArr[0] = TuplesKt.to("TYPE", model.operationType().getCode());
        router.navigate(MapsKt.mapOf(pairArr));
        // Radio changes set the model's operation type and refresh the matching list's total and
        // processor.
        binding.rgOperationType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                CashRequestRequisitesFragment.onOperationTypeChanged(model, CashRequestRequisitesFragment.this, radioGroup, checkedId);
            }
        });
        // Binds the field processors to their views before the editability and list setup below
        // use them.
        initFieldViews();
        // Field editability is the opposite of the details flag: with details on, the row items
        // drive the values and the plain fields are locked.
        model.fieldState().setEditable(!Boolean.parseBoolean(model.detailsEnabled().getValue()));
        TextView tvAddDestinationField = binding.tvAddDestinationField;
        Intrinsics.checkNotNullExpressionValue(tvAddDestinationField, "tvAddDestinationField");
        // The add-row link is shown only when details are enabled, which matches the rows being
        // editable.
        ViewUtilsKt.setVisibleIf(tvAddDestinationField, Boolean.parseBoolean(model.detailsEnabled().getValue()));
        // Both lists are set up whatever the operation type, so switching types later finds each
        // adapter already attached and holding at least one row.
        setupPurposeList();
        getPurposeReferenceProcessor().bindList(this.purposeItems);
        setupIncomeSourceList();
        getIncomeSourceReferenceProcessor().updateAmountText(this.incomeSourceItems);
        TextView addDestinationField = binding.tvAddDestinationField;
        Intrinsics.checkNotNullExpressionValue(addDestinationField, "tvAddDestinationField");
        // A click on the add link appends a blank row to the list for the current type; the
        // debounce guards against double taps adding two rows.
        ViewUtilsKt.setOnClickDebounced(addDestinationField, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                return CashRequestRequisitesFragment.onAddDestinationClick(CashRequestRequisitesFragment.this, model);
            }
        });
        Button btnNext = binding.btnNext;
        Intrinsics.checkNotNullExpressionValue(btnNext, "btnNext");
        // Next pushes the current list to its processor and then asks the wizard step to open the
        // next screen.
        ViewUtilsKt.setOnClickDebounced(btnNext, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                return CashRequestRequisitesFragment.onNextClick(CashRequestRequisitesFragment.this, model);
            }
        });
    }

    /**
     * Passes the model's bank code to the branch thesaurus; the chosen branch comes back to
     * onBankBranchResult.
     */
    private static final Unit onBankBranchClick(CashRequestRequisitesFragment fragment, PaymentModel model) {
        ActivityResultLauncher<Intent> activityResultLauncher = fragment.bankBranchLauncher;
        BankBranchesThesaurusActivity.Companion companion = BankBranchesThesaurusActivity.Companion;
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        activityResultLauncher.launch(companion.createIntent(requireContext, model.bankCode().getValue()));
        return Unit.INSTANCE;
    }

    /**
     * Only the two known radio ids change the operation type. Any other id leaves the type as it
     * was, but the router is still called with the current type.
     */
    private static final void onOperationTypeChanged(PaymentModel docModel, CashRequestRequisitesFragment fragment, RadioGroup group, int checkedId) {
        if (checkedId == IdRes.rbGetCash) {
            docModel.operationType().setValue(AccountType2.WITHDRAWAL.getCode());
            fragment.updateTotalAmount(fragment.purposeItems);
            fragment.getPurposeReferenceProcessor().bindList(fragment.purposeItems);
        } else if (checkedId == IdRes.rbDepositCash) {
            docModel.operationType().setValue(AccountType2.DEPOSIT.getCode());
            fragment.updateTotalAmount(fragment.incomeSourceItems);
            fragment.getIncomeSourceReferenceProcessor().updateAmountText(fragment.incomeSourceItems);
        }
        ((WizardStepRouter) fragment.getTellaRia().findStep(Reflection.getOrCreateKotlinClass(WizardStepRouter.class))).navigate(MapsKt.mapOf(new Pair[]{TuplesKt.to("TYPE", docModel.operationType().getCode())}));
    }

    private static final Unit onAddDestinationClick(CashRequestRequisitesFragment fragment, PaymentModel model) {
        // Compares with getCode(); every type that is not withdrawal, deposit included, adds to
        // the income source list.
        if (Intrinsics.areEqual(model.operationType().getCode(), AccountType2.WITHDRAWAL.getCode())) {
            fragment.addEmptyItem(fragment.purposeItems, fragment.getPurposeAdapter());
        } else {
            fragment.addEmptyItem(fragment.incomeSourceItems, fragment.getIncomeSourceAdapter());
        }
        return Unit.INSTANCE;
    }

    /**
     * Sends the list for the current type to its processor so the submitted data matches what is
     * on screen, then calls requestOpen. A missing wizardStep throws here.
     */
    private static final Unit onNextClick(CashRequestRequisitesFragment fragment, PaymentModel model) {
        if (Intrinsics.areEqual(model.operationType().getCode(), AccountType2.WITHDRAWAL.getCode())) {
            fragment.getPurposeReferenceProcessor().bindList(fragment.purposeItems);
        } else {
            fragment.getIncomeSourceReferenceProcessor().updateAmountText(fragment.incomeSourceItems);
        }
        WizardStep step = fragment.wizardStep;
        if (step == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            step = null;
        }
        step.requestOpen();
        return Unit.INSTANCE;
    }

    @Override
    public void showCashDetailsJson(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        getTellaRia().getWizardRouter().cashDetails().setValue(value);
    }

    @Override
    public void showTypeState(boolean payoffEnabled, boolean cashEnabled, AccountType2 type) {
        Intrinsics.checkNotNullParameter(type, "type");
        FragmentCashRequestWizardRequisitesStepBinding binding = (FragmentCashRequestWizardRequisitesStepBinding) getBinding();
        MaterialRadioButton rbGetCash = binding.rbGetCash;
        Intrinsics.checkNotNullExpressionValue(rbGetCash, "rbGetCash");
        ViewUtilsKt.setVisibleIf(rbGetCash, payoffEnabled);
        MaterialRadioButton rbDepositCash = binding.rbDepositCash;
        Intrinsics.checkNotNullExpressionValue(rbDepositCash, "rbDepositCash");
        ViewUtilsKt.setVisibleIf(rbDepositCash, cashEnabled);
        switch (type) {
            case WITHDRAWAL:
                binding.rbGetCash.setChecked(true);
                return;
            case DEPOSIT:
                binding.rbDepositCash.setChecked(true);
                return;
            default:
                return;
        }
    }

    @Override
    public void onComponentReady(WizardComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.injector().inject(this);
    }

    @Override
    public void showCashMessage(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        getTellaRia().getWizardRouter().cashMessage().setValue(value);
    }

    @Override
    public void showSymbolList(List<Destination> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        if (Intrinsics.areEqual(getTellaRia().getWizardRouter().operationType().getCode(), AccountType2.WITHDRAWAL.getCode())) {
            this.purposeItems = list;
        } else {
            this.incomeSourceItems = list;
        }
    }

    @Override
    public String[] getFieldKeys() {
        ArrayList<String> fieldNames = CollectionsKt.arrayListOf(new String[]{"PAYMENT_DATE", "CASH_SUM", "PAYER_ACCOUNT", "ADDED_INFO", "DETAILS", "RECEPTION_CASH_DETAILS", "BRANCH_NAME_WITH_CODE"});
        fieldNames.addAll(collectDetailKeys());
        return (String[]) fieldNames.toArray(new String[0]);
    }

    // Builds the per-item "DETAILS.<index>.*" field keys for the list of the selected operation type.
    private final List<String> collectDetailKeys() {
        List<String> keys = CollectionsKt.createListBuilder();

        // Picks the list by comparing operationType().getValue() with the withdrawal code.
        Iterable<Destination> items = Intrinsics.areEqual(getTellaRia().getWizardRouter().operationType().getValue(), AccountType2.WITHDRAWAL.getCode()) ? this.purposeItems : this.incomeSourceItems;
        int index = 0;
        for (Destination item : items) {
            int currentIndex = index;
            index++;
            if (currentIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // Each row always adds its AMOUNT key; DESCRIPTION and CODE are added only when
            // details are enabled, so with details off three rows give just three keys.
            keys.add("DETAILS." + currentIndex + ".AMOUNT");
            if (Boolean.parseBoolean(getTellaRia().getWizardRouter().detailsEnabled().getValue())) {
                keys.add("DETAILS." + currentIndex + ".DESCRIPTION");
                keys.add("DETAILS." + currentIndex + ".CODE");
            }
        }
        return CollectionsKt.build(keys);
    }

    @Override
    public void onDestroyView() {
        // Detaches the presenter so its callbacks stop reaching a destroyed view; the wizard step
        // attached in onViewCreated is not detached here.
        super.onDestroyView();
        getPresenter().detachView();
    }

    /**
     * Ignores cancelled results and results without data. Otherwise it writes the chosen purpose
     * into the row the picker was opened for.
     */
    private static final void onPurposeResult(CashRequestRequisitesFragment fragment, ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intent data = result.getData();
        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
            ThesaurusModel purpose;
            // Android 13 (TIRAMISU) and later use the typed getParcelableExtra; older versions
            // read the untyped extra and keep it only if it is a ThesaurusModel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                purpose = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
            } else {
                Parcelable extra = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
                purpose = (ThesaurusModel) (extra instanceof ThesaurusModel ? extra : null);
            }
            // A missing or wrong-typed model throws IllegalStateException that names the required
            // extra.
            if (purpose == null) {
                throw new IllegalStateException(("Не передан обязательный аргумент " + "EXTRA_KEY_THESAURUS_MODEL").toString());
            }
            // The position defaults to 0 when absent. The amount string is parsed exactly, a
            // missing one becomes zero, and a malformed one makes the BigDecimal constructor throw
            // NumberFormatException.
            int itemNumber = data.getIntExtra("EXTRA_KEY_PURPOSE_ITEM_POSITION", 0);
            String stringExtra = data.getStringExtra("EXTRA_KEY_PURPOSE_ITEM_AMOUNT");
            BigDecimal amount;
            if (stringExtra != null) {
                amount = new BigDecimal(stringExtra);
            } else {
                amount = BigDecimal.ZERO;
            }
            // Replaces the row in place with the chosen id as its code, the chosen name and the
            // returned amount. A position outside the list throws IndexOutOfBoundsException.
            fragment.purposeItems.set(itemNumber, new Destination(itemNumber, purpose.getId(), purpose.getName(), amount));
            fragment.getPurposeReferenceProcessor().bindList(fragment.purposeItems);
            // After the processor is rebound, its amount and the added info are reset; then the
            // adapter gets a copy and the total is recomputed from the new amounts.
            fragment.getPurposeReferenceProcessor().resetAmount();
            fragment.getAddedInfoViewProcessor().resetValue();
            fragment.getPurposeAdapter().setItems(CollectionsKt.toList(fragment.purposeItems));
            fragment.updateTotalAmount(fragment.purposeItems);
        }
    }

    /**
     * The new row's number is lastIndex + 1, which equals the old size: an empty list gives 0, and
     * two rows give 2. The adapter then redraws rows 0..size-1.
     */
    private final void addEmptyItem(List<Destination> sourceList, CompositeItemSource adapter) {
        sourceList.add(new Destination(CollectionsKt.getLastIndex(sourceList) + 1, null, null, null, 14, null));
        adapter.setItems(CollectionsKt.toList(sourceList));
        adapter.notifyItemRangeChanged(0, sourceList.size());
    }

    /**
     * Binds the date, amount, account, extra info and client comment processors to their views and
     * refreshes the bank branch processor; onViewCreated calls this once per view.
     */
    private final void initFieldViews() {
        FragmentCashRequestWizardRequisitesStepBinding binding = (FragmentCashRequestWizardRequisitesStepBinding) getBinding();
        EditFieldView efDate = binding.efDate;
        Intrinsics.checkNotNullExpressionValue(efDate, "efDate");
        getPaymentDateViewProcessor().bind(efDate);
        SbpAmountField amountProcessor = getAmountViewProcessor();
        EditFieldView efAmount = binding.efAmount;
        Intrinsics.checkNotNullExpressionValue(efAmount, "efAmount");
        amountProcessor.bindView(efAmount);
        PayerAccountPresenter3 payerAccountProcessor = getPayerAccountViewProcessor();
        EditFieldView efAccount = binding.efAccount;
        Intrinsics.checkNotNullExpressionValue(efAccount, "efAccount");
        payerAccountProcessor.initView(efAccount);
        ValueFieldPresenter addedInfoProcessor = getAddedInfoViewProcessor();
        EditFieldView efMoreInfo = binding.efMoreInfo;
        Intrinsics.checkNotNullExpressionValue(efMoreInfo, "efMoreInfo");
        addedInfoProcessor.bindView(efMoreInfo);
        getBankBranchesReferenceProcessor().refresh();
        CommentOptionsController clientCommentProcessor = getClientCommentViewProcessor();
        EditFieldView efClientComment = binding.efClientComment;
        Intrinsics.checkNotNullExpressionValue(efClientComment, "efClientComment");
        clientCommentProcessor.bind(efClientComment);
    }

    /**
     * Same steps as onPurposeResult, using the income source position and amount extras,
     * incomeSourceItems and updateAmountText.
     */
    private static final void onIncomeSourceResult(CashRequestRequisitesFragment fragment, ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intent data = result.getData();
        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
            ThesaurusModel incomeSource;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                incomeSource = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
            } else {
                Parcelable extra = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
                incomeSource = (ThesaurusModel) (extra instanceof ThesaurusModel ? extra : null);
            }
            if (incomeSource == null) {
                throw new IllegalStateException(("Не передан обязательный аргумент " + "EXTRA_KEY_THESAURUS_MODEL").toString());
            }
            int itemNumber = data.getIntExtra("EXTRA_KEY_INCOME_SOURCE_ITEM_POSITION", 0);
            String stringExtra = data.getStringExtra("EXTRA_KEY_INCOME_SOURCE_ITEM_AMOUNT");
            BigDecimal amount;
            if (stringExtra != null) {
                amount = new BigDecimal(stringExtra);
            } else {
                amount = BigDecimal.ZERO;
            }
            fragment.incomeSourceItems.set(itemNumber, new Destination(itemNumber, incomeSource.getId(), incomeSource.getName(), amount));
            fragment.getIncomeSourceReferenceProcessor().updateAmountText(fragment.incomeSourceItems);
            fragment.getIncomeSourceReferenceProcessor().resetAmount();
            fragment.getAddedInfoViewProcessor().resetValue();
            fragment.getIncomeSourceAdapter().setItems(CollectionsKt.toList(fragment.incomeSourceItems));
            fragment.updateTotalAmount(fragment.incomeSourceItems);
        }
    }

    public final ValueFieldPresenter getAddedInfoViewProcessor() {
        ValueFieldPresenter valueFieldPresenter = this.addedInfoViewProcessor;
        if (valueFieldPresenter != null) {
            return valueFieldPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("addedInfoViewProcessor");
        return null;
    }

    public final SbpAmountField getAmountViewProcessor() {
        SbpAmountField sbpAmountField = this.amountViewProcessor;
        if (sbpAmountField != null) {
            return sbpAmountField;
        }
        Intrinsics.throwUninitializedPropertyAccessException("amountViewProcessor");
        return null;
    }

    public final BankBranchFieldBinder getBankBranchesReferenceProcessor() {
        BankBranchFieldBinder bankBranchFieldBinder = this.bankBranchesReferenceProcessor;
        if (bankBranchFieldBinder != null) {
            return bankBranchFieldBinder;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bankBranchesReferenceProcessor");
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

    public final PaymentAmountListField getIncomeSourceReferenceProcessor() {
        PaymentAmountListField paymentAmountListField = this.incomeSourceReferenceProcessor;
        if (paymentAmountListField != null) {
            return paymentAmountListField;
        }
        Intrinsics.throwUninitializedPropertyAccessException("incomeSourceReferenceProcessor");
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

    public final PayerAccountPresenter3 getPayerAccountViewProcessor() {
        PayerAccountPresenter3 payerAccountFieldProcessor = this.payerAccountViewProcessor;
        if (payerAccountFieldProcessor != null) {
            return payerAccountFieldProcessor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("payerAccountViewProcessor");
        return null;
    }

    public final DateFieldModel getPaymentDateViewProcessor() {
        DateFieldModel paymentDateFieldProcessor = this.paymentDateViewProcessor;
        if (paymentDateFieldProcessor != null) {
            return paymentDateFieldProcessor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("paymentDateViewProcessor");
        return null;
    }

    public final CashRequestPresenter getPresenter() {
        CashRequestPresenter cashRequestPresenter = this.presenter;
        if (cashRequestPresenter != null) {
            return cashRequestPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public final DocumentListJsonBinder getPurposeReferenceProcessor() {
        DocumentListJsonBinder documentListJsonBinder = this.purposeReferenceProcessor;
        if (documentListJsonBinder != null) {
            return documentListJsonBinder;
        }
        Intrinsics.throwUninitializedPropertyAccessException("purposeReferenceProcessor");
        return null;
    }

    /**
     * Ignores cancelled results and results without data; otherwise it fills the branch field with
     * the chosen name and code.
     */
    private static final void onBankBranchResult(CashRequestRequisitesFragment fragment, ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intent data = result.getData();
        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
            ThesaurusModel thesaurusModel;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                thesaurusModel = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
            } else {
                Parcelable extra = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
                thesaurusModel = (ThesaurusModel) (extra instanceof ThesaurusModel ? extra : null);
            }
            // As in the other handlers, a missing or wrong-typed model throws
            // IllegalStateException.
            if (thesaurusModel == null) {
                throw new IllegalStateException(("Не передан обязательный аргумент " + "EXTRA_KEY_THESAURUS_MODEL").toString());
            }
            fragment.getBankBranchesReferenceProcessor().fillBranch(thesaurusModel.getName(), thesaurusModel.getCode());
        }
    }

    /**
     * A Function1 the base class calls with a LayoutInflater to inflate this step's binding; the
     * FunctionReferenceImpl super call only records the reference's arity, owner, name and
     * signature.
     */
    static final class BindingInflater extends FunctionReferenceImpl implements Function1 {
        public static final BindingInflater INSTANCE = new BindingInflater();

        BindingInflater() {
            super(1, FragmentCashRequestWizardRequisitesStepBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentCashRequestWizardRequisitesStepBinding;", 0);
        }

        public final FragmentCashRequestWizardRequisitesStepBinding invoke(LayoutInflater p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            return FragmentCashRequestWizardRequisitesStepBinding.inflate(p0);
        }

        @Override
        public Object invoke(Object p0) {
                return invoke((LayoutInflater) p0);
        }
    }
}
