/*
 * Lets the user pick one contractor event category from a radio group and returns the chosen
 * filter to the caller. injectComponent reads the ContractorEventsFilterParam from the launch
 * intent and builds the component that fills presenter. onCreate sets up the toolbar and buttons,
 * onPostCreate attaches the activity as the presenter's view, and onDestroy detaches it. The
 * presenter drives the screen through setFilter to check the current category and mergeFilter to
 * fold the checked button into a filter. It also calls showClearConfirmation for the clear dialog
 * and showFilterResult to set the result and finish.
 */
package com.melrinia.mobile.presentation.feature.filter.category.contractor_events;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.appcompat.app.ActionBar;

import app.ui.base.BaseActivity;
import databinding.ActivityContractorEventsFilterBinding;
import app.di.AppComponent;
import app.dialog.confirm2.ConfirmationDialog;
import contract.filter.FilterPresenter;
import contract.filter.FilterView;
import eventsfilter.ContractorEventsFilterParam;
import app.model.enums.EventCategory;
import com.melrinia.mobile.R;
import app.util.FragmentUtils;
import app.payment.form.ViewUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ContractorEventCategoryFilterActivity extends BaseActivity<ActivityContractorEventsFilterBinding> implements FilterView {

    /**
     * Shared builder for the launching intent; the null marker only selects the public
     * constructor.
     */
    public static final ContractorEventCategoryFilterActivity.IntentFactory factory = new ContractorEventCategoryFilterActivity.IntentFactory((DefaultConstructorMarker)null);
    /**
     * Filled by inject in injectComponent. Until then, getPresenter throws.
     */
    public FilterPresenter presenter;
    public static final int $stable = 8;

    public ContractorEventCategoryFilterActivity() {
        super(ContractorEventCategoryBindingInflater.INSTANCE);
    }

    /**
     * Maps the checked radio id to an EventCategory. If nothing is checked,
     * getCheckedRadioButtonId returns -1, which matches no id, so the call throws
     * IllegalStateException.
     */
    private final EventCategory getSelectedCategory() {
        int checkedRadioButtonId = this.getBinding().rgEvents.getCheckedRadioButtonId();
        EventCategory category;
        if (checkedRadioButtonId == R.id.rbEventsAll) {
            category = EventCategory.ALL;
        } else if (checkedRadioButtonId == R.id.rbEventsIncome) {
            category = EventCategory.INCOME;
        } else if (checkedRadioButtonId == R.id.rbEventsExpense) {
            category = EventCategory.EXPENSE;
        } else if (checkedRadioButtonId == R.id.rbEventsDraft) {
            category = EventCategory.DRAFT;
        } else if (checkedRadioButtonId == R.id.rbEventsDocuments) {
            category = EventCategory.DOCUMENT;
        } else {
            if (checkedRadioButtonId != R.id.rbEventsNews) {
                String message = "Неизвестный тип события";
                throw new IllegalStateException(message.toString());
            }

            category = EventCategory.NEWS;
        }

        return category;
    }

    @Override
    public void showFilterResult(boolean applied, ContractorEventsFilterParam filter) {
        if (applied) {
            Intent resultIntent = new Intent();
            // Stored under the same key the caller launched with, so the caller reads the filter
            // back with that key.
            resultIntent.putExtra("EXTRA_KEY_FILTER_CATEGORY", filter);
            Unit unit = Unit.INSTANCE;
            this.setResult(RESULT_OK, resultIntent);
        } else {
            this.setResult(RESULT_CANCELED);
        }

        this.finish();
    }

    @Override
    public void setFilter(ContractorEventsFilterParam filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        // A limited filter does not offer the draft, news and document categories
        if (filter.isLimited()) {
            RadioButton radioButton = this.getBinding().rbEventsDraft;
            Intrinsics.checkNotNullExpressionValue(radioButton, "rbEventsDraft");
            ViewUtilsKt.setGoneIf(radioButton, true);
            radioButton = this.getBinding().rbEventsNews;
            Intrinsics.checkNotNullExpressionValue(radioButton, "rbEventsNews");
            ViewUtilsKt.setGoneIf(radioButton, true);
            radioButton = this.getBinding().rbEventsDocuments;
            Intrinsics.checkNotNullExpressionValue(radioButton, "rbEventsDocuments");
            ViewUtilsKt.setGoneIf(radioButton, true);
        }

        Unit result;
        // The three investment categories have no buttons of their own and reuse All, Income and
        // Expense. For example, a filter with INVESTMENT_INCOME checks rbEventsIncome, and a later
        // mergeFilter reads that back as INCOME.
        switch (filter.getCategory()) {
            case ALL:
                this.getBinding().rbEventsAll.setChecked(true);
                result = Unit.INSTANCE;
                break;
            case INCOME:
                this.getBinding().rbEventsIncome.setChecked(true);
                result = Unit.INSTANCE;
                break;
            case EXPENSE:
                this.getBinding().rbEventsExpense.setChecked(true);
                result = Unit.INSTANCE;
                break;
            case DRAFT:
                this.getBinding().rbEventsDraft.setChecked(true);
                result = Unit.INSTANCE;
                break;
            case DOCUMENT:
                this.getBinding().rbEventsDocuments.setChecked(true);
                result = Unit.INSTANCE;
                break;
            case NEWS:
                this.getBinding().rbEventsNews.setChecked(true);
                result = Unit.INSTANCE;
                break;
            case INVESTMENT:
                this.getBinding().rbEventsAll.setChecked(true);
                result = Unit.INSTANCE;
                break;
            case INVESTMENT_INCOME:
                this.getBinding().rbEventsIncome.setChecked(true);
                result = Unit.INSTANCE;
                break;
            case INVESTMENT_EXPENSE:
                this.getBinding().rbEventsExpense.setChecked(true);
                result = Unit.INSTANCE;
                break;
            // Any category not listed above throws, so a new EventCategory value needs a case
            // here.
            default:
                String message = "Неизвестная категория";
                throw new IllegalStateException(message.toString());
        }

        FragmentUtils.exhaustive(result);
    }

    @Override
    public void showClearConfirmation() {
        // The dialog shows the clear-confirmation text with the clear action as its OK label.
        ConfirmationDialog dialog = ConfirmationDialog.Companion.newInstance$default(ConfirmationDialog.COMPANION,
                this.getString(R.string.filter_clear_confirmation), (String)null, this.getString(R.string.action_clear),
                (String)null, false, false, false, 122, (Object)null);
        // OK runs presenter.onClearConfirmClick through ClearConfirmHandler. The dialog is shown
        // under this activity's tag.
        Function0 onOk = new ClearConfirmHandler(this.getPresenter());
        dialog.setOnOkAction(onOk);
        dialog.show(this.getSupportFragmentManager(), FragmentUtils.tagOf(this));
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        Intent intent = this.getIntent();
        Bundle extras;
        ContractorEventsFilterParam filter;
        // A null intent or missing extras leave filter null and lead to the exception below. The
        // cast means a Parcelable of another type throws ClassCastException instead.
        if (intent != null && (extras = intent.getExtras()) != null) {
            filter = (ContractorEventsFilterParam)extras.getParcelable("EXTRA_KEY_FILTER_CATEGORY");
        } else {
            filter = null;
        }

        if (filter == null) {
            String message = "Не переданы параметры фильтрации списка".toString();
            throw new IllegalStateException(message);
        } else {
            // inject fills the presenter field that the lifecycle methods and click handlers read.
            component.contractorEventsFilterBuilder().withFilter(filter).build().inject(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar becomes the support action bar before the up indicator is set. Each
        // getSupportActionBar result is null-checked separately.
        this.setSupportActionBar(this.getBinding().toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_home_up);
        }

        final Button btnApply = this.getBinding().btnApply;
        Intrinsics.checkNotNullExpressionValue(btnApply, "btnApply");
        // Apply and cancel only forward to the presenter. The result is delivered when the
        // presenter calls back into showFilterResult.
        ViewUtilsKt.setOnClickDebounced(btnApply, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                ContractorEventCategoryFilterActivity.this.getPresenter().onApplyClick();
                return Unit.INSTANCE;
            }
        });
        final Button btnCancel = this.getBinding().btnCancel;
        Intrinsics.checkNotNullExpressionValue(btnCancel, "btnCancel");
        ViewUtilsKt.setOnClickDebounced(btnCancel, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                ContractorEventCategoryFilterActivity.this.getPresenter().onCancelClick();
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches after super.onDestroy, which pairs with attachView in onPostCreate.
        this.getPresenter().detachView();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Attaching in onPostCreate happens after onCreate has bound the toolbar and buttons, so
        // the binding is ready when the presenter gets its view.
        this.getPresenter().attachView(this);
    }

    /**
     * Returns the injected presenter, or throws UninitializedPropertyAccessException if injection
     * has not run.
     */
    public final FilterPresenter getPresenter() {
        FilterPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            presenter = null;
        }

        return presenter;
    }

    @Override
    public ContractorEventsFilterParam mergeFilter(ContractorEventsFilterParam filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        // Returns a copy of the incoming filter that carries the checked category. For example, a
        // filter with EXPENSE, after the user checks rbEventsIncome, comes back with INCOME.
        // Nothing checked throws through getSelectedCategory.
        return ContractorEventsFilterParam.copy$default(filter, this.getSelectedCategory(), false, 2, (Object)null);
    }

    public static final class IntentFactory {

        private IntentFactory() {
        }

        public IntentFactory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * ctx is null-checked, and the filter goes under the key that injectComponent reads from
         * the extras.
         */
        public final Intent createIntent(Context ctx, ContractorEventsFilterParam filterParam) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intent intent = new Intent(ctx, ContractorEventCategoryFilterActivity.class);
            intent.putExtra("EXTRA_KEY_FILTER_CATEGORY", filterParam);
            return intent;
        }
    }
}
