/*
 * Shows the credit lines supplied by SchedulePresenter and returns the user's pick to the hosting
 * activity as its result. The presenter is injected through injectComponent, attached as the view
 * in onViewCreated and detached in onDestroy. It pushes rows through showSchedule, toggles the
 * empty message through showEmptyState and ends the screen through exitFromScreen. Row clicks and
 * future-credit button taps go back to the presenter through the two function wrappers.
 */
package com.melrinia.mobile.presentation.feature.payments.common.credit_line;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.CreditLineSource;
import app.ui.base.BaseFragment;
import com.melrinia.mobile.databinding.FragmentSelectCreditLineBinding;
import app.di.AppComponent;
import app.payment.form.ViewUtilsKt;
import app.credit.SelectCreditLineItemModel;
import app.itemsource.CompositeItemSource;
import app.keys.ContentItem;
import payment.schedule.mvp.SchedulePresenter;
import payment.schedule.mvp.ScheduleView;
import app.util.RecyclerViewKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SelectCreditLineFragment extends BaseFragment<FragmentSelectCreditLineBinding> implements ScheduleView {
    public static final FragmentFactory Companion = new FragmentFactory();
    public static final int $stable = 8;
    /**
     * Holds the list adapter, built on first access so the row-click wrapper captures the
     * presenter only after injection. Building it in the constructor would read the still-null
     * presenter field and throw.
     */
    private final Lazy adapterLazy;

    /**
     * Set by injection. Read it through getPresenter, which throws while the field is still null.
     */
    public SchedulePresenter presenter;

    public static final class FragmentFactory {
        public final SelectCreditLineFragment newInstance() {
            return new SelectCreditLineFragment();
        }

        private FragmentFactory() {
        }

        public /* synthetic */ FragmentFactory(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public SelectCreditLineFragment() {
        super(SelectCreditLineBindingInflater.INSTANCE);
        adapterLazy = LazyKt.lazy(new Function0<CompositeItemSource>() {
            @Override
            public final CompositeItemSource invoke() {
                CompositeItemSource.Builder builder = new CompositeItemSource.Builder();
                CreditLineSource listSource = new CreditLineSource();
                listSource.setOnItemClick(new CreditLineClickRef(getPresenter()));
                return builder.addSource(listSource).build();
            }
        });
    }

    private final CompositeItemSource getAdapter() {
        return (CompositeItemSource) adapterLazy.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        getPresenter().attachView(this);

        FragmentSelectCreditLineBinding binding = getBinding();

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                onNavigationClick(SelectCreditLineFragment.this, it);
            }
        });

        // This is the first getAdapter call. It builds the composite source around one
        // CreditLineSource whose row clicks go to the presenter.
        binding.rvCreditLines.setAdapter(getAdapter());
        RecyclerView rvCreditLines = binding.rvCreditLines;
        Intrinsics.checkNotNullExpressionValue(rvCreditLines, "rvCreditLines");
        RecyclerViewKt.addDivider(rvCreditLines);

        Button btnFutureCredit = binding.btnFutureCredit;
        Intrinsics.checkNotNullExpressionValue(btnFutureCredit, "btnFutureCredit");
        ViewUtilsKt.setOnClickDebounced(btnFutureCredit, new FutureCreditClickRef(getPresenter()));
    }

    @Override
    public void showEmptyState(boolean visible) {
        TextView textView = getBinding().tvEmptyCreditLinesList;
        Intrinsics.checkNotNullExpressionValue(textView, "tvEmptyCreditLinesList");
        ViewUtilsKt.setVisibleIf(textView, visible);
    }

    @Override
    public void showSchedule(List<? extends ContentItem> creditLines) {
        Intrinsics.checkNotNullParameter(creditLines, "creditLines");
        // The raw List cast hands the items to setItems with no element type check, so the
        // ContentItem subtypes the presenter sends reach the adapter unchanged.
        getAdapter().setItems((List) creditLines);
    }

    /**
     * Sets RESULT_OK with EXTRA_KEY_FUTURE_CREDIT always present, and adds EXTRA_KEY_CREDIT_LINE
     * only when openFutureCredit is false. It then goes back through the back dispatcher to leave
     * the screen. For example, picking a line with the flag false yields both extras, while true
     * yields just the flag. With no activity attached, no result is set.
     */
    @Override
    public void exitFromScreen(SelectCreditLineItemModel selectedCreditLine, boolean openFutureCredit) {
        Activity act = getActivity();
        if (act != null) {
            Intent data = new Intent();

            data.putExtra("EXTRA_KEY_FUTURE_CREDIT", openFutureCredit);
            if (!openFutureCredit) {
                data.putExtra("EXTRA_KEY_CREDIT_LINE", selectedCreditLine);
            }
            Unit unit = Unit.INSTANCE;
            act.setResult(Activity.RESULT_OK, data);
        }
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.selectCreditLineComponent().inject(this);
    }

    /**
     * throwUninitializedPropertyAccessException always throws, so the return null is never
     * reached.
     */
    public final SchedulePresenter getPresenter() {
        SchedulePresenter schedulePresenter = presenter;
        if (schedulePresenter != null) {
            return schedulePresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onViewCreated. Detaching happens once, when the fragment itself
        // is destroyed.
        getPresenter().detachView();
    }

    /**
     * A press on the toolbar navigation icon goes through the activity's back dispatcher, the same
     * path exitFromScreen ends with.
     */
    private static final void onNavigationClick(SelectCreditLineFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
