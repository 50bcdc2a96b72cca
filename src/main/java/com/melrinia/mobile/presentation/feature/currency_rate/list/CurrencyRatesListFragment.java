/*
 * Shows the list of currency rates and wires its toolbar, pull-to-refresh and settings screen to a
 * LetterListPresenter. The presenter is attached in onViewCreated and detached in onDestroy, and
 * while attached it drives the view through showLetters, showTitle and showEmptyState. Rows go
 * into one lazily built CompositeItemSource that is also the RecyclerView adapter, so setItems
 * updates the visible list. The toolbar's settings item opens CurrencyRatesSettingsActivity
 * through a result launcher. Returning from that screen, like a pull to refresh, asks the
 * presenter to reload.
 */
package com.melrinia.mobile.presentation.feature.currency_rate.list;

import app.itemsource.CompositeItemSource;
import app.ui.base.BaseFragment;
import app.databinding.FragmentCurrencyRatesListFragmentBinding;
import app.di.AppComponent;
import app.payment.form.ViewUtilsKt;
import app.currency.rates.CurrencyRateInfoItemModel;
import app.letter.list.LetterListPresenter;
import app.letter.list.LetterListView;
import app.resources.IdRes;
import app.resources.ResourceIds;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.melrinia.mobile.presentation.feature.currency_rate.settings.CurrencyRatesSettingsActivity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import java.util.List;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

public final class CurrencyRatesListFragment extends BaseFragment<FragmentCurrencyRatesListFragmentBinding>
        implements LetterListView {
    public static final Factory Companion = new Factory();
    public static final int FLAG_BITS;

    /**
     * Public so the inject(this) call in injectComponent can fill it. Nothing in this class
     * assigns it, and getPresenter returns it as is.
     */
    public LetterListPresenter presenter;
    /**
     * Kotlin lazy: ComponentFactory builds the item source on the first getValue. That one
     * instance then serves both as the adapter and as the target of every setItems call.
     */
    private final Lazy component = LazyKt.lazy(ComponentFactory.INSTANCE);
    private final ActivityResultLauncher<Intent> resultLauncher;

    /**
     * Registering in the constructor meets the AndroidX rule that result callbacks be registered
     * before the fragment is created. Registering later, for example inside a click handler,
     * throws IllegalStateException.
     */
    public CurrencyRatesListFragment() {
        super(BindingInflater.INSTANCE);
        CurrencyRatesListFragment fragment = this;
        // Reloads the rates after returning from the settings screen
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new StartActivityForResult(), result -> onActivityResult(fragment, result));
        resultLauncher = launcher;
    }

    static {
        FLAG_BITS = 8;
    }

    private final CompositeItemSource getComponent() {
        return (CompositeItemSource) component.getValue();
    }

    private static final boolean onMenuItemClick(CurrencyRatesListFragment fragment, MenuItem item) {
        return fragment.handleMenuItem(item);
    }

    private static final void onNavigationClick(CurrencyRatesListFragment fragment, View view) {
        // Navigation taps go through the activity's OnBackPressedDispatcher, so registered back
        // callbacks get the first chance to handle them before the default back behaviour.
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    private static final void onRefresh(CurrencyRatesListFragment fragment, FragmentCurrencyRatesListFragmentBinding fragmentCurrencyRatesListFragmentBinding) {
        fragment.getPresenter().reloadLetters();
        // The spinner is turned off right after reloadLetters returns, without waiting for any
        // later result from the presenter.
        fragmentCurrencyRatesListFragmentBinding.srlCurrencyRatesList.setRefreshing(false);
    }

    private static final void onActivityResult(CurrencyRatesListFragment fragment, ActivityResult activityResult) {
        // The result code and data are ignored, so any return from the settings activity triggers
        // a reload.
        fragment.getPresenter().reloadLetters();
    }

    /**
     * Only the settings item is handled here; every other item goes to super.onOptionsItemSelected and its result is
     * returned unchanged.
     */
    private final boolean handleMenuItem(MenuItem item) {
        boolean handled;

        if (item.getItemId() == IdRes.actionCurrencyRatesSettings) {
            ActivityResultLauncher<Intent> launcher = resultLauncher;
            CurrencyRatesSettingsActivity.Companion companion = CurrencyRatesSettingsActivity.Companion;
            Context context = requireContext();

            // launch goes through the launcher registered in the constructor, so onActivityResult
            // runs when the settings activity finishes.
            launcher.launch(companion.createIntent(context));
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // attachView here is paired with detachView in onDestroy(); keep both when moving either.
        getPresenter().attachView(this);

        FragmentCurrencyRatesListFragmentBinding binding = getBinding();
        final CurrencyRatesListFragment fragment = this;
        // The listener returns handleMenuItem's result, which tells the toolbar whether the click
        // was consumed.
        binding.toolbar.setOnMenuItemClickListener(item -> onMenuItemClick(fragment, item));
        binding.toolbar.setNavigationOnClickListener(view1 -> onNavigationClick(fragment, view1));
        binding.rvCurrencyRatesList.setAdapter(getComponent());
        // The lambda captures this binding instance, so onRefresh stops the spinner of the view
        // that registered it.
        binding.srlCurrencyRatesList.setOnRefreshListener(() -> onRefresh(fragment, binding));
    }

    @Override
    public void showEmptyState(boolean empty) {
        TextView textView = getBinding().tvEmptyCurrencyRatesList;
        // Passes empty to the empty-state text and !empty to the list, so the two views always get
        // opposite flags.
        ViewUtilsKt.setVisibleIf(textView, empty);

        RecyclerView recyclerView = getBinding().rvCurrencyRatesList;
        ViewUtilsKt.setVisibleIf(recyclerView, !empty);
    }

    @Override
    public void injectComponent(AppComponent component) {
        // Hands this fragment to the inject call of the DI component's currencyRatesListComponent.
        component.currencyRatesListComponent().inject(this);
    }

    public final LetterListPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showLetters(List<CurrencyRateInfoItemModel> rates) {
        // The raw List cast drops the element type so the rate models can be passed to setItems as
        // they are.
        getComponent().setItems((List) rates);
    }

    @Override
    public void showTitle(String date) {
        // The text is the date, one space, then the suffix string. A null date shows as the word
        // null, through string concatenation.
        getBinding().tvCurrencyRatesDate.setText(date + " " + getResources().getString(ResourceIds.currencyRatesDateSuffix));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view is detached after super.onDestroy() has run.
        getPresenter().detachView();
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Takes no arguments and sets none, so every instance starts the same.
         */
        public final CurrencyRatesListFragment create() {
            return new CurrencyRatesListFragment();
        }
    }
}
