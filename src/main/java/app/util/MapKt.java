/*
 * Map helpers: two copy a map into a new LinkedHashMap of string values in the source's iteration
 * order, and one puts a value only when it is non-null.
 */
package app.util;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MapKt {
    public static final <K, V> Map<K, String> toStringValues(Map<K, ? extends V> map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        // mapCapacity sizes the table from the entry count, so filling it does not trigger a
        // resize.
        Map<K, String> linkedHashMap = new LinkedHashMap<>(MapsKt.mapCapacity(map.size()));
        for (Map.Entry<K, ? extends V> next : map.entrySet()) {
            K key = next.getKey();
            Object value = next.getValue();
            String obj = value != null ? value.toString() : null;
            // A null value becomes "", so the result never holds a null value; keys are copied as
            // they are.
            if (obj == null) {
                obj = "";
            }
            linkedHashMap.put(key, obj);
        }
        return linkedHashMap;
    }

    public static final <K, V> Map<K, String> toStringValuesNullAsEmpty(Map<K, ? extends V> map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Map<K, String> linkedHashMap = new LinkedHashMap<>(MapsKt.mapCapacity(map.size()));
        for (Map.Entry<K, ? extends V> next : map.entrySet()) {
            K key = next.getKey();
            Object value = next.getValue();
            String str = null;
            String obj = value != null ? value.toString() : null;
            // The text "null" is treated like a missing value
            String str2 = Intrinsics.areEqual(obj, "null") ? null : obj;
            if (str2 != null) {
                str = str2;
            }
            // Both a null value and one whose toString gives "null" end up as "", so {a=null,
            // b="null", c=5} becomes {a="", b="", c="5"}.
            if (str == null) {
                str = "";
            }
            linkedHashMap.put(key, str);
        }
        return linkedHashMap;
    }

    public static final <K, V> void putIfNotNull(Map<K, V> map, K k, V v) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Intrinsics.checkNotNullParameter(k, "key");
        // A null value leaves any existing entry for the key in place rather than removing it.
        if (v != null) {
            map.put(k, v);
        }
    }
}
