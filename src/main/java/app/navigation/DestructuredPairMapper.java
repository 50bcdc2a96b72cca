package app.navigation;

import app.document.model.DocValidateModel;

import bt.Pair;
import bt.Triple;

import java.util.Map;

import pt.Function1;

import qt.Lambda;

/**
 * Widens a (DocValidateModel, fields) pair into a triple by appending the isDraft flag captured at
 * construction.
 */
final class DestructuredPairMapper extends Lambda implements Function1 {
    final Boolean $isDraft;

    DestructuredPairMapper(Boolean bool) {
        super(1);
        this.$isDraft = bool;
    }

    public final Triple<DocValidateModel, Map<String, Object>, Boolean> invoke(Pair<DocValidateModel, ? extends Map<String, ? extends Object>> pair) {
        DocValidateModel first = pair.a();
        Map map = pair.b();
        return new Triple<>(first, map, this.$isDraft);
    }

    @Override
    public Object invoke(Object obj) {
        // This overload casts, so a non-Pair argument throws ClassCastException.
        return invoke((Pair) obj);
    }
}
