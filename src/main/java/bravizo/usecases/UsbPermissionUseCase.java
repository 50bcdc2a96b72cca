/*
 * Makes sure the app may talk to the attached USB device, asking the user if needed.
 * createObservable finds the device and builds a broadcast PendingIntent up front. It then picks
 * one of three results: an error when no device is found, immediate completion when permission is
 * already held, or a Completable that registers a UsbReceiver, asks UsbManager for permission and
 * waits for the reply broadcast. The receiver owns the emitter for one request and ends it with
 * completion or a denial error.
 */
package bravizo.usecases;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import app.errors.WrappedException;
import app.payment.form.ColorResolver;
import app.resources.ResourceIds;

import kotlin.jvm.internal.Intrinsics;

import usb.UsbDeviceHelper;

import usecase.ParamObservableUseCase;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableEmitter;

public final class UsbPermissionUseCase extends ParamObservableUseCase<UsbPermissionUseCase.Params> {
    private static final String ACTION_USB_PERMISSION = "ACTION_USB_PERMISSION";

    @SuppressLint("MutableImplicitPendingIntent")
    /**
     * The permission request the key manager waits on; the same as observable(params).
     */
    public final Completable request(Params params) {
        return observable(params);
    }

    @Override
    protected Completable createObservable(Params params) {
        if (params == null) {
            // Thrown directly rather than returned as Completable.error, so it escapes to whoever
            // calls createObservable.
            throw new IllegalStateException("Не заданы параметры сценария");
        }

        // The device is looked up once, when the Completable is built, not again on each
        // subscription.
        var device = UsbDeviceHelper.findDevice(params.getContext());
        // Limiting the intent to this package keeps the reply broadcast inside the app, where the
        // not-exported receiver can get it.
        var permissionIntent = new Intent(ACTION_USB_PERMISSION).setPackage(params.getContext().getPackageName());
        // From API level S a PendingIntent must state its mutability; FLAG_MUTABLE lets the system
        // add the permission result extras. Request code 0 means every call reuses the same
        // PendingIntent.
        var intent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                PendingIntent.getBroadcast(params.getContext(), 0, permissionIntent, PendingIntent.FLAG_MUTABLE) :
                PendingIntent.getBroadcast(params.getContext(), 0, permissionIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        var filter = new IntentFilter(ACTION_USB_PERMISSION);
        // The missing-device check comes first, so an absent device is reported even though the
        // intent was already built.
        if (device == null) {
            return Completable.error(new WrappedException(ResourceIds.usbDeviceNotFound));
        } else if (UsbDeviceHelper.hasPermission(params.getContext())) {
            return Completable.complete();
        } else {
            return Completable.create(emitter -> {
                var usbReceiver = new UsbReceiver(emitter);
                // Set before registering, so a subscriber that disposes early also drops the
                // receiver.
                emitter.setCancellable(() -> ColorResolver.unregisterReceiver(params.getContext(), usbReceiver));
                // Registered before requestPermission so the reply cannot arrive while nothing
                // listens for it.
                ContextCompat.registerReceiver(params.getContext(), usbReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
                UsbDeviceHelper.getUsbManager(params.getContext()).requestPermission(device, intent);
            });
        }
    }

    /**
     * One instance per pending request; it keeps the emitter so the broadcast can finish that
     * subscription.
     */
    private static class UsbReceiver extends BroadcastReceiver {
        final CompletableEmitter emitter;

        UsbReceiver(CompletableEmitter emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(intent, "intent");
            if (ACTION_USB_PERMISSION.equals(intent.getAction())) {
                // Unregistering on the first matching broadcast means each receiver handles a
                // single reply.
                ColorResolver.unregisterReceiver(context, this);
                // A missing extra defaults to false, so an answer without it counts as denied.
                if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                    emitter.onComplete();
                } else {
                    emitter.onError(new WrappedException(ResourceIds.usbPermissionDenied));
                }
            }
        }
    }

    public static final class Params {

        private final Context context;

        public Params(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
        }

        /**
         * Метод возвращает приватное поле сценария context
         */
        public Context getContext() {
            return context;
        }

        /**
         * Метод сравнения объектов
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Params)) return false;
            Params params = (Params) other;
            if (!Intrinsics.areEqual(context, params.context)) return false;
            return true;
        }

        /**
         * Метод для получения хеш-кода объектов сценария
         */
        @Override
        public int hashCode() {
            int result = context.hashCode();
            return result;
        }

        /**
         * Метод для представления объектов сценария в строке
         */

        @Override
        public String toString() {
            return "Params(" +
                    "context=" + context +
                    ")";
        }
    }

}
