package util;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Copies of the maps screens pass in their intents, so that a screen never changes the caller's
 * map.
 */
public final class ExtraMaps {

    private ExtraMaps() {
    }

    public static final HashMap<String, String> copyOf(Map<String, String> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        return new HashMap<>(map);
    }
}
