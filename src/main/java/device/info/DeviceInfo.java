/*
 * Gathers a fixed set of device signals on Android and serializes them into one JSON object that
 * maps string keys to string values. Each signal pairs a key with a zero-argument provider, which
 * is either a singleton in this package or a local class that reads the stored Context. Every
 * signal passes through resolveValue, which turns any exception or null result into a fallback
 * value, so one failing probe never aborts the rest. collectInfoJson is the only public entry
 * point. It refuses to run on the main thread, evaluates all 36 signals in a fixed order, and
 * keeps that order in the output through a LinkedHashMap handed to Gson.
 */
package device.info;

import app.util.StringExtKt;

import android.content.pm.PackageManager;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.FeatureInfo;
import android.graphics.Rect;
import android.os.Build;
import android.os.Looper;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.WindowManager;
import android.view.WindowMetrics;

import androidx.core.content.ContextCompat;

import kotlin.Pair;
import kotlin.TuplesKt;

import com.google.gson.Gson;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.ranges.RangesKt;

public final class DeviceInfo {
    /**
     * Set once by the constructor. The local provider classes reach it through the static
     * getContext accessor, so every probe that needs system services, settings, storage or the
     * package manager depends on this Context.
     */
    private final Context context;

    /**
     * Immutable key/value pair for one signal, with equality and hash based on both fields. The
     * constructor rejects null for either field through Intrinsics, which is why resolveValue must
     * turn a null provider result into a fallback before building one.
     */
    public static final class SignalValue {
        private final String key;
        private final String value;

        public SignalValue(String key, String value) {
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(value, "value");
            this.key = key;
            this.value = value;
        }

        public final String getKey() {
            return this.key;
        }

        public final String getValue() {
            return this.value;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SignalValue)) {
                return false;
            }
            SignalValue signalValue = (SignalValue) other;
            if (!Intrinsics.areEqual(this.key, signalValue.key)) {
                return false;
            }
            return Intrinsics.areEqual(this.value, signalValue.value);
        }

        @Override
        public int hashCode() {
            // Standard 31-multiplier combination of the two fields. Neither hashCode call can
            // throw, because both fields are non-null by construction.
            return (this.key.hashCode() * 31) + this.value.hashCode();
        }

        @Override
        public String toString() {
            return "SignalValue(key=" + this.key + ", value=" + this.value + ")";
        }
    }

    public DeviceInfo(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        this.context = ctx;
    }

    // Any failure or null result yields an empty value for the key.
    private final SignalValue resolveValue(String key, Function0<String> provider) {
        // The cast, the null check and the SignalValue construction all sit inside the try. The
        // catch takes Throwable, so exceptions and errors alike from a provider end in the
        // fallback branch.
        try {
            String resolved = (String) provider.invoke();
            if (resolved == null) {
                // Throwing here instead of returning sends a null result into the same catch as a
                // real failure. For example, a null Build.getRadioVersion() yields the fallback
                // value for Build_RADIO.
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            return new SignalValue(key, resolved);
        } catch (Throwable exception) {
            StringBuilder sb = new StringBuilder();
            sb.append("Ошибка получения значения \"");
            sb.append(key);
            sb.append("\"");
            // The fallback is StringExtKt.empty for String, the same call that several stub
            // providers return. A failed probe and a stubbed one therefore produce the same kind
            // of value in the JSON.
            return new SignalValue(key, StringExtKt.empty(StringCompanionObject.INSTANCE));
        }
    }

    private final SignalValue getBluetoothMacAddress() {
        // Each getter below only binds a fixed key to its provider. The key string is exactly what
        // appears in the JSON output, so renaming it changes the output.
        return resolveValue("Bluetooth_MAC_Address", BluetoothMacAddressProvider.INSTANCE);
    }

    private final SignalValue getBuildBoard() {
        return resolveValue("Build_BOARD", BuildBoardProvider.INSTANCE);
    }

    private final SignalValue getBuildBootloader() {
        return resolveValue("Build_BOOTLOADER", BuildBootloaderProvider.INSTANCE);
    }

    private final SignalValue getBuildBrand() {
        return resolveValue("Build_BRAND", BuildBrandProvider.INSTANCE);
    }

    private final SignalValue getBuildDevice() {
        return resolveValue("Build_DEVICE", BuildDeviceProvider.INSTANCE);
    }

    private final SignalValue getBuildDisplay() {
        return resolveValue("Build_DISPLAY", BuildDisplayProvider.INSTANCE);
    }

    private final SignalValue getBuildFingerprint() {
        return resolveValue("Build_FINGERPRINT", BuildFingerprintProvider.INSTANCE);
    }

    private final SignalValue getBuildHardware() {
        return resolveValue("Build_HARDWARE", BuildHardwareProvider.INSTANCE);
    }

    private final SignalValue getBuildId() {
        return resolveValue("Build_ID", BuildIdProvider.INSTANCE);
    }

    private final SignalValue getBuildManufacturer() {
        return resolveValue("Build_MANUFACTURER", BuildManufacturerProvider.INSTANCE);
    }

    private final SignalValue getBuildProduct() {
        return resolveValue("Build_PRODUCT", BuildProductProvider.INSTANCE);
    }

    private final SignalValue getBuildRadio() {
        return resolveValue("Build_RADIO", BuildRadioProvider.INSTANCE);
    }

    private final SignalValue getDeviceModel() {
        return resolveValue("Device_Model", DeviceModelProvider.INSTANCE);
    }

    private final SignalValue getWifiMacAddress() {
        return resolveValue("Wifi_MAC_Address", WifiMacAddressProvider.INSTANCE);
    }

    @SuppressLint("MissingPermission")
    private final SignalValue getImei() {
        return resolveValue("IMEI", ImeiProvider.INSTANCE);
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    private final SignalValue getImsi() {
        return resolveValue("IMSI", ImsiProvider.INSTANCE);
    }

    private final SignalValue getLatitude() {
        return resolveValue("Latitude", LatitudeProvider.INSTANCE);
    }

    private final SignalValue getLongitude() {
        return resolveValue("Longitude", LongitudeProvider.INSTANCE);
    }

    private final SignalValue getLocale() {
        return resolveValue("Locale", LocaleProvider.INSTANCE);
    }

    private final SignalValue getMacAddress() {
        return resolveValue("MAC_address", MacAddressProvider.INSTANCE);
    }

    private final SignalValue getDeviceName() {
        final class DeviceNameProvider extends Lambda<String> implements Function0<String> {
            DeviceNameProvider() {
                super(0);
            }

            @Override
            public final String invoke() {
                // Reads the global setting named device_name through the content resolver. If the
                // setting is absent, the null result goes to resolveValue's fallback.
                return Settings.Global.getString(DeviceInfo.getContext(DeviceInfo.this).getContentResolver(), "device_name");
            }
        }
        return resolveValue("Device_Name", new DeviceNameProvider());
    }

    private final SignalValue getOsName() {
        return resolveValue("OS_Name", OsNameProvider.INSTANCE);
    }

    private final SignalValue getOsVersion() {
        return resolveValue("OS_Version", OsVersionProvider.INSTANCE);
    }

    private final SignalValue getPhoneNumber() {
        return resolveValue("PhoneNumber", PhoneNumberProvider.INSTANCE);
    }

    private final SignalValue getScreenResolution() {
        final class ScreenResolutionProvider extends Lambda<String> implements Function0<String> {
            ScreenResolutionProvider() {
                super(0);
            }

            @Override
            public final String invoke() {
                // ContextCompat returns null when no WindowManager service is available, and the
                // check below turns that into the fallback.
                WindowManager manager = (WindowManager) ContextCompat.getSystemService(DeviceInfo.getContext(DeviceInfo.this), WindowManager.class);
                if (manager == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                Size screen;
                // On API 30 and later the size comes from the current window bounds, while earlier
                // versions read the real metrics of the default display. Either way a width of
                // 1080 and a height of 2400 is formatted as "1080x2400".
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowMetrics currentWindowMetrics = manager.getCurrentWindowMetrics();
                    Rect bounds = currentWindowMetrics.getBounds();
                    screen = new Size(bounds.width(), bounds.height());
                } else {
                    DisplayMetrics metrics = new DisplayMetrics();
                    manager.getDefaultDisplay().getRealMetrics(metrics);
                    screen = new Size(metrics.widthPixels, metrics.heightPixels);
                }
                return "" + screen.getWidth() + "x" + screen.getHeight();
            }
        }
        return resolveValue("Screen_Resolution", new ScreenResolutionProvider());
    }

    private final SignalValue getSerialNumber() {
        return resolveValue("SerialNumber", SerialNumberProvider.INSTANCE);
    }

    private final SignalValue getTimeZone() {
        return resolveValue("Time_zone", TimeZoneProvider.INSTANCE);
    }

    @SuppressLint("HardwareIds")
    private final SignalValue getDeviceId() {
        final class DeviceIdProvider extends Lambda<String> implements Function0<String> {
            DeviceIdProvider() {
                super(0);
            }

            @Override
            public final String invoke() {
                // Reads the android_id secure setting. A null result yields the fallback value.
                return Settings.Secure.getString(DeviceInfo.getContext(DeviceInfo.this).getContentResolver(), "android_id");
            }
        }
        return resolveValue("DeviceID", new DeviceIdProvider());
    }

    private final SignalValue getDisplayDensity() {
        final class DisplayDensityProvider extends Lambda<String> implements Function0<String> {
            DisplayDensityProvider() {
                super(0);
            }

            @Override
            public final String invoke() {
                DisplayMetrics metrics = new DisplayMetrics();
                // checkNotNull throws when the service is missing, and resolveValue catches it.
                // Otherwise getMetrics fills the logical density, which is formatted as a float,
                // so 2.75 becomes "2.75".
                Object service = ContextCompat.getSystemService(DeviceInfo.getContext(DeviceInfo.this), WindowManager.class);
                Intrinsics.checkNotNull(service);
                ((WindowManager) service).getDefaultDisplay().getMetrics(metrics);
                return String.valueOf(metrics.density);
            }
        }
        return resolveValue("DisplayMetrics_density", new DisplayDensityProvider());
    }

    private final SignalValue getDisplayDensityDpi() {
        final class DisplayDensityDpiProvider extends Lambda<String> implements Function0<String> {
            DisplayDensityDpiProvider() {
                super(0);
            }

            @Override
            public final String invoke() {
                DisplayMetrics metrics = new DisplayMetrics();
                // Fetches the display metrics again, separately from the other density probes.
                // densityDpi is an int, so 440 becomes "440".
                Object service = ContextCompat.getSystemService(DeviceInfo.getContext(DeviceInfo.this), WindowManager.class);
                Intrinsics.checkNotNull(service);
                ((WindowManager) service).getDefaultDisplay().getMetrics(metrics);
                return String.valueOf(metrics.densityDpi);
            }
        }
        return resolveValue("DisplayMetrics_densityDpi", new DisplayDensityDpiProvider());
    }

    private final SignalValue getScaledDensity() {
        final class ScaledDensityProvider extends Lambda<String> implements Function0<String> {
            ScaledDensityProvider() {
                super(0);
            }

            @Override
            public final String invoke() {
                DisplayMetrics metrics = new DisplayMetrics();
                // scaledDensity is density multiplied by the user's font scale. For example,
                // density 2.75 with font scale 1.0 gives "2.75".
                Object service = ContextCompat.getSystemService(DeviceInfo.getContext(DeviceInfo.this), WindowManager.class);
                Intrinsics.checkNotNull(service);
                ((WindowManager) service).getDefaultDisplay().getMetrics(metrics);
                return String.valueOf(metrics.scaledDensity);
            }
        }
        return resolveValue("DisplayMetrics_scaledDensity", new ScaledDensityProvider());
    }

    private final SignalValue getStatFsTotalBytes() {
        final class StatFsTotalBytesProvider extends Lambda<String> implements Function0<String> {
            StatFsTotalBytesProvider() {
                super(0);
            }

            @Override
            public final String invoke() {
                // getExternalFilesDir(null) can return null when shared storage is unavailable,
                // and that case becomes the fallback. Otherwise StatFs reports the total byte size
                // of the filesystem holding that directory, not the size of the directory itself.
                File externalFilesDir = DeviceInfo.getContext(DeviceInfo.this).getExternalFilesDir(null);
                if (externalFilesDir == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                Intrinsics.checkNotNullExpressionValue(externalFilesDir, "requireNotNull(...)");
                String absolutePath = externalFilesDir.getAbsolutePath();
                StatFs size = new StatFs(absolutePath);
                return String.valueOf(size.getTotalBytes());
            }
        }
        return resolveValue("StatFs_getTotalBytes", new StatFsTotalBytesProvider());
    }

    private final SignalValue getSystemAvailableFeaturesCount() {
        final class SystemAvailableFeaturesProvider extends Lambda<String> implements Function0<String> {
            SystemAvailableFeaturesProvider() {
                super(0);
            }

            @Override
            public final String invoke() {
                // Only the number of features is reported, so an array of 150 entries becomes
                // "150". A null array goes to the fallback.
                FeatureInfo[] featureInfoArr = DeviceInfo.getContext(DeviceInfo.this).getPackageManager().getSystemAvailableFeatures();
                if (featureInfoArr == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                return String.valueOf(featureInfoArr.length);
            }
        }
        return resolveValue("Package.Manager_getSystemAvailableFeatures", new SystemAvailableFeaturesProvider());
    }

    private final SignalValue getSystemSharedLibraryCount() {
        final class SystemSharedLibrariesProvider extends Lambda<String> implements Function0<String> {
            SystemSharedLibrariesProvider() {
                super(0);
            }

            @Override
            public final String invoke() {
                // Only the count of shared library names is reported, for example 12 names gives
                // "12". A null array goes to the fallback.
                String[] strArr = DeviceInfo.getContext(DeviceInfo.this).getPackageManager().getSystemSharedLibraryNames();
                if (strArr == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                return String.valueOf(strArr.length);
            }
        }
        return resolveValue("Package.Manager_getSystemSharedLibraryNames", new SystemSharedLibrariesProvider());
    }

    private final SignalValue getTelephonyGroupIdLevel1() {
        final class TelephonyGroupIdLevel1Provider extends Lambda<String> implements Function0<String> {
            TelephonyGroupIdLevel1Provider() {
                super(0);
            }

            @Override
            public final String invoke() {
                // The permission is checked before the TelephonyManager is touched. A missing
                // READ_PHONE_STATE grant throws IllegalStateException, which resolveValue catches
                // and turns into the fallback.
                if (ContextCompat.checkSelfPermission(DeviceInfo.getContext(DeviceInfo.this), "android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {
                    throw new IllegalStateException("Отсутствует разрешение READ_PHONE_STATE".toString());
                }
                TelephonyManager manager = (TelephonyManager) ContextCompat.getSystemService(DeviceInfo.getContext(DeviceInfo.this), TelephonyManager.class);
                if (manager == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                // getGroupIdLevel1 can return null, and resolveValue turns that into the fallback.
                return manager.getGroupIdLevel1();
            }
        }
        return resolveValue("Telephony_Manager_Group_Identifier_Level1", new TelephonyGroupIdLevel1Provider());
    }

    @SuppressLint("MissingPermission")
    private final SignalValue getIccId() {
        final class IccIdProvider extends Lambda<String> implements Function0<String> {
            IccIdProvider() {
                super(0);
            }

            @Override
            public final String invoke() {
                SubscriptionManager manager = (SubscriptionManager) ContextCompat.getSystemService(DeviceInfo.getContext(DeviceInfo.this), SubscriptionManager.class);
                if (manager == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                // A null list fails checkNotNull and ends in the fallback. An empty list, or a
                // first subscription without an ICCID, returns "" directly instead. Only the first
                // active subscription is used, so any further SIM is ignored.
                List<SubscriptionInfo> activeSubscriptionInfoList = manager.getActiveSubscriptionInfoList();
                Intrinsics.checkNotNull(activeSubscriptionInfoList);
                SubscriptionInfo mainInfo = (SubscriptionInfo) CollectionsKt.firstOrNull(activeSubscriptionInfoList);
                String iccId = mainInfo != null ? mainInfo.getIccId() : null;
                return iccId == null ? "" : iccId;
            }
        }
        return resolveValue("ICCID", new IccIdProvider());
    }

    // Collects all signals into a JSON object; must not run on the main thread.
    public final String collectInfoJson() {
        // Compares the main looper with the current thread's looper. Threads without a looper get
        // null and pass the check. This exception is thrown outside resolveValue, so it reaches
        // the caller.
        if (Intrinsics.areEqual(Looper.getMainLooper(), Looper.myLooper())) {
            throw new IllegalStateException("Функция не должна выполняться на UI потоке".toString());
        }
        // All 36 getters run eagerly and synchronously here, in this order, before any map entry
        // is written. The list order fixes the key order in the JSON, and the service, settings
        // and storage probes run back to back on the calling thread.
        Iterable<SignalValue> signals = (Iterable<SignalValue>) CollectionsKt.listOf(new SignalValue[]{getBluetoothMacAddress(), getDeviceModel(), getDeviceName(), getDeviceId(), getIccId(), getImei(), getImsi(), getLatitude(), getLocale(), getLongitude(), getMacAddress(), getOsName(), getOsVersion(), getPhoneNumber(), getScreenResolution(), getSerialNumber(), getTimeZone(), getWifiMacAddress(), getBuildBoard(), getBuildBootloader(), getBuildBrand(), getBuildDevice(), getBuildDisplay(), getBuildFingerprint(), getBuildHardware(), getBuildId(), getBuildManufacturer(), getBuildProduct(), getBuildRadio(), getDisplayDensity(), getDisplayDensityDpi(), getScaledDensity(), getSystemAvailableFeaturesCount(), getSystemSharedLibraryCount(), getStatFsTotalBytes(), getTelephonyGroupIdLevel1()});
        // The capacity is derived from the list size of 36 through Kotlin's mapCapacity and
        // floored at 16, so the map is presized for all entries.
        LinkedHashMap map = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(signals, 10)), 16));
        // Every key in the list is distinct, so each signal yields one entry. If two signals ever
        // shared a key, put would keep the later value at the earlier position.
        for (SignalValue signal : signals) {
            Pair pair = TuplesKt.to(signal.getKey(), signal.getValue());
            map.put(pair.getFirst(), pair.getSecond());
        }
        // Gson writes the LinkedHashMap as a flat JSON object of string values in insertion order,
        // starting with Bluetooth_MAC_Address and ending with
        // Telephony_Manager_Group_Identifier_Level1.
        return new Gson().toJson(map);
    }

    /**
     * Static accessor that the local provider classes call with DeviceInfo.this to read the
     * private context field.
     */
    public static final Context getContext(DeviceInfo instance) {
        return instance.context;
    }
}
