/*
 * Shows one merchant that arrives as a Parcelable extra. injectComponent reads the Merchant from
 * the launching Intent and builds the merchant component around it, and onCreate attaches the
 * activity to MerchantViewPresenter. The presenter then calls showMerchant to set the toolbar
 * title and up arrow, and showTabs to fill a pager with help sections; it can also call
 * copyToClipboard. The presenter is detached in onDestroy. Intents should come from
 * Companion.newIntent so the extra key matches.
 */
package com.melrinia.mobile.presentation.feature.sbp.merchants.details;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.ui.base.BaseActivity;

import com.melrinia.mobile.R;

import databinding.ActivityMerchantViewBinding;

import app.di.AppComponent;

import help.HelpSection;

import java.util.List;

import javax.inject.Inject;

import app.merchant.ui.MerchantPagerAdapter;

import merchants.Merchant;

import app.merchant.MerchantView;
import merchants.MerchantViewPresenter;

import app.resources.ResourceProvider;

public final class MerchantViewActivity extends BaseActivity<ActivityMerchantViewBinding> implements MerchantView {

    public static final Companion Companion = new Companion();
    // The companion under the name Kotlin callers reach it by (the nested class hides the Companion field there).
    public static final Companion companion = Companion;

    /**
     * Key shared by newIntent and injectComponent for the Parcelable Merchant.
     */
    private static final String EXTRA_KEY_MERCHANT = "EXTRA_KEY_MERCHANT";

    @Inject
    public MerchantViewPresenter presenter;

    public MerchantViewActivity() {
        super(MerchantViewInflater.INSTANCE);
    }

    @Override
    public void showMerchant(Merchant merchantModel) {
        // The toolbar becomes the support action bar before the title is set, and the action bar
        // is fetched again for the up indicator; each step is skipped when no action bar exists.
        setSupportActionBar(getBinding().toolbar);
        setTitle(merchantModel.getName());
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back_button);
        }
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intent intent = getIntent();
        Merchant merchantModel;
        // On API 33 and later the typed lookup is used; older versions read the extra untyped and
        // turn any value that is not a Merchant into null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            merchantModel = intent.getParcelableExtra(EXTRA_KEY_MERCHANT, Merchant.class);
        } else {
            Parcelable extra = intent.getParcelableExtra(EXTRA_KEY_MERCHANT);
            merchantModel = extra instanceof Merchant ? (Merchant) extra : null;
        }
        // A missing or mistyped extra fails here with IllegalStateException, before the merchant
        // component is built.
        if (merchantModel == null) {
            throw new IllegalStateException("Не передан обязательный аргумент " + EXTRA_KEY_MERCHANT);
        }

        component.merchantComponent().merchant(merchantModel).build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaching here pairs with detachView in onDestroy.
        getPresenter().attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getPresenter().detachView();
    }

    @Override
    public void showTabs(List<? extends HelpSection> list, Merchant merchantModel) {
        ActivityMerchantViewBinding binding = getBinding();
        // Swiping is disabled, so pages change only through the tab layout, and the offscreen
        // limit equals the section count so every page is kept; three sections give a limit of 3,
        // and an empty list gives 0, which ViewPager raises to 1.
        binding.vpTabs.setPagingEnabled(false);
        binding.vpTabs.setOffscreenPageLimit(list.size());
        ViewPager pager = binding.vpTabs;
        Context applicationContext = getApplicationContext();
        ResourceProvider resourceProvider = new ResourceProvider(applicationContext);
        FragmentManager fragmentManager = getSupportFragmentManager();
        pager.setAdapter(new MerchantPagerAdapter(
                merchantModel,
                list,
                resourceProvider,
                fragmentManager
        ));

        // Linked after the adapter is set so that the tabs take their titles from it.
        binding.tabLayout.setupWithViewPager(binding.vpTabs);
    }

    @Override
    public void copyToClipboard(android.content.ClipData data) {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Without a clipboard service the copy is silently dropped.
        if (clipboard != null) {
            clipboard.setPrimaryClip(data);
        }
    }

    public final MerchantViewPresenter getPresenter() {
        return presenter;
    }

    public static final class Companion {

        private Companion() {}

        /**
         * The Merchant is put as a Parcelable extra under the key that injectComponent requires.
         */
        public final Intent newIntent(Context ctx, Merchant merchantModel) {
            Intent intent = new Intent(ctx, MerchantViewActivity.class);
            intent.putExtra(EXTRA_KEY_MERCHANT, merchantModel);
            return intent;
        }
    }
}
