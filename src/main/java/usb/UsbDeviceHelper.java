package usb;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Access to the USB signature token: the device attached to the phone (the token is the only USB
 * device the app works with, so the first attached device is taken) and the app's permission to
 * use it.
 */
public final class UsbDeviceHelper {

    private UsbDeviceHelper() {
    }

    public static UsbManager getUsbManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return (UsbManager) context.getSystemService(Context.USB_SERVICE);
    }

    /** The attached USB device, or null when there is none (or no USB host support). */
    public static UsbDevice findDevice(Context context) {
        UsbManager manager = getUsbManager(context);
        if (manager == null) {
            return null;
        }
        Iterator<UsbDevice> devices = manager.getDeviceList().values().iterator();
        return devices.hasNext() ? devices.next() : null;
    }

    /** True when a device is attached and the user has allowed the app to use it. */
    public static boolean hasPermission(Context context) {
        UsbDevice device = findDevice(context);
        return device != null && getUsbManager(context).hasPermission(device);
    }
}
