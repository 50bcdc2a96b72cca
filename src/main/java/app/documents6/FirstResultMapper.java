/*
 * Converts a list of result rows, each a map of column name to string value, into one
 * DefaultAccountInfo taken from the first row alone.
 */
package app.documents6;

import app.model.DefaultAccountInfo;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless mapper shared through instance. It builds one DefaultAccountInfo from the result rows via
 * DefaultAccountInfo.Companion.fromMap.
 */
final class FirstResultMapper extends Lambda implements Function1 {
    public static final FirstResultMapper instance = new FirstResultMapper();

    FirstResultMapper() {
        super(1);
    }

    public final DefaultAccountInfo invoke(List<? extends Map<String, String>> list) {
        Intrinsics.checkNotNullParameter(list, "result");
        // firstOrNull gives null for an empty list, so fromMap receives null when the search
        // returned no rows; any rows after the first are ignored.
        return DefaultAccountInfo.Companion.fromMap((Map) CollectionsKt.firstOrNull(list));
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }
}
