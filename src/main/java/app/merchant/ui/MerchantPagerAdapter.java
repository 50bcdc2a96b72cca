/*
 * Builds the pages of a fragment pager for one merchant, with one page for each entry in the tab
 * list. Page count, titles and fragments are all read from that list by position, so position n
 * always refers to merchantTabs.get(n). Titles come from the resource provider, and each fragment
 * is created for the same merchant.
 */
package app.merchant.ui;

import merchant.customers.MerchantCustomersFragment;

import info.InfoFragment;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.resources.ResourceProvider;

import kotlin.NoWhenBranchMatchedException;

import app.ui.base.BaseFragment;

import help.HelpSection;

import java.util.List;

import merchant.qrcodes.MerchantQrCodesFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import merchants.Merchant;

public final class MerchantPagerAdapter extends FragmentStatePagerAdapter {

    private final Merchant merchant;
    /**
     * Stored as passed, not copied, so its order is the order of pages and titles.
     */
    private final List<HelpSection> merchantTabs;
    private final ResourceProvider resources;

    public MerchantPagerAdapter(Merchant merchant,
                                List<? extends HelpSection> merchantTabs,
                                ResourceProvider rm,
                                FragmentManager fm) {
        super(fm);
        Intrinsics.checkNotNullParameter(merchant, "merchant");
        Intrinsics.checkNotNullParameter(merchantTabs, "merchantTabs");
        Intrinsics.checkNotNullParameter(rm, "rm");
        Intrinsics.checkNotNullParameter(fm, "fm");

        this.merchant = merchant;
        // This unchecked widening cast is harmless here because the list is only read through get
        // and size, never added to.
        this.merchantTabs = (List<HelpSection>) merchantTabs;
        this.resources = rm;
    }

    @Override
    public int getCount() {
        return merchantTabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        HelpSection helpSection = merchantTabs.get(position);
        // getTitle receives a function from a string resource id to text rather than the provider
        // itself, and resources.getString backs that function.
        return helpSection.getTitle(new StringResourceFunction(this.resources));
    }

    @Override // androidx.fragment.app.FragmentStatePagerAdapter
    public Fragment getItem(int position) {
        BaseFragment infoFragment;
        HelpSection helpSection = merchantTabs.get(position);
        // Any section other than INFO, QR_CODES and CUSTOMERS falls to default and throws
        // NoWhenBranchMatchedException, so a new tab type needs its own case.
        switch (helpSection) {
            case INFO:
                infoFragment = InfoFragment.Companion.create(merchant);
                break;
            case QR_CODES:
                infoFragment = MerchantQrCodesFragment.companion.newInstance(merchant);
                break;
            case CUSTOMERS:
                infoFragment = MerchantCustomersFragment.FACTORY.newInstance(merchant);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return infoFragment;
    }

    /**
     * Presents ResourceProvider.getString(int) as a one-argument Kotlin function reference bound
     * to the provider passed in as the receiver.
     */
    private static final class StringResourceFunction extends FunctionReferenceImpl implements Function1 {
        StringResourceFunction(Object receiver) {
            super(1, receiver, ResourceProvider.class, "getString", "getString(I)Ljava/lang/String;", 0);
        }

        public Object invoke(Object obj) {
            // The resource id arrives boxed, and an argument that is not a Number fails the cast.
            return getString(((Number) obj).intValue());
        }

        public final String getString(int p1) {
            ResourceProvider resourceProvider = (ResourceProvider) this.receiver;
            return resourceProvider.getString(p1);
        }
    }
}
