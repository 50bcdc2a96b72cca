package strategy;

import android.app.Activity;
import android.os.Parcelable;

/**
 * What the fingerprint setup screen does once the fingerprint is set: it is handed to the screen
 * in its intent and applied to it.
 */
public interface FingerprintStrategy extends Parcelable {
    void apply(Activity activity);
}
