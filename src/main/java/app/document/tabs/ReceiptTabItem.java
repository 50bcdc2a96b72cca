/*
 * A tab step whose title is fixed at construction and whose fragment is a new
 * RcptAccountStepFragment on each call; owner, view and navigation handling come from
 * BaseTabPresenter.
 */
package app.document.tabs;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.base.tabs.BaseTabPresenter;

import app.receipt.wizard.RcptAccountStepFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiptTabItem extends BaseTabPresenter {
    private final String title;

    public ReceiptTabItem(String title) {
        super();
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    @NonNull
    @Override
    public Fragment createFragment() {
        return new RcptAccountStepFragment();
    }

    @NonNull
    @Override
    public String getTitle() {
        return title;
    }
}
