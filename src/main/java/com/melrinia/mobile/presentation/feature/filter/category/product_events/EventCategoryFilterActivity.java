/*
 * A radio-list screen for choosing one event category. The caller builds the intent with
 * Companion.newIntent. onCreate reads the filter back through readFilter and checks the matching
 * button through buttonOf. Apply maps the checked button back through categoryOf into a new
 * EventCategoryFilter. The two mappings are not inverses: INVESTMENT_INCOME is shown on Income and
 * comes back as INCOME, and INVESTMENT_EXPENSE likewise comes back as EXPENSE. The private key has
 * the same text as the shared EXTRA_KEY_FILTER_CATEGORY, so callers read the result under the
 * shared constant.
 */
package com.melrinia.mobile.presentation.feature.filter.category.product_events;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;

import app.documents.EventCategoryFilter;
import app.model.enums.EventCategory;
import app.payment.form.ViewUtilsKt;
import app.ui.base.BaseActivity;

import com.melrinia.mobile.R;

import databinding.ActivityContractorEventsFilterBinding;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The event category choice of a product's events feed, on the same radio list as the contractor
 * events filter: the category it was opened with is checked, Apply returns RESULT_OK with the
 * checked one under EXTRA_KEY_FILTER_CATEGORY, Cancel returns RESULT_CANCELED.
 */
public final class EventCategoryFilterActivity extends BaseActivity<ActivityContractorEventsFilterBinding> {
    public static final Companion Companion = new Companion(null);

    private static final String EXTRA_KEY_FILTER_CATEGORY = "EXTRA_KEY_FILTER_CATEGORY";

    public EventCategoryFilterActivity() {
        super(EventCategoryFilterActivity::inflate);
    }

    /**
     * Handed to BaseActivity as the inflater of the screen's view binding, which is then reached
     * through getBinding().
     */
    private static ActivityContractorEventsFilterBinding inflate(LayoutInflater inflater) {
        return ActivityContractorEventsFilterBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityContractorEventsFilterBinding binding = getBinding();
        // Up only finishes with no result set, so the caller gets RESULT_CANCELED, the same as
        // Cancel.
        binding.toolbar.setNavigationOnClickListener(view -> finish());
        EventCategoryFilter filter = readFilter(getIntent());
        // Checked only on a fresh start, so a recreated screen does not reset the user's choice to
        // the intent's category.
        if (savedInstanceState == null) {
            // A missing or unreadable extra gives null here, which is shown as All.
            binding.rgEvents.check(buttonOf(filter != null ? filter.getCategory() : EventCategory.ALL));
        }
        ViewUtilsKt.setOnClickDebounced(binding.btnApply, () -> {
            Intent result = new Intent();
            // The cast selects the Parcelable overload of putExtra. With nothing checked,
            // getCheckedRadioButtonId gives -1, which categoryOf turns into ALL.
            result.putExtra(EXTRA_KEY_FILTER_CATEGORY, (Parcelable) new EventCategoryFilter(categoryOf(binding.rgEvents.getCheckedRadioButtonId())));
            setResult(RESULT_OK, result);
            finish();
            return Unit.INSTANCE;
        });
        ViewUtilsKt.setOnClickDebounced(binding.btnCancel, () -> {
            setResult(RESULT_CANCELED);
            finish();
            return Unit.INSTANCE;
        });
    }

    /**
     * The radio button a category is shown on; the investment categories have none of their own and
     * show on All, Income and Expense.
     */
    static int buttonOf(EventCategory category) {
        // Example: INVESTMENT_EXPENSE checks rbEventsExpense, and an unchanged Apply then returns
        // EXPENSE, not the category the screen was opened with.
        switch (category) {
            case INCOME:
            case INVESTMENT_INCOME:
                return R.id.rbEventsIncome;
            case EXPENSE:
            case INVESTMENT_EXPENSE:
                return R.id.rbEventsExpense;
            case DRAFT:
                return R.id.rbEventsDraft;
            case DOCUMENT:
                return R.id.rbEventsDocuments;
            case NEWS:
                return R.id.rbEventsNews;
            default:
                return R.id.rbEventsAll;
        }
    }

    /**
     * The category of a checked radio button; with none checked, all events.
     */
    static EventCategory categoryOf(int checkedId) {
        if (checkedId == R.id.rbEventsIncome) {
            return EventCategory.INCOME;
        }
        if (checkedId == R.id.rbEventsExpense) {
            return EventCategory.EXPENSE;
        }
        if (checkedId == R.id.rbEventsDraft) {
            return EventCategory.DRAFT;
        }
        if (checkedId == R.id.rbEventsDocuments) {
            return EventCategory.DOCUMENT;
        }
        if (checkedId == R.id.rbEventsNews) {
            return EventCategory.NEWS;
        }
        return EventCategory.ALL;
    }

    private static EventCategoryFilter readFilter(Intent intent) {
        if (intent == null) {
            return null;
        }
        // From API 33 the typed call checks the class itself. Older versions use the untyped call
        // and an instanceof test, so an extra of another type yields null instead of a
        // ClassCastException.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return intent.getParcelableExtra(EXTRA_KEY_FILTER_CATEGORY, EventCategoryFilter.class);
        }
        Parcelable extra = intent.getParcelableExtra(EXTRA_KEY_FILTER_CATEGORY);
        return extra instanceof EventCategoryFilter ? (EventCategoryFilter) extra : null;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Both arguments must be non-null. The filter goes under the same key that readFilter
         * reads.
         */
        public final Intent newIntent(Context ctx, EventCategoryFilter filter) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(filter, "filter");
            Intent intent = new Intent(ctx, EventCategoryFilterActivity.class);
            intent.putExtra(EXTRA_KEY_FILTER_CATEGORY, (Parcelable) filter);
            return intent;
        }
    }
}
