/*
 * Abstract key base; shown subclasses pass null as the ignored marker.
 */
package app.fingerprint.crypto;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SealedKey {

    public SealedKey(DefaultConstructorMarker marker) {
        this();
    }

    private SealedKey() {}

}
