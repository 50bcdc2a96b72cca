/*
 * Compares the SHA-256 of each signing certificate the package manager reports for this app with a
 * hex digest given at construction. verifySignature walks signatures(), hashes each certificate's
 * bytes with digest(), and returns on the first case-insensitive match. If nothing matches,
 * including when no signature can be read, it throws SecurityException. signatures() picks the
 * lookup by platform level and turns a missing package or missing signing data into an empty
 * array.
 */
package app.security;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

/**
 * Checks at start that the installed app is signed with the bank's certificate: one of its signing
 * certificates must have the expected SHA-256 digest (hex). Any other signature, or none, stops the
 * app with a SecurityException.
 */
public final class SignatureVerifier {
    private final Context context;
    /**
     * Compared ignoring case, so upper or lower hex both work. It must be the 64-character form
     * that digest() produces for 32 hash bytes.
     */
    private final String expectedSha256;

    public SignatureVerifier(Context context, String expectedSha256) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(expectedSha256, "expectedSha256");
        this.context = context;
        this.expectedSha256 = expectedSha256;
    }

    public final void verifySignature() {
        for (Signature signature : signatures()) {
            if (digest(signature.toByteArray()).equalsIgnoreCase(this.expectedSha256)) {
                return;
            }
        }
        throw new SecurityException("The app is not signed with the expected certificate");
    }

    private final Signature[] signatures() {
        PackageManager packageManager = this.context.getPackageManager();
        String packageName = this.context.getPackageName();
        try {
            // From Android P on, signingInfo is used, and getApkContentsSigners gives the
            // certificates currently signing the APK.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
                if (info.signingInfo != null) {
                    return info.signingInfo.getApkContentsSigners();
                }
                return new Signature[0];
            }
            PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            // The older signatures field may be null. The empty array then makes verifySignature
            // throw instead of returning.
            return info.signatures != null ? info.signatures : new Signature[0];
        } catch (PackageManager.NameNotFoundException e) {
            return new Signature[0];
        }
    }

    private static String digest(byte[] certificate) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(certificate);
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                // b & 0xff turns the signed byte into 0..255, so %02x prints exactly two digits.
                // For example, byte -1 gives ff, not a sign-extended value.
                hex.append(String.format(Locale.ROOT, "%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
