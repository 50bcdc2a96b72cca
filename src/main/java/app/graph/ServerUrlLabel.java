package app.graph;

import app.security3.ServerConfig;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

/**
 * The server address the API factories build their clients on: the current value of the
 * server-address setting (ServerConfig), read on every call, so a changed setting applies to the
 * next client built.
 */
public final class ServerUrlLabel implements Labelled {
    private final ServerConfig serverConfig;

    @Inject
    public ServerUrlLabel(ServerConfig serverConfig) {
        Intrinsics.checkNotNullParameter(serverConfig, "serverConfig");
        this.serverConfig = serverConfig;
    }

    @Override
    public String getLabel() {
        return this.serverConfig.getCurrentUrl();
    }
}
