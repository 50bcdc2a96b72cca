/*
 * Turns a pair of a validation model and a field map into a triple by appending the draft flag
 * captured at construction. The flag is the same boxed Boolean on every call and may be null,
 * since it is never unboxed here.
 */
package app.navigation;

import app.document.model.DocValidateModel;

import kotlin.Pair;
import kotlin.Triple;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class DestructuredPairMapper extends Lambda implements Function1 {
    final Boolean $isDraft;

    DestructuredPairMapper(Boolean bool) {
        super(1);
        this.$isDraft = bool;
    }

    public final Triple<DocValidateModel, Map<String, Object>, Boolean> invoke(Pair<DocValidateModel, ? extends Map<String, ? extends Object>> pair) {
        DocValidateModel first = pair.component1();
        Map map = pair.component2();
        return new Triple<>(first, map, this.$isDraft);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((Pair) obj);
    }
}
