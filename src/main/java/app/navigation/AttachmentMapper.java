/*
 * Pairs a field map captured at construction with each Boolean it receives; the map is passed
 * through as is, so every resulting pair holds the same map instance.
 */
package app.navigation;

import kotlin.Pair;
import kotlin.TuplesKt;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class AttachmentMapper extends Lambda<Pair<? extends Map<String, ? extends Object>, ? extends Boolean>> implements Function1<Boolean, Pair<? extends Map<String, ? extends Object>, ? extends Boolean>> {
    final Map<String, Object> $fields;

    AttachmentMapper(Map<String, ? extends Object> map) {
        super(1);
        this.$fields = (Map<String, Object>) map;
    }

    @Override
    public final Pair<Map<String, Object>, Boolean> invoke(Boolean bool) {
        return TuplesKt.to(this.$fields, bool);
    }
}
