/*
 * View side of the merchant screen: it shows a merchant, shows its sections as tabs, and puts
 * ClipData on the clipboard.
 */
package app.merchant;

import android.content.ClipData;

import app.base.BaseView;

import merchants.Merchant;

public interface MerchantView extends BaseView {
    void copyToClipboard(ClipData data);

    void showMerchant(Merchant merchant);

    /**
     * The merchant's sections, one tab each.
     */
    void showTabs(java.util.List<? extends help.HelpSection> tabs, Merchant merchant);
}
