package com.melrinia.mobile.host;

import android.app.ApplicationPackageManager;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import java.io.IOException;
import java.io.InputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.util.Properties;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplicationPackageManager;
import org.robolectric.shadows.ShadowSigningInfo;

/**
 * The host's package manager, as after an install: the app's package carries the certificate its
 * apk is signed with. Robolectric does not collect certificates, so this reads them from the
 * signed resource apk of the build (test_config.properties names it and the app's package) and
 * hands them out as the platform does for GET_SIGNATURES and GET_SIGNING_CERTIFICATES. An unsigned
 * apk gives no signer.
 */
@Implements(value = ApplicationPackageManager.class, isInAndroidSdk = false)
public class ShadowInstalledPackageManager extends ShadowApplicationPackageManager {
    private static Signature[] signers;
    private static String appPackage;

    @Implementation
    @Override
    protected PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        PackageInfo info = super.getPackageInfo(packageName, flags);
        if (packageName.equals(appPackage())) {
            if ((flags & PackageManager.GET_SIGNATURES) != 0) {
                info.signatures = signers();
            }
            if ((flags & PackageManager.GET_SIGNING_CERTIFICATES) != 0) {
                SigningInfo signingInfo = Shadow.newInstanceOf(SigningInfo.class);
                ShadowSigningInfo shadow = Shadow.extract(signingInfo);
                shadow.setSignatures(signers());
                info.signingInfo = signingInfo;
            }
        }
        return info;
    }

    private static synchronized String appPackage() {
        if (appPackage == null) {
            appPackage = testConfig().getProperty("android_custom_package", "");
        }
        return appPackage;
    }

    private static synchronized Signature[] signers() {
        if (signers == null) {
            signers = readSigners(testConfig().getProperty("android_resource_apk"));
        }
        return signers.clone();
    }

    private static Properties testConfig() {
        Properties properties = new Properties();
        try (InputStream in = ShadowInstalledPackageManager.class.getClassLoader()
                .getResourceAsStream("com/android/tools/test_config.properties")) {
            if (in != null) {
                properties.load(in);
            }
        } catch (IOException e) {
            throw new IllegalStateException("test_config.properties cannot be read", e);
        }
        return properties;
    }

    /**
     * The certificates that signed the manifest entry of the apk (read in full, so the jar
     * verifier checks it), or none when the apk is not signed.
     */
    static Signature[] readSigners(String apkPath) {
        if (apkPath == null) {
            return new Signature[0];
        }
        try (JarFile apk = new JarFile(apkPath, true)) {
            JarEntry manifest = apk.getJarEntry("AndroidManifest.xml");
            if (manifest == null) {
                return new Signature[0];
            }
            try (InputStream in = apk.getInputStream(manifest)) {
                byte[] buffer = new byte[8192];
                while (in.read(buffer) != -1) {
                    // read to the end: the certificates are known only then
                }
            }
            Certificate[] certificates = manifest.getCertificates();
            if (certificates == null) {
                return new Signature[0];
            }
            Signature[] result = new Signature[certificates.length];
            for (int i = 0; i < certificates.length; i++) {
                result[i] = new Signature(certificates[i].getEncoded());
            }
            return result;
        } catch (IOException | CertificateEncodingException | SecurityException e) {
            // A tampered apk has no valid signer.
            return new Signature[0];
        }
    }
}
