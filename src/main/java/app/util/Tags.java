package app.util;

import logtag.LogTag;

/**
 * The tag a dialog or fragment is shown under (see LogTag).
 */
public final class Tags {

    private Tags() {
    }

    public static final String tagOf(Object owner) {
        return LogTag.of(owner);
    }
}
