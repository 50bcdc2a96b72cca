/*
 * Tab presenter whose title is the non-null string given at construction and whose createFragment
 * returns a new MerchantPaymentFragment on each call.
 */
package app.titled;

import androidx.fragment.app.Fragment;

import app.base.tabs.BaseTabPresenter;

import kotlin.jvm.internal.Intrinsics;

import sbp.merchant.payment.MerchantPaymentFragment;

public final class TitledTab extends BaseTabPresenter {
    private final String title;

    public TitledTab(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    @Override // app.base.tabs.BaseTabPresenter
    public Fragment createFragment() {
        return new MerchantPaymentFragment();
    }

    @Override // app.base.tabs.BaseTabPresenter
    public String getTitle() {
        return this.title;
    }
}
