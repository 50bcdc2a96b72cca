package app.navigation;

import bt.Pair;
import bt.TuplesKt;

import java.util.Map;

import pt.Function1;

import qt.Lambda;

/**
 * Pairs the captured field map with each incoming Boolean. Every call reuses that same map
 * instance.
 */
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
