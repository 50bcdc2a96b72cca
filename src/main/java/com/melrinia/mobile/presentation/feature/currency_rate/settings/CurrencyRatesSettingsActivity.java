package com.melrinia.mobile.presentation.feature.currency_rate.settings;

import ratesettings.SettingsPresenter;
import ratesettings.SettingsView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import base.BaseActivity;
import app.databinding.ActivityComposeTypeThirdBinding;
import di.AppComponent;
import res.DrawableIds;
import app.resources.IdRes;
import res.MenuIds;
import app.resources.ResourceIds;

import bt.z_2;

import ct.r_2;

import i0.e1_2;
import i0.l0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import qt.o_2;
import qt.p;

import app.currency.CurrencyRateSettingsItem;

import ui.compose.ThemeKt;

/**
 * Settings screen for currency rates; the UI is drawn in Compose and reads the state field.
 */
public final class CurrencyRatesSettingsActivity extends BaseActivity<ActivityComposeTypeThirdBinding>
        implements SettingsView {
    public static final Companion Companion = new Companion();
    public static final int FLAG_BITS;

    public SettingsPresenter presenter;
    /**
     * The state starts empty, so the first drawing pass has a value before the presenter delivers
     * settings.
     */
    private final l0_2 state = e1_2.g(CurrencyRatesSettingsState.Companion.empty(), null, 2, null);

    static {
        FLAG_BITS = 8;
    }

    public CurrencyRatesSettingsActivity() {
        super(SettingsBindingInflater.INSTANCE);
    }

    /**
     * Public static so that SettingsScreenContent, another class, can read the private state.
     */
    public static final CurrencyRatesSettingsState stateOf(CurrencyRatesSettingsActivity currencyRatesSettingsActivity) {
        return currencyRatesSettingsActivity.getState();
    }

    /**
     * Public static so that RateCheckedFunction can reach the private updateRateSetting.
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
     * Rebuilds the whole list instead of changing it in place; items whose id o_2.a matches with
     * item's id get the new flag, and the rest are kept as they are. Size and order never change.
     */
    private final void updateRateSetting(CurrencyRateSettingsItem item, boolean checked) {
        Iterable ratesSettings = getState().getRatesSettings();
        Collection updatedSettings = new ArrayList(r_2.v(ratesSettings, 10));

        for (Object element : ratesSettings) {
            CurrencyRateSettingsItem rate = (CurrencyRateSettingsItem) element;
            updatedSettings.add(o_2.a(rate.id(), item.id()) ? CurrencyRateSettingsItem.copy$default(rate, null, null, checked, 3, null) : rate);
        }

        // Mask 2 is binary 10: bit 1 is clear, so the new list is used; bit 2 is set, so
        // isRefreshing keeps its current value and the false argument is ignored.
        setState(CurrencyRatesSettingsState.copy$default(getState(), Bt.a_2.d(updatedSettings), false, 2, null));
    }

    @Override
    public void showRatesSettings(List<CurrencyRateSettingsItem> ratesSettings) {
        // Same mask 2 as in updateRateSetting: the list is replaced and isRefreshing is kept.
        setState(CurrencyRatesSettingsState.copy$default(getState(), Bt.a_2.d(ratesSettings), false, 2, null));
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void injectComponent(AppComponent component) {
        component.currencyRatesSettingsComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Zh(getBinding().toolbar);
        setTitle(ResourceIds.currencyRatesSettingsTitle);

        ActionBar actionBar = Ph();
        // Each action bar call is skipped when Ph() returns null.
        if (actionBar != null) {
            actionBar.s(true);
        }

        ActionBar actionBar2 = Ph();
        if (actionBar2 != null) {
            actionBar2.u(DrawableIds.icHomeAsUp);
        }

        // This number appears again in ComposeContent.Content; the two occurrences match.
        getBinding().composeView.setContent((pt.p) q0.c_2.c(1438614705, true, new ComposeContent()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuIds.currencyRatesSettings, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached only after super.onDestroy() has run.
        getPresenter().detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != IdRes.actionSaveRatesSettings) {
            return super.onOptionsItemSelected(item);
        }
        // The list saved is the current state, including toggles not yet saved. The screen stays
        // open unless close() is called.
        getPresenter().saveRatesSettings(getState().getRatesSettings());
        return true;

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The presenter is attached in onPostCreate, after onCreate has set up the toolbar and the
        // Compose content.
        getPresenter().attachView(this);
    }

    public final SettingsPresenter getPresenter() {
        return presenter;
    }

    /**
     * Root composable content: wraps SettingsScreenContent in CorporateTheme.
     */
    final class ComposeContent extends p implements pt.p {
        ComposeContent() {
            super(2);
        }

        public final void Content(i0.l_2 composer, int changed) {
            if ((changed & 11) == 2 && composer.r()) {
                composer.y();
            } else {
                if (i0.o_2.I()) {
                    i0.o_2.U(1438614705, changed, -1, "com.melrinia.mobile.presentation.feature.currency_rate.settings.CurrencyRatesSettingsActivity.onCreate.<anonymous> (CurrencyRatesSettingsActivity.kt:54)");
                }
                ThemeKt.CorporateTheme((pt.p) q0.c_2.b(composer, -1549748830, true, new SettingsScreenContent(CurrencyRatesSettingsActivity.this)), composer, 6);
                if (i0.o_2.I()) {
                    i0.o_2.T();
                }
            }
        }

        @Override
        public Object p(Object obj, Object obj1) {
            Content((i0.l_2) obj, ((Number) obj1).intValue());
            return z_2.a;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context ctx) {
            return new Intent(ctx, CurrencyRatesSettingsActivity.class);
        }
    }
}
