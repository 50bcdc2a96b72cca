/*
 * Adapts BankListMapper.map into a Kotlin one-argument function that Single.map can take. The
 * typed invoke rejects null and delegates to the bound receiver, and the untyped invoke casts its
 * argument and forwards it.
 */
package app.documents2;

import app.mapper4.BankListMapper;
import app.model.TreasuryAccountModel;

import api.response.BankResponse;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BankListMapperFunction extends FunctionReferenceImpl implements Function1 {
    BankListMapperFunction(Object obj) {
        // Arity 1 with obj as the bound receiver; invoke later casts obj to BankListMapper, so obj
        // must be one.
        super(1, obj, BankListMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    public final List<TreasuryAccountModel> invoke(List<BankResponse> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((BankListMapper) this.receiver).map(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((List<BankResponse>) p0);
    }
}
