/*
 * Scans QR codes with the back camera and hands the decoded text back to the calling screen.
 * onCreate waits for the CameraX provider future on the main thread, then bindCamera ties a
 * preview and an image analysis stage to this activity's lifecycle and wires the torch and close
 * buttons. Frames go to QrCodeAnalyzer on a single background thread, together with two callbacks
 * built in the constructor: one returns the text as RESULT_OK under EXTRA_KEY_QRCODE_DATA and
 * finishes, the other shows a confirmation dialog. onDestroy shuts the analysis thread down, and
 * Launcher builds the start intent.
 */
package com.melrinia.mobile.presentation.feature.payments.other.qr_reader;

import app.payment.form.ViewUtilsKt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Size;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import app.base.BaseView;
import app.databinding.ActivityQrCodeReaderBinding;
import app.dialog.confirm2.ConfirmationDialog;
import app.resources.ResourceIds;
import app.ui.base.BaseActivity;
import app.util.FragmentUtils;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.Unit;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import qrcode.QrCodeAnalyzer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QrCodeReaderActivity extends BaseActivity<ActivityQrCodeReaderBinding> implements BaseView {

    /**
     * Shared entry point for building the start intent; the null marker argument is ignored.
     */
    public static final Launcher launcher = new Launcher(null);

    /**
     * Given to QrCodeAnalyzer as its result callback; each call ends the screen with the given
     * text as its result.
     */
    private final Function1<String, Unit> onQrDataReceived;
    /**
     * Given to QrCodeAnalyzer, which alone decides when the dialog is shown.
     */
    private final Function0<Unit> showRationaleDialog;
    /**
     * One thread, so frames are analysed one at a time in the order they are submitted; it is
     * created with the activity and shut down in onDestroy.
     */
    private final ExecutorService analyzerExecutor = Executors.newSingleThreadExecutor();

    /**
     * Both callbacks are built here, before onCreate, so they already exist when bindCamera passes
     * them to the analyzer.
     */
    public QrCodeReaderActivity() {
        super(QrCodeReaderInflater.INSTANCE);

        class ResultHandler extends Lambda<Unit> implements Function1<String, Unit> {
            ResultHandler() {
                super(1);
            }

            /**
             * A null argument fails the check and throws before any result is set; otherwise the
             * text goes into a fresh intent with RESULT_OK and the activity finishes.
             */
            public final void setResultAndFinish(String qrcodeData) {
                Intrinsics.checkNotNullParameter(qrcodeData, "qrcodeData");

                final Activity thisActivity = QrCodeReaderActivity.this;
                final Intent resultIntent = new Intent();
                resultIntent.putExtra(Launcher.EXTRA_KEY_QRCODE_DATA, qrcodeData);
                thisActivity.setResult(Activity.RESULT_OK, resultIntent);
                finish();
            }

            @Override
            public Unit invoke(String s) {
                setResultAndFinish(s);
                return Unit.INSTANCE;
            }
        }

        onQrDataReceived = new ResultHandler();

        class PermissionDialog extends Lambda<Unit> implements Function0<Unit> {
            PermissionDialog() {
                super(0);
            }

            /**
             * Both the dialog title and its message are read from qrReaderDialogText; the dialog
             * fragment is tagged with its class name in the fragment manager.
             */
            public final void showPermissionDialog() {
                ConfirmationDialog.Companion companion = ConfirmationDialog.COMPANION;
                String string = getString(ResourceIds.qrReaderDialogText);
                String string2 = getString(ResourceIds.qrReaderDialogText);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                DialogFragment dialogFragment = companion.newInstance(string, string2, getString(ResourceIds.qrReaderDialogConfirm), getString(ResourceIds.qrReaderDialogCancel), false, false, false);
                dialogFragment.show(getSupportFragmentManager(), FragmentUtils.getClassNameForLogging(dialogFragment));
            }

            @Override
            public Unit invoke() {
                showPermissionDialog();
                return Unit.INSTANCE;
            }
        }

        showRationaleDialog = new PermissionDialog();
    }

    /**
     * Must run on the main thread, as CameraX requires for bindToLifecycle, so onCreate calls it
     * through the main executor.
     */
    private final void bindCamera(ProcessCameraProvider cameraProvider) {
        Preview preview = new Preview.Builder().build();
        Intrinsics.checkNotNullExpressionValue(preview, "build(...)");

        // 1 selects the back camera
        CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(1).build();
        Intrinsics.checkNotNullExpressionValue(cameraSelector, "build(...)");

        preview.setSurfaceProvider(getBinding().previewView.getSurfaceProvider());

        ImageAnalysis imageAnalyzer = new ImageAnalysis.Builder()
                .setTargetResolution(new Size(1280, 720))
                .setBackpressureStrategy(0)
                .build();
        Intrinsics.checkNotNullExpressionValue(imageAnalyzer, "build(...)");

        imageAnalyzer.setAnalyzer(analyzerExecutor, new QrCodeAnalyzer(onQrDataReceived, showRationaleDialog));

        // Binding to this activity makes the camera start and stop with its lifecycle; the
        // returned Camera is kept for torch control.
        Camera camera = cameraProvider.bindToLifecycle(this, cameraSelector, imageAnalyzer, preview);
        Intrinsics.checkNotNullExpressionValue(camera, "bindToLifecycle(...)");

        final CompoundButton btnTorchOn;
        btnTorchOn = getBinding().btnTorchOn;
        Intrinsics.checkNotNull(btnTorchOn);

        final boolean hasFlashUnit;
        hasFlashUnit = camera.getCameraInfo().hasFlashUnit();
        // The torch toggle is shown only when the selected camera reports a flash unit.
        ViewUtilsKt.setVisibleIf(btnTorchOn, hasFlashUnit);

        // The toggle's checked state is passed straight to enableTorch, so unchecking turns the
        // torch off.
        btnTorchOn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            camera.getCameraControl().enableTorch(isChecked);
        });

        final AppCompatImageButton btnCloseScreen;
        btnCloseScreen = getBinding().btnCloseScreen;
        Intrinsics.checkNotNullExpressionValue(btnCloseScreen, "btnCloseScreen");

        class CloseHandler extends Lambda<Unit> implements Function0<Unit> {
            CloseHandler() {
                super(0);
            }

            public final void finishActivity() {
                finish();
            }

            @Override
            public Unit invoke() {
                finishActivity();
                return Unit.INSTANCE;
            }
        }

        // Closing sets no result, so the caller gets Android's default RESULT_CANCELED with no
        // data.
        ViewUtilsKt.setOnClickDebounced(btnCloseScreen, new CloseHandler());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ListenableFuture cameraProviderFuture = ProcessCameraProvider.getInstance(QrCodeReaderActivity.this);
        Intrinsics.checkNotNullExpressionValue(cameraProviderFuture, "getInstance(...)");

        cameraProviderFuture.addListener(() -> {
            try {
                // The listener runs only after the future has completed, so get returns at once
                // without blocking the main thread.
                ProcessCameraProvider cameraProvider = (ProcessCameraProvider) cameraProviderFuture.get();
                bindCamera(cameraProvider);
            } catch (Throwable e) {
                // Any failure from get or from bindCamera is rethrown unchanged on the main thread
                // instead of being swallowed.
                throw rethrowUnchecked(e);
            }
        }, ContextCompat.getMainExecutor(QrCodeReaderActivity.this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // shutdown stops new frames from being accepted; analysis tasks already queued may still
        // run to the end.
        analyzerExecutor.shutdown();
    }

    // Rethrows the original exception, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is, and
        // the declared return type lets callers write throw in front of the call.
        throw (T) thrown;
    }


    /**
     * Callers start the screen with createIntent and read the scanned text from the result intent
     * under EXTRA_KEY_QRCODE_DATA.
     */
    public static final class Launcher {
        public static final String EXTRA_KEY_QRCODE_DATA = "EXTRA_KEY_QRCODE_DATA";

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        private Launcher() {
        }

        /**
         * The intent carries no extras; a null ctx throws before the intent is built.
         */
        public final Intent createIntent(Context ctx) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            return new Intent(ctx, QrCodeReaderActivity.class);
        }
    }

}
