/*
 * Feeds ViewPager2 pages from a WizardPresenter: the page count, each page's fragment and each
 * page's id all come from the presenter's step at the given position.
 */
package wizard.pager2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.wizard5.WizardPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class WizardPagerAdapter extends FragmentStateAdapter {

    private final WizardPresenter tellaRia;

    public WizardPagerAdapter(WizardPresenter tellaRia, FragmentManager fm, Lifecycle lifecycle) {
        super(fm, lifecycle);
        Intrinsics.checkNotNullParameter(tellaRia, "tellaRia");
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.tellaRia = tellaRia;
    }

    @Override
    public Fragment createFragment(int position) {
        return tellaRia.getStep(position).createFragment();
    }

    @Override
    public int getItemCount() {
        return tellaRia.getStepCount();
    }

    @Override
    public long getItemId(int position) {
        // Ids are the step's hashCode widened to long, so a page keeps its fragment as long as the
        // same step object stays in the list.
        return tellaRia.getStep(position).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        // Must agree with getItemId: a false result lets the adapter drop the saved fragment state
        // for that id.
        return tellaRia.findStepByHash(itemId) != null;
    }
}
