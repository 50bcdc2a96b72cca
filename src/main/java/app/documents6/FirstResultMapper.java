package app.documents6;

import app.model.ThesaurusItem;

import ct.CollectionsKt;

import java.util.List;
import java.util.Map;

import pt.Function1;

import qt.Intrinsics;
import qt.Lambda;

/**
 * Stateless mapper shared through instance. It builds one ThesaurusItem from the result rows via
 * ThesaurusItem.Companion.fromMap.
 */
final class FirstResultMapper extends Lambda implements Function1 {
    public static final FirstResultMapper instance = new FirstResultMapper();

    FirstResultMapper() {
        super(1);
    }

    public final ThesaurusItem invoke(List<? extends Map<String, String>> list) {
        // A null result list is rejected before any row is read.
        Intrinsics.f(list, "result");
        return ThesaurusItem.Companion.fromMap((Map) CollectionsKt.b0(list));
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }
}
