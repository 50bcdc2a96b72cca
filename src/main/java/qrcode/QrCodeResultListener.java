/*
 * Handles the barcode list from one scan: it closes the frame first, takes only the first barcode,
 * and reports that barcode's text to the analyzer's success callback. When the detector picks
 * Windows-1251, the text is decoded again from the raw bytes in that charset; otherwise the
 * scanner's own string is used.
 */
package qrcode;

import encoding.EndingType;

import com.google.mlkit.vision.barcode.common.Barcode;

import androidx.camera.core.ImageProxy;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.nio.charset.Charset;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class QrCodeResultListener extends Lambda implements Function1 {

    final ImageProxy imageProxy;
    final QrCodeAnalyzer analyzer;

    QrCodeResultListener(ImageProxy imageProxy, QrCodeAnalyzer analyzer) {
        super(1);
        this.imageProxy = imageProxy;
        this.analyzer = analyzer;
    }

    public final void invoke(List<Barcode> it) {
        // Closed before any checks, so every return path below, including an empty list, leaves
        // the frame released.
        this.imageProxy.close();

        Intrinsics.checkNotNull(it);
        // Any further barcodes in the same frame are ignored; an empty list reports nothing.
        Barcode barcode = (Barcode) CollectionsKt.firstOrNull(it);
        if (barcode != null) {
            QrCodeAnalyzer target = this.analyzer;

            EndingType encodingDetector = EndingType.INSTANCE;
            String barcodeResult = barcode.getRawValue();
            if (barcodeResult == null) {
                barcodeResult = "";
            }
            // Null raw text becomes an empty string before detection; the mask 2 with null leaves
            // the detector's second parameter at its default.
            Charset encoding = EndingType.detectCharset$default(encodingDetector, barcodeResult, null, 2, null);

            byte[] barcodeBytes = barcode.getRawBytes();
            if (barcodeBytes == null) {
                // Without raw bytes nothing is reported, even if raw text exists.
                return;
            }

            String barcodeDataString;
            // When the detected charset is Windows-1251, the raw bytes are decoded as
            // Windows-1251; otherwise the scanner's own text is used.
            if (Intrinsics.areEqual(encoding, QrCodeAnalyzer.getWindows1251())) {
                Charset windows1251 = QrCodeAnalyzer.getWindows1251();
                Intrinsics.checkNotNullExpressionValue(windows1251, "access$getWINDOWS_1251$cp(...)");
                barcodeDataString = new String(barcodeBytes, windows1251);
            } else {
                barcodeDataString = barcode.getRawValue();
            }

            // Null only on the non-Windows-1251 branch when the scanner has no raw text; then no
            // callback fires.
            if (barcodeDataString != null) {
                QrCodeAnalyzer.getOnSuccessListener(target).invoke(barcodeDataString);
            }
        }
    }

    @Override
    public Object invoke(Object p1) {
        this.invoke((List<Barcode>) p1);
        return Unit.INSTANCE;
    }
}
