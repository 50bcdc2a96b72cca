package app.documents6;

import ct.CollectionsKt;
import java.util.List;
import java.util.Map;
import pt.Function1;
import qt.Intrinsics;
import qt.Lambda;

final class ContentMapper extends Lambda implements Function1 {
    public static final ContentMapper INSTANCE = new ContentMapper();

    ContentMapper() {
        super(1);
    }

    public final Map<String, String> i(List<? extends Map<String, String>> content) {
        Intrinsics.f(content, "content");
        return (Map) CollectionsKt.b0(content);
    }

    @Override
    public Object i(Object o) {
        // Untyped entry point; an argument that is not a List throws ClassCastException.
        return i((List) o);
    }
}
