package util;

import logtag.LogTag;

/**
 * The tag an object is added under (see LogTag).
 */
public final class TagUtils {

    private TagUtils() {
    }

    public static final String getTag(Object owner) {
        return LogTag.of(owner);
    }
}
