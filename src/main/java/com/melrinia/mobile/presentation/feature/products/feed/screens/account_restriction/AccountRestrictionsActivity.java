/*
 * Shows the account restrictions screen: a toolbar titled with the account and a list filled by
 * AccountRestrictionsPresenter. Launcher, and Companion which forwards to it, packs the account,
 * account id and currency into intent extras. injectComponent reads them back under the same keys
 * and hands them to the dependency builder, which injects the presenter. onCreate wires the
 * toolbar and puts the lazily built adapter on the RecyclerView, onPostCreate binds the presenter,
 * and onDestroy detaches it, so the presenter reaches showRestrictions and showAccount between
 * those two points.
 */
package com.melrinia.mobile.presentation.feature.products.feed.screens.account_restriction;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseActivity;
import kotlin.Lazy;
import kotlin.LazyKt;
import databinding.ActivityAccountRestrictionsBinding;
import app.di.AppComponent;
import app.keys.ContentItem;
import app.itemsource.CompositeItemSource;
import app.resources.ColorIds;
import account.restrictions.AccountRestrictionsPresenter;
import account.restrictions.AccountRestrictionsView;
import app.payment.form.ActivityUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * Экран ограничений на счете
 */
public final class AccountRestrictionsActivity extends BaseActivity<ActivityAccountRestrictionsBinding>
    implements AccountRestrictionsView {


    @Override
    public void showRestrictions(List<? extends ContentItem> data) {
        // The wildcard list goes through a raw cast to fit the adapter's item type; if onCreate
        // has not yet run, this first getAdapter call is also what creates the adapter.
        getAdapter().setItems((List) data);
    }

    @Override
    public void showAccount(String title) {
        ActionBar ab = getSupportActionBar();

        // The support action bar can be null, for instance before setSupportActionBar runs in
        // onCreate, and in that case the title is skipped instead of throwing.
        if (ab != null) {
            ab.setTitle(title);
        }
    }

    @Inject public AccountRestrictionsPresenter presenter;

    /**
     * Built by AdapterProvider on the first getAdapter call and reused after that, so the
     * RecyclerView and showRestrictions work on one instance.
     */
    private final Lazy adapter = LazyKt.lazy(AdapterProvider.INSTANCE);

    public AccountRestrictionsActivity() {
        super(AccountRestrictionsInflater.INSTANCE);
    }

    public static final Launcher launcher = new Launcher();

    private CompositeItemSource getAdapter() {
        return (CompositeItemSource) adapter.getValue();
    }

    public final AccountRestrictionsPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        // These three keys must stay identical to the ones Launcher.newIntent writes, or the
        // builder does not get the values the caller passed.
        String account = ActivityUtils.getStringExtra(this, "EXTRA_KEY_ACCOUNT");
        String accountId = ActivityUtils.getStringExtra(this, "EXTRA_KEY_ACCOUNT_ID");
        String currency = ActivityUtils.getStringExtra(this, "EXTRA_KEY_CURRENCY");
        appComponent.accountRestrictionsBuilder()
                .account(account)
                .accountId(accountId)
                .currency(currency)
                .build()
                .inject(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = getBinding().toolbar;
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();

        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
        }

        ActionBar titleBar = getSupportActionBar();

        if (titleBar != null) {
            titleBar.setHomeAsUpIndicator(ColorIds.homeIndicator);
        }

        RecyclerView list = getBinding().recyclerView;
        list.setAdapter(getAdapter());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getPresenter().detachView();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Binding happens after onCreate has set the adapter and action bar, so the presenter's
        // first showRestrictions or showAccount call finds both in place.
        getPresenter().bindView(this);
    }

    public static final class Launcher {
        public final Intent newIntent(Context ctx,
                                      String account,
                                      String accountId,
                                      String currency) {
            final Intent intent = new android.content.Intent(ctx,
                AccountRestrictionsActivity.class);
            intent.putExtra("EXTRA_KEY_ACCOUNT", account);
            intent.putExtra("EXTRA_KEY_ACCOUNT_ID", accountId);
            intent.putExtra("EXTRA_KEY_CURRENCY", currency);
            return intent;
        }

        private Launcher() {
        }
    }

    /**
     * The launcher under the names the feed screen uses: Companion and createIntent.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final Intent createIntent(Context ctx, String account, String accountId, String currency) {
            return launcher.newIntent(ctx, account, accountId, currency);
        }

        private Companion() {
        }
    }


}
