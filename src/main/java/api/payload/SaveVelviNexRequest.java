/*
 * Immutable holder for one non-null VelviNexPayload, which getSettings returns unchanged.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Saves the tax settings; they are the body.
 */
public final class SaveVelviNexRequest implements ApiRequest {
    public static final int $stable = 8;

    private final VelviNexPayload settings;

    public SaveVelviNexRequest(VelviNexPayload settings) {
        // A null payload throws here with an exception naming the parameter, so getSettings never
        // returns null.
        Intrinsics.checkNotNullParameter(settings, "settings");
        this.settings = settings;
    }

    public final VelviNexPayload getSettings() {
        return this.settings;
    }
}
