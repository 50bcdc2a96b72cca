/*
 * Tab entry that pairs a caption given at construction with the recipient account step screen.
 */
package payment.tabs;

import androidx.fragment.app.Fragment;

import app.base.tabs.BaseTabPresenter;

import app.budget.wizard.RcptAccountStepFragment;

import org.jetbrains.annotations.NotNull;

public final class ThirdTab extends BaseTabPresenter {

    private final String title;

    public ThirdTab(String title) {
        this.title = title;
    }

    @NotNull
    @Override
    public Fragment createFragment() {
        // A new fragment is created on each call, so no fragment instance is reused.
        return new RcptAccountStepFragment();
    }

    @NotNull
    @Override
    public String getTitle() {
        return title;
    }
}
