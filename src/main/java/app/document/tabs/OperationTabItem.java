/*
 * A tab step whose title is fixed at construction and whose fragment is a new
 * PaymentDetailsStepFragment on each call; owner, view and navigation handling come from
 * BaseTabPresenter.
 */
package app.document.tabs;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.base.tabs.BaseTabPresenter;

import app.receipt.wizard.PaymentDetailsStepFragment;

import kotlin.jvm.internal.Intrinsics;

public final class OperationTabItem extends BaseTabPresenter {
    private final String title;

    public OperationTabItem(String title) {
        super();
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    @NonNull
    @Override
    public Fragment createFragment() {
        return new PaymentDetailsStepFragment();
    }

    @NonNull
    @Override
    public String getTitle() {
        return title;
    }
}
