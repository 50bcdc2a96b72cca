package pager;

import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import app.melsatra.list.RaltaTiaListFragment;
import app.resources.ResourceProvider;
import cardtabs.TabType;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * The corporate card list's pages: one card list per TabType, in the tabs' order, all of one
 * account. It keeps the pages it has handed out, so a tab's list can be reloaded when the other
 * tab's cards change.
 */
public final class CardsPagerAdapter extends FragmentPagerAdapter {
    private final ResourceProvider resources;
    private final String accountId;
    private final List<Fragment> fragments = new ArrayList<>();

    public CardsPagerAdapter(ResourceProvider resources, FragmentManager fm, String accountId) {
        super(fm);
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        this.resources = resources;
        this.accountId = accountId;
    }

    /**
     * The pages handed out so far; the screen empties it when its view goes.
     */
    public final List<Fragment> getFragments() {
        return this.fragments;
    }

    @Override
    public int getCount() {
        return TabType.values().length;
    }

    @Override
    public Fragment getItem(int position) {
        return RaltaTiaListFragment.Companion.newInstance(TabType.values()[position], this.accountId);
    }

    /**
     * A page restored by the fragment manager is kept as well as a new one.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object page = super.instantiateItem(container, position);
        if (page instanceof Fragment && !this.fragments.contains(page)) {
            this.fragments.add((Fragment) page);
        }
        return page;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.resources.getString(TabType.values()[position].getTitleRes());
    }

    /**
     * Reloads the card list of the tab at index (the cards moved between the tabs).
     */
    public final void setCurrentTab(int index) {
        TabType tab = TabType.values()[index];
        for (Fragment fragment : this.fragments) {
            if (fragment instanceof RaltaTiaListFragment && ((RaltaTiaListFragment) fragment).getPresenter().getObdeDexTab() == tab) {
                ((RaltaTiaListFragment) fragment).reload();
            }
        }
    }
}
