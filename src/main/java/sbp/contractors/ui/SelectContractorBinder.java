/*
 * Injection helper that sets the presenter field of a contractor selection fragment directly.
 */
package sbp.contractors.ui;

import sbp.qr.TransferPresenter;

public final class SelectContractorBinder {
    public static void injectPresenter(SelectContractorForSbpFragment instance, TransferPresenter presenter) {
        instance.presenter = presenter;
    }
}
