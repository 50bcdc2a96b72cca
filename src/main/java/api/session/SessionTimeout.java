package api.session;

/**
 * A token answer with a lifetime: the access and refresh tokens and expires_in in seconds
 * (SessionTimeoutMapper turns it into the session's OrganizationTokenModel).
 */
public interface SessionTimeout {
    String getAccessToken();

    String getRefreshToken();

    long getExpiresIn();
}
