/*
 * Checks the signature verifier against the signing certificate digest in the build config: the
 * exact value and its upper-case form pass, and a value that differs in one character makes
 * verifySignature throw SecurityException.
 */
package app.security;

import static org.junit.Assert.assertThrows;

import android.app.Application;

import com.melrinia.mobile.BuildConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignatureVerifierTest {

    @Test
    public void passesOnlyForTheCertificateThePackageIsSignedWith() {
        Application app = RuntimeEnvironment.getApplication();
        new SignatureVerifier(app, BuildConfig.SIGNING_CERTIFICATE_SHA256).verifySignature();
        // The upper-case form must also pass, so letter case in the hex text does not matter to
        // the comparison.
        new SignatureVerifier(app, BuildConfig.SIGNING_CERTIFICATE_SHA256.toUpperCase()).verifySignature();
        String own = BuildConfig.SIGNING_CERTIFICATE_SHA256;
        // Replaces the first character with '1' if it was '0' and with '0' otherwise, so the
        // result always differs from the real digest but keeps its length.
        String other = (own.charAt(0) == '0' ? "1" : "0") + own.substring(1);
        assertThrows(SecurityException.class, () -> new SignatureVerifier(app, other).verifySignature());
    }
}
