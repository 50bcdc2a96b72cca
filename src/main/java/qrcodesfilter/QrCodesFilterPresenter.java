package qrcodesfilter;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import qrcodes.QrCodesFilterType;

/**
 * Edits the QR code kind filter of the merchant's QR code list. The screen opens with the current
 * kind checked; Apply returns the checked kind; Cancel offers to clear the filter, and a confirmed
 * clear returns ALL (every kind).
 */
public final class QrCodesFilterPresenter {

    private final QrCodesFilterType filter;
    private QrCodesFilterView view;

    @Inject
    public QrCodesFilterPresenter(QrCodesFilterType filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        this.filter = filter;
    }

    public final void attachView(QrCodesFilterView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        view.renderFilter(this.filter);
    }

    public final void onButtonApplyClick() {
        QrCodesFilterView view = this.view;
        if (view != null) {
            view.setResultAndFinish(true, view.getSelectedType());
        }
    }

    public final void onButtonCancelClick() {
        QrCodesFilterView view = this.view;
        if (view != null) {
            view.showClearConfirmDialog();
        }
    }

    public final void onClearConfirmClick() {
        QrCodesFilterView view = this.view;
        if (view != null) {
            view.setResultAndFinish(true, QrCodesFilterType.ALL);
        }
    }

    /** The screen is gone: no more calls to it. */
    public final void onDestroy() {
        this.view = null;
    }
}
