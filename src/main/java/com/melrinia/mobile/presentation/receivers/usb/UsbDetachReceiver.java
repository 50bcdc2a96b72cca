/*
 * Reacts to a USB device being detached by clearing an EncryptedPinStorage and emitting a
 * UsbDetachEvent to the rest of the app. Its dependencies come from the application's component
 * and are injected in the constructor. The getters make sure injection has happened before
 * onReceive uses them.
 */
package com.melrinia.mobile.presentation.receivers.usb;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.melrinia.mobile.App;

import app.di.AppComponent;
import di.AppComponentProvider;

import events.UsbDetachEvent;

import kotlin.jvm.internal.Intrinsics;

import app.events5.EventRelay;

import app.storage.prefs.EncryptedPinStorage;

import app.util.FragmentUtils;

public final class UsbDetachReceiver extends BroadcastReceiver {
    /**
     * Both fields are set by the receiver component's inject call in the constructor and are null
     * until then.
     */
    public EncryptedPinStorage tokenBravizoPasswordStorage;
    public EventRelay<UsbDetachEvent> usbDetachNotifier;

    public UsbDetachReceiver() {
        AppComponent appComponent;
        // The application context must implement AppComponentProvider and return a component.
        // Otherwise the constructor throws IllegalStateException, whose message says the
        // presentation module's component was not found, and no receiver is created.
        Object applicationContext = App.Companion.getComponentLazy().getApplicationContext();
        if (!(applicationContext instanceof AppComponentProvider)) {
            applicationContext = null;
        }
        AppComponentProvider appComponentProvider = (AppComponentProvider)applicationContext;
        if (appComponentProvider != null) {
            appComponent = appComponentProvider.getAppComponent();
            if (appComponent != null) {
                appComponent.getReceiverComponent().inject(this);
                return;
            }
        }
        throw new IllegalStateException("Не найден компонент модуля presentation".toString());
    }

    public final EncryptedPinStorage getTokenBravizoPasswordStorage() {
        EncryptedPinStorage encryptedPinStorage = this.tokenBravizoPasswordStorage;
        if (encryptedPinStorage != null) {
            return encryptedPinStorage;
        }
        // Throws if the field was never set, so the null return that follows is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("tokenBravizoPasswordStorage");
        return null;
    }

    public final EventRelay<UsbDetachEvent> getUsbDetachNotifier() {
        EventRelay<UsbDetachEvent> eventRelay = this.usbDetachNotifier;
        if (eventRelay != null) {
            return eventRelay;
        }
        Intrinsics.throwUninitializedPropertyAccessException("usbDetachNotifier");
        return null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        String action = intent != null ? intent.getAction() : null;
        // Only the USB_DEVICE_DETACHED action is handled; any other action, a null intent or a
        // null action does nothing. The hash comparison runs first, and the equals call then
        // confirms the exact string.
        if (action != null && action.hashCode() == -1608292967 && action.equals("android.hardware.usb.action.USB_DEVICE_DETACHED")) {
            FragmentUtils.inject(this);
            // The storage is cleared before the event is emitted, so the stored value is already
            // gone when emit runs.
            getTokenBravizoPasswordStorage().clear();
            getUsbDetachNotifier().emit(UsbDetachEvent.INSTANCE);
        }
    }
}
