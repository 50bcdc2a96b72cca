/*
 * Reports whether the device can use fingerprint sign-in by querying the KeyguardManager and
 * FingerprintManager system services. Each check catches any Throwable, calls
 * FragmentUtils.logError and answers false, so a failure in a service call never reaches the
 * caller. canUseFingerprint requires all three checks to pass.
 */
package app.util2;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

import app.util.FragmentUtils;

import kotlin.jvm.internal.Intrinsics;

public final class BiometricChecker {

    public static final BiometricChecker instance = new BiometricChecker();
    /**
     * instance, INSTANCE and Companion all refer to the same single object.
     */
    public static final BiometricChecker INSTANCE = instance;
    public static final BiometricChecker Companion = instance;

    private BiometricChecker() {}

    public final boolean isDeviceSecure(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        try {
            KeyguardManager keyguardManager = context.getSystemService(KeyguardManager.class);
            // If getSystemService returns null, this call throws NullPointerException, which the
            // catch turns into false.
            return keyguardManager.isKeyguardSecure();
        } catch (Throwable th) {
            FragmentUtils.logError(this);
            return false;
        }
    }

    public final boolean canUseFingerprint(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // Evaluated in this order with short-circuiting: with no hardware detected, enrolment and
        // keyguard security are never queried.
        return isFingerprintHardwarePresent(context) && hasEnrolledFingerprint(context)
                && isDeviceSecure(context);
    }

    public final boolean isFingerprintHardwarePresent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        try {
            FingerprintManager fingerprintManager = context.getSystemService(FingerprintManager.class);
            return fingerprintManager.isHardwareDetected();
        } catch (Throwable th) {
            FragmentUtils.logError(this);
            return false;
        }
    }

    public final boolean hasEnrolledFingerprint(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        try {
            FingerprintManager fingerprintManager = context.getSystemService(FingerprintManager.class);
            return fingerprintManager.hasEnrolledFingerprints();
        } catch (Throwable th) {
            FragmentUtils.logError(this);
            return false;
        }
    }

}
