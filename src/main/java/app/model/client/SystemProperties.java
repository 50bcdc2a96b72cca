package app.model.client;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class SystemProperties {
    private final Map<String, String> props = new LinkedHashMap<>();

    private final HashMap<String, String> defaults = new HashMap<>();

    public final String getProperty(String name) {
        Intrinsics.checkNotNullParameter(name, "name");

        String property = props.get(name);
        // An absent property reads as an empty string, never null.
        return property != null ? property : "";
    }

    public final void load(Map<String, String> properties) {
        Intrinsics.checkNotNullParameter(properties, "props");

        // Each load discards all earlier properties.
        props.clear();
        props.putAll(properties);
        // Applied last, so a default wins over a loaded value with the same name.
        props.putAll(defaults);
    }

    /**
     * The names the client info and payment screens use: setProperties loads, property reads.
     */
    public final void setProperties(Map<String, String> properties) {
        load(properties);
    }

    public final String property(String name) {
        return getProperty(name);
    }

    /**
     * A flag property: true only when its text is "true" (any case); absent reads as false.
     */
    public final boolean getBoolean(String name) {
        return Boolean.parseBoolean(getProperty(name));
    }
}
