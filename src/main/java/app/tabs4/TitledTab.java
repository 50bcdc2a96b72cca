/*
 * Tab presenter that keeps a required, non-null title and, on each fragment request, builds a new
 * OnlineCurrencyConversionStepFragment.
 */
package app.tabs4;

import conversion.OnlineCurrencyConversionStepFragment;

import androidx.fragment.app.Fragment;

import app.base.tabs.BaseTabPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class TitledTab extends BaseTabPresenter {

    private final String title;

    public TitledTab(String title) {
        super();
        Intrinsics.checkNotNullParameter(title, "title");

        this.title = title;
    }

    @Override
    public Fragment createFragment() {
        // A fresh fragment is created on every call; nothing is cached here.
        return new OnlineCurrencyConversionStepFragment();
    }

    @Override
    public String getTitle() {
        return title;
    }
}
