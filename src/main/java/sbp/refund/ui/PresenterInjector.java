/*
 * Assigns a SbpRefundPresenter directly to the fragment's public presenter field, the same field
 * injection fills.
 */
package sbp.refund.ui;

import sbp.refund.presenter.SbpRefundPresenter;

public final class PresenterInjector {
    public static void setPresenter(SbpRefundFragment sbpRefundFragment, SbpRefundPresenter sbpRefundPresenter) {
        sbpRefundFragment.presenter = sbpRefundPresenter;
    }
}
