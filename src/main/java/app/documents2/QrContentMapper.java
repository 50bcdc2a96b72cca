package app.documents2;

import api.response.RefFilterResult;

import java.util.List;
import java.util.Map;

import pt.l_2;

import qt.p;

/**
 * It is stateless and shared through INSTANCE.
 */
final class QrContentMapper extends p<Map<String, ? extends String>> implements l_2<RefFilterResult, Map<String, ? extends String>> {
    public static final QrContentMapper INSTANCE = new QrContentMapper();

    QrContentMapper() {
        super(1);
    }

    @Override
    public final Map<String, String> i(RefFilterResult it) {
        qt.o_2.f(it, "it");
        // first row of the result, or an empty map
        Map contentMap;
        List<Map<String, String>> content = it.getContent();
        // Null content and a missing first row both give an empty map, so callers cannot tell the
        // two cases apart. Rows after the first are ignored.
        if (content != null) {
            Map<String, String> map = (Map) ct.r_2.b0(content);
            if (map != null) {
                contentMap = map;
            } else {
                contentMap = ct.K_2.g();
            }
        } else {
            contentMap = ct.K_2.g();
        }
        return contentMap;
    }
}
