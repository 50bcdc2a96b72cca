/*
 * Adapts ChargeMapper.map as a one-argument function so ChargeListUseCase can use it in a Single
 * map step. The receiver passed in is the mapper the calls go to.
 */
package app.documents6;

import app.document.model.ChargeCreator;
import app.mapper.ChargeMapper;

import api.response.ChargeItem;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

final class ChargeMapAdapter extends FunctionReference implements Function1 {
    ChargeMapAdapter(Object receiver) {
        super(1, receiver, ChargeMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    public final List<ChargeCreator> invoke(List<? extends ChargeItem> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((ChargeMapper) this.receiver).map(p0);
    }

    @Override
    public Object invoke(Object p0) {
        // Casts the untyped argument to a list and hands it to the typed overload, which rejects
        // null.
        return invoke((List<? extends ChargeItem>) p0);
    }
}
