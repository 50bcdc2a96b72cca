package qrcodesfilter;

import app.base.BaseView;

import qrcodes.QrCodesFilterType;

/**
 * The QR code kind filter screen: one choice per QrCodesFilterType.
 */
public interface QrCodesFilterView extends BaseView {

    /** The kind checked on the screen. */
    QrCodesFilterType getSelectedType();

    void renderFilter(QrCodesFilterType filter);

    /** Closes the screen; with applied true the filter is handed back to the caller. */
    void setResultAndFinish(boolean applied, QrCodesFilterType filter);

    /** Asks whether the filter is to be cleared. */
    void showClearConfirmDialog();
}
