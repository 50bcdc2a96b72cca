package app.documents2;

import api.response.RefFilterResult;

import ct.CollectionsKt;

import java.util.List;
import java.util.Map;

import pt.Function1;

import qt.Intrinsics;
import qt.Lambda;

final class ContentExtractor extends Lambda<List<? extends Map<String, ? extends String>>> implements Function1<RefFilterResult, List<? extends Map<String, ? extends String>>> {
    public static final ContentExtractor instance = new ContentExtractor();

    ContentExtractor() {
        super(1);
    }

    @Override // pt.Function1
    public final List<Map<String, String>> i(RefFilterResult it) {
        Intrinsics.f(it, "it");
        List<Map<String, String>> content = it.getContent();
        return content == null ? CollectionsKt.k() : content;
    }
}
