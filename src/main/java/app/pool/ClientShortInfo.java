package app.pool;

import android.util.Patterns;

import java.util.regex.Pattern;

/**
 * Text patterns shared by the screens that turn parts of a text into links.
 */
public final class ClientShortInfo {
    /** Web addresses, with or without a scheme (bare domains match too). */
    public static final Pattern LINK_PATTERN = Patterns.WEB_URL;

    private ClientShortInfo() {
    }
}
