/*
 * Single-method callback that hands a SetFingerprintActivity to its implementer.
 */
package fingerprint;

import com.melrinia.mobile.presentation.feature.authorization.pin.fingerprint.SetFingerprintActivity;

public interface FingerprintSetupListener {
    void onFingerprintSetup(SetFingerprintActivity activity);
}
