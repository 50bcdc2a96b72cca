/*
 * Feeds ViewPager2 one fragment per wizard step, taking both the page count and each page's
 * fragment from the StepFlow it is given.
 */
package wizard.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import app.steps.StepFlow;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class StepPagerAdapter extends FragmentStateAdapter {

    private final StepFlow stepManager;

    public StepPagerAdapter(StepFlow stepManagerOwner, FragmentManager fm, Lifecycle lifecycle) {
        super(fm, lifecycle);
        Intrinsics.checkNotNullParameter(stepManagerOwner, "stepManagerOwner");
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.stepManager = stepManagerOwner;
    }

    @Override
    public Fragment createFragment(int position) {
        // Asks the step at position for a new fragment. Positions run from zero to getItemCount
        // minus one.
        return stepManager.getStep(position).createFragment();
    }

    @Override
    public int getItemCount() {
        return stepManager.getStepCount();
    }

}
