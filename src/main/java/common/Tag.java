package common;

import logtag.LogTag;

/**
 * The tag a dialog or fragment is shown under: the simple name of its class.
 */
public final class Tag {

    private Tag() {
    }

    public static final String of(Object owner) {
        return LogTag.of(owner);
    }
}
