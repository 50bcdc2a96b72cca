package com.melrinia.mobile.host;

import android.content.Context;
import android.content.Intent;

import com.melrinia.mobile.presentation.receivers.usb.UsbDetachReceiver;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The host makes the manifest's broadcast receivers while it installs the app, before the
 * Application exists; a device makes the USB detach receiver when the broadcast comes. The
 * receiver's constructor injects itself from the application's component, so here it runs when the
 * first broadcast reaches the receiver, as on a device. It is a broadcast receiver's shadow, as the
 * host's broadcast delivery takes every receiver's shadow to be.
 */
@Implements(value = UsbDetachReceiver.class, isInAndroidSdk = false)
public class ShadowUsbDetachReceiver extends org.robolectric.shadows.ShadowBroadcastReceiver {
    @RealObject
    private UsbDetachReceiver receiver;
    private boolean constructed;

    @Implementation
    protected void __constructor__() {
    }

    @Implementation
    public void onReceive(Context context, Intent intent) {
        if (!constructed) {
            Shadow.invokeConstructor(UsbDetachReceiver.class, receiver);
            constructed = true;
        }
        Shadow.directlyOn(receiver, UsbDetachReceiver.class, "onReceive",
                ClassParameter.from(Context.class, context), ClassParameter.from(Intent.class, intent));
    }
}
