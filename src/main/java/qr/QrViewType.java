package qr;

/**
 * Which QR info screen a fast-payments QR code opens in: a merchant's QR code or a customer's.
 */
public enum QrViewType {
    QR,
    CUSTOMER
}
