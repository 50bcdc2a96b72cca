/*
 * Serves as a tab entry for the RcptDetailsStepFragment step. It keeps the given title, rejects
 * null, returns that title from getTitle, and builds a fresh RcptDetailsStepFragment on every
 * createFragment call.
 */
package app.tabs5;

import androidx.fragment.app.Fragment;

import app.base.tabs.BaseTabPresenter;
import app.tax.budgetdetails.RcptDetailsStepFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Элемент вкладки с заголовком и фрагментом
 */

public final class FourthTabItem extends BaseTabPresenter {
    private final java.lang.String title;

    public FourthTabItem(String title) {
        super();
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    @Override
    public Fragment createFragment() {
        return new RcptDetailsStepFragment();
    }

    @Override
    public String getTitle() {
        return this.title;
    }
}
