/*
 * Writes the given presenter straight into the merchant details activity's presenter field, so the
 * call must come before the activity uses its presenter.
 */
package sbp.merchant;

import merchants.MerchantViewPresenter;

import com.melrinia.mobile.presentation.feature.sbp.merchants.details.MerchantViewActivity;

public final class MerchantViewActivityBinder {

    /** Injects the presenter into the activity. */
    public static void injectPresenter(MerchantViewActivity activity, MerchantViewPresenter presenter) {
        activity.presenter = presenter;
    }
}
