/*
 * Tab presenter with a caller-given title whose createFragment returns a new
 * HcsDetailsStepFragment on each call.
 */
package ui.tabs;

import androidx.fragment.app.Fragment;

import app.base.tabs.BaseTabPresenter;

import payment.wizard.details.HcsDetailsStepFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CreditsTab extends BaseTabPresenter {

    private final String title;

    public CreditsTab(String title) {
        // A null title is rejected at construction.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }


    @Override
    public Fragment createFragment() {
        return new HcsDetailsStepFragment();
    }

    @Override
    public String getTitle() {
        return title;
    }
}
