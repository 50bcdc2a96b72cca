package api.payload;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Asks when the email confirmations of these channels expire; the id list is the body.
 */
public final class EmailConfirmExpirationTimeRequest implements ApiRequest {
    public static final int $stable = 8;

    private final List<String> channelIds;

    public EmailConfirmExpirationTimeRequest(List<String> channelIds) {
        Intrinsics.checkNotNullParameter(channelIds, "channelIds");
        this.channelIds = channelIds;
    }

    public final List<String> getChannelIds() {
        return this.channelIds;
    }
}
