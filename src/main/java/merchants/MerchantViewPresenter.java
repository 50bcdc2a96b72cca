package merchants;

import android.content.ClipData;

import app.api2.EmptyContractW;
import app.base.BasePresenter;
import app.merchant.MerchantView;

import help.HelpSection;

import kotlin.jvm.internal.Intrinsics;

/**
 * The merchant screen: it shows the merchant from the launch intent and its sections as tabs
 * (information, QR codes and customers). It needs no server call of its own; each tab loads
 * its own data.
 */
public final class MerchantViewPresenter extends BasePresenter<MerchantView, EmptyContractW> {
    private final Merchant merchant;

    public MerchantViewPresenter(EmptyContractW interactor, Merchant merchant) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(merchant, "merchant");
        this.merchant = merchant;
    }

    /**
     * The merchant and its tabs are pushed on every attach, so a recreated screen is filled again.
     */
    @Override
    public void attachView(MerchantView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        view.showMerchant(this.merchant);
        view.showTabs(HelpSection.Companion.getAll(), this.merchant);
    }

    /**
     * Copies the merchant's id; without an attached view nothing is copied.
     */
    public final void copyMerchantId() {
        MerchantView view = getView();
        if (view != null) {
            view.copyToClipboard(ClipData.newPlainText("merchantId", this.merchant.getId()));
        }
    }
}
