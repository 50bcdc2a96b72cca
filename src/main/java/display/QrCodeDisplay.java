package display;

/**
 * Where a list of QR codes shows the chosen code; the list screen hands it to its view.
 */
public interface QrCodeDisplay {
}
