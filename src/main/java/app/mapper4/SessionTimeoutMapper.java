/*
 * Maps a session response into a token model holding the access and refresh tokens and the token
 * lifetime in milliseconds.
 */
package app.mapper4;

import api.session.SessionTimeout;
import app.mapper2.Mapper;
import app.model.OrganizationTokenModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

public final class SessionTimeoutMapper implements Mapper<SessionTimeout, OrganizationTokenModel> {

    public static final SessionTimeoutMapper INSTANCE = new SessionTimeoutMapper();

    private SessionTimeoutMapper() {
    }

    @Override
    public OrganizationTokenModel map(SessionTimeout from) {
        Intrinsics.checkNotNullParameter(from, "from");

        // TimeUnit multiplies seconds by 1000, so an expiresIn of 300 becomes 300000. Values too
        // large for a long saturate at Long.MAX_VALUE instead of overflowing.
        OrganizationTokenModel item = new OrganizationTokenModel(
            from.getAccessToken(),
            from.getRefreshToken(),
            TimeUnit.SECONDS.toMillis(from.getExpiresIn()));
        return item;
    }
}
