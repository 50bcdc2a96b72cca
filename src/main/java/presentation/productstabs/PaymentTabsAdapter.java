/*
 * Feeds a FragmentManager-backed pager with one page per InvestmentTab value. Each title comes
 * from that tab's getTitle, with StringResolver giving it access to the held ResourceProvider.
 * getItem builds the page fragments from the stored account id: EvraTorFragment also gets the
 * product id, while RequisitesFragment gets only the account.
 */
package presentation.productstabs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.investment.info.EvraTorFragment;

import app.ui.base.BaseFragment;

import com.melrinia.mobile.presentation.feature.products.requisites.RequisitesFragment;

import tabs.InvestmentTab;

import app.resources.ResourceProvider;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentTabsAdapter extends FragmentPagerAdapter {

    private final ResourceProvider resourceManager;
    private final String accountId;
    private final long productId;

    public PaymentTabsAdapter(ResourceProvider rm, String accountId, long productId, FragmentManager fm) {
        super(fm);
        Intrinsics.checkNotNullParameter(rm, "rm");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(fm, "fm");
        this.resourceManager = rm;
        this.accountId = accountId;
        this.productId = productId;
    }

    @Override
    public int getCount() {
        return InvestmentTab.values().length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return InvestmentTab.values()[position].getTitle(new StringResolver(resourceManager));
    }

    /**
     * Only positions 0 and 1 are handled; any other position throws IllegalStateException, so
     * these branches must match the tabs counted by getCount.
     */
    @Override
    public Fragment getItem(int position) {
        BaseFragment infoFragment;
        if (position == 0) {
            infoFragment = EvraTorFragment.Companion.newInstance(this.accountId, this.productId);
        } else if (position != 1) {
            throw new IllegalStateException("Неизвестный номер вкладки".toString());
        } else {
            infoFragment = RequisitesFragment.Companion.newInstance(this.accountId, null, null);
        }
        return infoFragment;
    }
}
