/*
 * Splits the string map from the validation call into a SplitResponse. The first map gets the
 * entries whose key does not start with "WARN_", and the second gets those that do. The match is
 * case-sensitive (ignoreCase is false), and both maps keep the source's iteration order. For
 * example, {A=1, WARN_B=2} gives ({A=1}, {WARN_B=2}); an "ERROR" entry from ErrorToResultMapper
 * lands in the first map.
 */
package app.remote;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import response.SplitResponse;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Lambda;

final class ResponseSplitMapper extends Lambda implements Function1 {
    public static final ResponseSplitMapper INSTANCE = new ResponseSplitMapper();

    ResponseSplitMapper() {
        super(1);
    }

    // splits the entries into those without and those with a "WARN_" key prefix
    public final SplitResponse i(Map<String, String> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Two separate passes over the same entries; each entry goes into exactly one of the two
        // maps, and an empty input gives two empty maps.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry<String, String> entry : response.entrySet()) {
            if (!StringsKt.startsWith(entry.getKey(), "WARN_", false)) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        for (Map.Entry<String, String> entry2 : response.entrySet()) {
            if (StringsKt.startsWith(entry2.getKey(), "WARN_", false)) {
                linkedHashMap2.put(entry2.getKey(), entry2.getValue());
            }
        }
        return new SplitResponse(linkedHashMap, linkedHashMap2);
    }

    @Override
    public Object invoke(Object o) {
        // The cast is unchecked, so an argument that is not a map fails here with
        // ClassCastException.
        return i((Map<String, String>) o);
    }
}
