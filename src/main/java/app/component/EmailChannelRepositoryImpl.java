/*
 * Pairs a header provider with an executor that turns a channel id request into one text value,
 * and returns both as they are from the two numbered getters. Nothing is cached, combined or
 * called here; the repository only routes callers to the two injected sources.
 */
package app.component;

import api.payload.ChannelIdRequest;
import app.api.bindings.HeaderProvider;
import app.cache.RequestExecutor;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.internal.Intrinsics;

/**
 * The e-mail channel repository over the expiration times and channel address sources.
 */
public final class EmailChannelRepositoryImpl implements ServiceGroup34 {
    private final HeaderProvider expirationTimesDs;
    private final RequestExecutor<ChannelIdRequest, Single<String>> channelAddressDs;

    /**
     * A null for either source fails here, so neither getter can return null.
     */
    public EmailChannelRepositoryImpl(HeaderProvider expirationTimesDs, RequestExecutor<ChannelIdRequest, Single<String>> channelAddressDs) {
        Intrinsics.checkNotNullParameter(expirationTimesDs, "expirationTimesDs");
        Intrinsics.checkNotNullParameter(channelAddressDs, "channelAddressDs");
        this.expirationTimesDs = expirationTimesDs;
        this.channelAddressDs = channelAddressDs;
    }

    @Override
    public HeaderProvider getProvider1() {
        return this.expirationTimesDs;
    }

    @Override
    public RequestExecutor<ChannelIdRequest, Single<String>> getProvider2() {
        return this.channelAddressDs;
    }
}
