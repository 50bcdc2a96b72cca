package com.melrinia.mobile.host;

import android.content.Context;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The camera on the host: it has none, so the camera provider the QR reader waits for never becomes
 * ready (no preview, no frames); what a scan reads reaches the reader's analyzer callback through the
 * launcher's scan action, as the device's barcode recogniser would hand it.
 */
@Implements(ProcessCameraProvider.class)
public class ShadowProcessCameraProvider {

    @Implementation
    protected static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return ResolvableFuture.create();
    }
}
