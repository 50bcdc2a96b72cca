/*
 * Runs the currency rate settings screen: a toolbar with a save action above a Compose view that
 * reads a CurrencyRatesSettingsState held in a snapshot MutableState. The SettingsPresenter is
 * attached in onPostCreate and detached in onDestroy; it pushes rates in through showRatesSettings
 * and ends the screen with close. Checkbox changes come back from the Compose screen through
 * RateCheckedFunction into updateRateSetting, which replaces the state. The save action hands the
 * current list to saveRatesSettings. Each state change stores a new immutable object, so the
 * composition rereads it and redraws.
 */
package com.melrinia.mobile.presentation.feature.currency_rate.settings;

import ratesettings.SettingsPresenter;
import ratesettings.SettingsView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import app.ui.base.BaseActivity;
import app.databinding.ActivityComposeTypeThirdBinding;
import app.di.AppComponent;
import app.resources.DrawableIds;
import app.resources.IdRes;
import app.resources.MenuIds;
import app.resources.ResourceIds;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.currency.CurrencyRateSettingsItem;

import ui.compose.ThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ExtensionsKt;

public final class CurrencyRatesSettingsActivity extends BaseActivity<ActivityComposeTypeThirdBinding>
        implements SettingsView {
    public static final Companion Companion = new Companion();
    public static final int FLAG_BITS;

    /**
     * Filled by the inject(this) call in injectComponent; the activity never assigns it itself.
     */
    public SettingsPresenter presenter;
    /**
     * structuralEqualityPolicy compares values with equals. A new state equal to the current one,
     * with the same list contents and the same flag, is therefore not a change and causes no
     * recomposition.
     */
    private final MutableState state = SnapshotStateKt.mutableStateOf(CurrencyRatesSettingsState.Companion.empty(), SnapshotStateKt.structuralEqualityPolicy());

    static {
        FLAG_BITS = 8;
    }

    public CurrencyRatesSettingsActivity() {
        super(SettingsBindingInflater.INSTANCE);
    }

    /**
     * Static accessor that lets SettingsScreenContent read the private state from its composable
     * lambda. The read happens during composition, which subscribes that scope to later setState
     * calls.
     */
    public static final CurrencyRatesSettingsState stateOf(CurrencyRatesSettingsActivity currencyRatesSettingsActivity) {
        return currencyRatesSettingsActivity.getState();
    }

    /**
     * Static entry point for RateCheckedFunction; it forwards the item and the flag to the private
     * updateRateSetting.
     */
    public static final void onRateChecked(CurrencyRatesSettingsActivity currencyRatesSettingsActivity, CurrencyRateSettingsItem currencyRateSettingsItem, boolean checked) {
        currencyRatesSettingsActivity.updateRateSetting(currencyRateSettingsItem, checked);
    }

    private final CurrencyRatesSettingsState getState() {
        return (CurrencyRatesSettingsState) this.state.getValue();
    }

    private final void setState(CurrencyRatesSettingsState state) {
        this.state.setValue(state);
    }

    /**
     * Rebuilds the whole list instead of changing it in place; items whose id Intrinsics.areEqual matches with
     * item's id get the new flag, and the rest are kept as they are. Size and order never change.
     */
    private final void updateRateSetting(CurrencyRateSettingsItem item, boolean checked) {
        Iterable ratesSettings = getState().getRatesSettings();
        // collectionSizeOrDefault gives the exact size for a Collection and 10 otherwise, so here
        // the list is allocated once at its final size.
        Collection updatedSettings = new ArrayList(CollectionsKt.collectionSizeOrDefault(ratesSettings, 10));

        for (Object element : ratesSettings) {
            CurrencyRateSettingsItem rate = (CurrencyRateSettingsItem) element;
            // Example: for settings A and B, both unchecked, and item B with checked true, the
            // result holds A itself and a copy of B with the new flag. An item whose id matches no
            // entry yields a list equal to the old one, so no recomposition follows.
            updatedSettings.add(Intrinsics.areEqual(rate.id(), item.id()) ? CurrencyRateSettingsItem.copy$default(rate, null, null, checked, 3, null) : rate);
        }

        // Mask 2 keeps isRefreshing from the current state while the new list replaces the old
        // one; the false passed beside it is ignored. getState() is read again here rather than
        // reused from the loop.
        setState(CurrencyRatesSettingsState.copy$default(getState(), ExtensionsKt.toPersistentList(updatedSettings), false, 2, null));
    }

    @Override
    public void showRatesSettings(List<CurrencyRateSettingsItem> ratesSettings) {
        // Uses the same mask 2 as updateRateSetting: only the list is replaced, after conversion
        // with toPersistentList, and isRefreshing is kept.
        setState(CurrencyRatesSettingsState.copy$default(getState(), ExtensionsKt.toPersistentList(ratesSettings), false, 2, null));
    }

    @Override
    public void close() {
        // finish() ends the activity. When the list fragment's launcher started it, that
        // fragment's result callback then reloads the rates.
        finish();
    }

    @Override
    public void injectComponent(AppComponent component) {
        component.currencyRatesSettingsComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setSupportActionBar must run first, so that the later getSupportActionBar calls return
        // the action bar built from this toolbar.
        setSupportActionBar(getBinding().toolbar);
        setTitle(ResourceIds.currencyRatesSettingsTitle);

        ActionBar actionBar = getSupportActionBar();
        // Each action bar call is skipped when getSupportActionBar() returns null.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setHomeAsUpIndicator(DrawableIds.icHomeAsUp);
        }

        // The Compose content is a ComposeContent, which applies CorporateTheme and renders
        // SettingsScreenContent for this activity inside it.
        getBinding().composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1438614705, true, new ComposeContent()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuIds.currencyRatesSettings, menu);
        // The menu is inflated before super runs, and super's return value decides whether the
        // menu is shown.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detached after super.onDestroy(), pairing with attachView in onPostCreate.
        getPresenter().detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != IdRes.actionSaveRatesSettings) {
            return super.onOptionsItemSelected(item);
        }
        // Saves the list the state holds at this moment, including checkbox changes made through
        // updateRateSetting, and consumes the click.
        getPresenter().saveRatesSettings(getState().getRatesSettings());
        return true;

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Attached in onPostCreate, after onCreate has set up the toolbar and the Compose content,
        // so the views exist before the presenter can call back.
        getPresenter().attachView(this);
    }

    public final SettingsPresenter getPresenter() {
        return presenter;
    }

    /**
     * Compose entry lambda: invoke unpacks the Composer and the change flags and runs Content.
     */
    final class ComposeContent extends Lambda implements Function2 {
        ComposeContent() {
            super(2);
        }

        public final void Content(Composer composer, int changed) {
            // When the change flags pass this test and the composer reports skipping, the previous
            // output is kept and skipToGroupEnd leaves the group as it was.
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // The trace start and end calls run only while a composition trace is active, and
                // they come in matching pairs.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1438614705, changed, -1, "com.melrinia.mobile.presentation.feature.currency_rate.settings.CurrencyRatesSettingsActivity.onCreate.<anonymous> (CurrencyRatesSettingsActivity.kt:54)");
                }
                // The screen content is nested inside CorporateTheme so the theme applies to it;
                // SettingsScreenContent receives the enclosing activity instance.
                ThemeKt.CorporateTheme((Function2) ComposableLambdaKt.composableLambda(composer, -1549748830, true, new SettingsScreenContent(CurrencyRatesSettingsActivity.this)), composer, 6);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        @Override
        public Object invoke(Object obj, Object obj1) {
            // The second argument is cast through Number to get the int flags.
            Content((Composer) obj, ((Number) obj1).intValue());
            return Unit.INSTANCE;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Explicit intent that names only this class; CurrencyRatesListFragment launches it
         * through its result launcher.
         */
        public final Intent createIntent(Context ctx) {
            return new Intent(ctx, CurrencyRatesSettingsActivity.class);
        }
    }
}
