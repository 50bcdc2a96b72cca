/*
 * Shows an investment's details as tabs in a ViewPager, with toolbar menu actions that
 * InvestmentPresenter carries out. Launcher, and Companion which forwards to it, writes the
 * account id, investment id and alias as intent extras; injectComponent and onCreate read them
 * back, the investment id through a lazy field. onCreate builds the tab adapter and toolbar,
 * onPostCreate attaches the presenter and onDestroy detaches it. The menu handlers map the pager's
 * page index to an InvestmentTab by ordinal, so the presenter and the refresh item act on the
 * visible tab; the presenter calls back through showFile, requestPermission and openInvestment.
 */
package com.melrinia.mobile.presentation.feature.products.investments.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import presentation.productstabs.PaymentTabsAdapter;
import app.ui.base.BaseActivity;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.melrinia.mobile.presentation.feature.products.requisites.RequisitesFragment;
import databinding.ActivityInvestmentInfoBinding;
import app.di.AppComponent;
import ui.signkey.PasswordInputDialog;
import app.util.FragmentUtils;
import app.util.IntentExtras;
import files.FileShareUtils;
import app.investment.InvestmentPresenter;
import app.investment.InvestmentView;
import models.NumericId;
import com.tbruyelle.rxpermissions3.RxPermissions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.resources.ArrayIds;
import app.resources.IdRes;
import app.resources.ResourceProvider;
import tabs.InvestmentTab;
import app.payment.form.ActivityUtils;
import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.util.Iterator;

import javax.inject.Inject;

public final class InvestmentDetailTabsActivity extends BaseActivity<ActivityInvestmentInfoBinding> implements
        InvestmentView {

    public static final Launcher launcher = new Launcher();

    /**
     * Read from the intent on first use and cached; both injectComponent and onCreate use it, so
     * the extra is read only once.
     */
    private final Lazy investmentId;
    @Inject public InvestmentPresenter presenter;
    @Inject public RxPermissions rxPermissions;

    public InvestmentDetailTabsActivity() {
        super(InvestmentDetailTabsInflater.INSTANCE);
        this.investmentId = LazyKt.lazy(new InvestmentIdProvider());
    }

    private final long getInvestmentId() {
        return ((Number) investmentId.getValue()).longValue();
    }

    private final void setupToolbar() {
        setSupportActionBar(getBinding().toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void showFile(File file) {
        FileShareUtils.INSTANCE.openFile(file, this);
    }

    @Override
    public Observable<Boolean> requestPermission() {
        // Requests both storage permissions together; RxPermissions emits true only when every one
        // of them is granted.
        Observable<Boolean> n = getRxPermissions().request("android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE");
        return n;
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        Intent intent = getIntent();
        // The alias goes through the required-extra helper and the account id through
        // ActivityUtils; both keys must match Launcher.newIntent. A new RxPermissions bound to
        // this activity is passed to the builder.
        String requiredStringExtra = IntentExtras.getRequiredStringExtra(intent, "INVESTMENT_ALIAS");
        String accountId = ActivityUtils.getStringExtra(this, "ACCOUNT_ID");
        appComponent.privoRiaBuilder().rxPermissions(new RxPermissions(this)).investmentId(getInvestmentId()).investmentAlias(requiredStringExtra).accountId(accountId).build().inject(this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String accountId = ActivityUtils.getStringExtra(this, "ACCOUNT_ID");
        getBinding().viewPager.setPagingEnabled(false);
        // Keeps up to two pages on each side of the current page alive, so switching between
        // nearby tabs does not recreate their fragments.
        getBinding().viewPager.setOffscreenPageLimit(2);
        getBinding().viewPager.setAdapter(new PaymentTabsAdapter(new ResourceProvider(getApplicationContext()),
                accountId, getInvestmentId(), getSupportFragmentManager()));
        // Builds the tabs from the adapter's pages and keeps tab selection and pager position in
        // step.
        getBinding().tabLayout.setupWithViewPager(getBinding().viewPager);
        setupToolbar();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(ArrayIds.privoRia, menu);
        MenuItem findItem = menu.findItem(IdRes.actionOpen);
        if (findItem != null) {
            // The open action is shown only if the presenter reports isAvailable when the menu is
            // created; a later change needs invalidateOptionsMenu to take effect.
            findItem.setVisible(getPresenter().isAvailable());
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getPresenter().detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int currentItem = getBinding().viewPager.getCurrentItem();
        // Finds the InvestmentTab whose ordinal equals the page index, so page 1 maps to the entry
        // declared second; if none matches, currentTab stays null and that null reaches the
        // presenter.
        Iterator<InvestmentTab> it = InvestmentTab.getEntries().iterator();
        InvestmentTab currentTab = null;
        while (it.hasNext()) {
            InvestmentTab tab = it.next();
            if (tab.ordinal() == currentItem) {
                currentTab = tab;
                break;
            }
        }
        int itemId = menuItem.getItemId();
        // Handled ids end at the return true below; any other id, the home-as-up arrow among them,
        // is left to the base class.
        if (itemId == IdRes.actionSaveFile) {
            getPresenter().checkStoragePermission(currentTab);
        } else if (itemId == IdRes.actionOpen) {
            getPresenter().notifyOpened();
        } else if (itemId == IdRes.actionDownloadFile) {
            getPresenter().downloadFile(currentTab);
        } else if (itemId == IdRes.actionRefreshRequisites) {
            // Takes the first RequisitesFragment held by the fragment manager and refreshes it;
            // if none is held, nothing happens.
            Fragment referenced = null;
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof RequisitesFragment) {
                    referenced = fragment;
                    break;
                }
            }
            if (referenced != null) {
                RequisitesFragment requisitesFragment = referenced instanceof RequisitesFragment
                        ? (RequisitesFragment) referenced : null;
                if (requisitesFragment != null) {
                    requisitesFragment.refresh();
                }
            }
        } else {
            return super.onOptionsItemSelected(menuItem);
        }
        return true;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
		// Attached only after onCreate has set up the pager and toolbar, so presenter callbacks
		// find the views ready; detachView in onDestroy ends this pairing.
		getPresenter().attachView(this);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        int currentItem = getBinding().viewPager.getCurrentItem();
        MenuItem item = null;
        Iterator<InvestmentTab> it = InvestmentTab.getEntries().iterator();
        InvestmentTab currentTab = null;
        while (it.hasNext()) {
            InvestmentTab tab = it.next();
            if (tab.ordinal() == currentItem) {
                currentTab = tab;
                break;
            }
        }
        if (menu != null) {
            item = menu.findItem(IdRes.actionRefreshRequisites);
        }
        if (item != null) {
            // Visible only while the current page maps to InvestmentTab.REQUISITES, matching the
            // refresh branch in onOptionsItemSelected, which looks for a RequisitesFragment.
            item.setVisible(currentTab == InvestmentTab.REQUISITES);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void openInvestment(long id) {
        // Shows a password input dialog for the given id, wrapped in NumericId and tagged with the
        // dialog's class name through FragmentUtils.
        final DialogFragment ms = PasswordInputDialog.factory.newInstance(new NumericId(id));

        String tag = FragmentUtils.getClassNameForLogging(ms);

        ms.show(this.getSupportFragmentManager(),
            tag);
    }

    public final InvestmentPresenter getPresenter() {
        return presenter;
    }

    public final RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    public static final class Launcher {
        public final Intent newIntent(Context ctx,
                                      String accountId,
                                      long investmentId,
                                      String investmentAlias) {
            Intent intent = new Intent(ctx, InvestmentDetailTabsActivity.class);
            intent.putExtra("ACCOUNT_ID", accountId);
            // Stored as a long; InvestmentIdProvider reads it with getLongExtra and falls back to
            // 0 when it is absent.
            intent.putExtra("INVESTMENT_ID", investmentId);
            intent.putExtra("INVESTMENT_ALIAS", investmentAlias);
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
        public final Intent createIntent(Context ctx, String accountId, long investmentId, String investmentAlias) {
            return launcher.newIntent(ctx, accountId, investmentId, investmentAlias);
        }

        private Companion() {
        }
    }

    /**
     * Non-static, so that it can call the enclosing activity's getIntent.
     */
    final class InvestmentIdProvider extends Lambda<Long> implements Function0<Long> {
        InvestmentIdProvider() {
            super(0);
        }

        @Override
        public final Long invoke() {
            // A missing INVESTMENT_ID extra yields 0 rather than failing; the value comes from the
            // activity's current intent at the time of first use.
            return Long.valueOf(getIntent().getLongExtra("INVESTMENT_ID", 0L));
        }
    }
}
