/*
 * Presenter for one merchant held from construction. Attaching a view shows that merchant at once,
 * and copyMerchantId builds clipboard data from its id for the view to copy.
 */
package app.merchant;

import app.api2.EmptyContractW;

import android.content.ClipData;

import app.base.BasePresenter;

import merchants.Merchant;

import kotlin.jvm.internal.Intrinsics;

public final class MerchantPresenter extends BasePresenter<MerchantView, EmptyContractW> {
    private final Merchant merchant;

    public MerchantPresenter(EmptyContractW interactor, Merchant merchant) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(merchant, "merchant");
        this.merchant = merchant;
    }

    @Override  // app.base.BasePresenter
    public void attachView(MerchantView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        view.showMerchant(this.merchant);
    }

    public final void copyMerchantId() {
        ClipData data = ClipData.newPlainText("merchantId", this.merchant.getId());
        MerchantView view = this.getView();
        // With no attached view the ClipData is built but nothing reaches the clipboard; the label
        // is "merchantId" and the text is the merchant's id.
        if(view != null) {
            Intrinsics.checkNotNull(data);
            view.copyToClipboard(data);
        }
    }
}
