/*
 * Immutable request value holding one channel id; a null id makes construction throw, so
 * getChannelId always returns a non-null string.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for the address of one notification channel.
 */
public final class ChannelIdRequest implements ApiRequest {
    public static final int $stable = 0;

    private final String channelId;

    public ChannelIdRequest(String channelId) {
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        this.channelId = channelId;
    }

    public final String getChannelId() {
        return this.channelId;
    }
}
