package app.remote;

import java.util.LinkedHashMap;
import java.util.Map;

import pt.l_2;

import qt.o_2;

import response.SplitResponse;

import zt.m_2;

final class ResponseSplitMapper extends qt.p implements l_2 {
    public static final ResponseSplitMapper INSTANCE = new ResponseSplitMapper();

    ResponseSplitMapper() {
        super(1);
    }

    // splits the entries into those without and those with a "WARN_" key prefix
    public final SplitResponse i(Map<String, String> response) {
        o_2.f(response, "response");
        // Both maps are LinkedHashMaps and keep the input's iteration order. Example: {A=1,
        // WARN_X=2} gives {A=1} and {WARN_X=2}, and an empty input gives two empty maps.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry<String, String> entry : response.entrySet()) {
            if (!m_2.F(entry.getKey(), "WARN_", false, 2, null)) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        for (Map.Entry<String, String> entry2 : response.entrySet()) {
            if (m_2.F(entry2.getKey(), "WARN_", false, 2, null)) {
                linkedHashMap2.put(entry2.getKey(), entry2.getValue());
            }
        }
        return new SplitResponse(linkedHashMap, linkedHashMap2);
    }

    /**
     * Untyped bridge. Any argument that is not a Map fails with ClassCastException.
     */
    @Override
    public Object i(Object o) {
        return i((Map<String, String>) o);
    }
}
