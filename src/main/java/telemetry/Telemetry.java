package telemetry;

import app.api.ApiConfig;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the API configuration (app id, base URL, logging) the client was built with, so that
 * request reporting uses the same settings. The last configure call wins.
 */
public final class Telemetry {
    public static final Telemetry INSTANCE = new Telemetry();

    private volatile ApiConfig config;

    private Telemetry() {
    }

    public final void configure(ApiConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        this.config = config;
    }

    /** The configuration given last, or null before the first API client is built. */
    public final ApiConfig getConfig() {
        return this.config;
    }
}
