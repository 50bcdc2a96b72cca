/*
 * Camera frame analyzer that sends each frame to an ML Kit barcode scanner limited to QR, Aztec
 * and Data Matrix formats. On success the barcode list goes to a QrCodeResultListener, which
 * closes the frame and passes decoded text to the success callback. On failure the failure
 * callback runs and the frame is closed here. Either way, the scanner client is closed when the
 * task completes. Frames without an image are ignored, and the Windows-1251 charset is exposed for
 * the result listener.
 */
package qrcode;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import com.google.android.gms.tasks.Task;

import android.media.Image;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import kotlin.Unit;

import java.nio.charset.Charset;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QrCodeAnalyzer implements ImageAnalysis.Analyzer {

    public static final Companion COMPANION = new Companion(null);
    /**
     * Shared with QrCodeResultListener, which compares the detected charset against it and decodes
     * raw bytes with it.
     */
    private static final Charset WINDOWS_1251 = Charset.forName("Windows-1251");

    private final Function1<String, Unit> onSuccessListener;
    private final Function0<Unit> onFailureListener;

    public QrCodeAnalyzer(Function1<? super String, Unit> onSuccessQrcodeReaderListener, Function0<Unit> onFailureQrcodeReadListener) {
        Intrinsics.checkNotNullParameter(onSuccessQrcodeReaderListener, "onSuccessQrcodeReaderListener");
        Intrinsics.checkNotNullParameter(onFailureQrcodeReadListener, "onFailureQrcodeReadListener");
        this.onSuccessListener = (Function1<String, Unit>) onSuccessQrcodeReaderListener;
        this.onFailureListener = onFailureQrcodeReadListener;
    }

    /**
     * Static accessor that lets QrCodeResultListener reach the private success callback.
     */
    public static final Function1 getOnSuccessListener(QrCodeAnalyzer instance) {
        return instance.onSuccessListener;
    }

    public static final Charset getWindows1251() {
        return WINDOWS_1251;
    }

    /**
     * Passes the scanner's barcode list to the result listener untyped.
     */
    private static final void invokeOnSuccess(Function1 tmp0, Object p) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p);
    }

    /**
     * The exception is only null-checked; none of its details reach the failure callback.
     */
    private static final void notifyFailure(QrCodeAnalyzer analyzer, Exception it) {
        Intrinsics.checkNotNullParameter(analyzer, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        analyzer.onFailureListener.invoke();
    }

    @Override
    public void analyze(ImageProxy imageProxy) {
        Intrinsics.checkNotNullParameter(imageProxy, "imageProxy");
        Image image = imageProxy.getImage();
        if (image != null) {

            // Passing the frame's rotation lets the scanner read codes from a rotated sensor
            // image.
            InputImage inputImage = InputImage.fromMediaImage(image, imageProxy.getImageInfo().getRotationDegrees());
            Intrinsics.checkNotNullExpressionValue(inputImage, "fromMediaImage(...)");

            BarcodeScannerOptions optimizeOptions = new BarcodeScannerOptions.Builder()
                                          .setBarcodeFormats(Barcode.FORMAT_QR_CODE, Barcode.FORMAT_AZTEC, Barcode.FORMAT_DATA_MATRIX)
                                          .build();
            Intrinsics.checkNotNullExpressionValue(optimizeOptions, "build(...)");

            // A new scanner client is built for every frame and closed by the completion listener
            // below.
            BarcodeScanner barcodeScanner = BarcodeScanning.getClient(optimizeOptions);
            Task<List<Barcode>> task = barcodeScanner.process(inputImage);

            // The frame stays open until the scan finishes; on success this listener closes it.
            Function1 result = new QrCodeResultListener(imageProxy, this);

            QrCodeAnalyzer self = this;

            // Success and failure each close the frame on their own path, and the completion
            // listener then closes the scanner however the task ended.
            task.addOnSuccessListener(barcodes -> {invokeOnSuccess(result, barcodes);}).addOnFailureListener(ex -> {
                notifyFailure(self, ex);
                imageProxy.close();
            }).addOnCompleteListener(t -> barcodeScanner.close());
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
