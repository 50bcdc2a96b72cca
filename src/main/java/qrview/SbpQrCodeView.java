package qrview;

import qr.share.SbpQrListView;

/**
 * The QR code screen's view: the contract the QR presenter shows its model through, under the
 * name the screen implements.
 */
public interface SbpQrCodeView extends SbpQrListView {
}
