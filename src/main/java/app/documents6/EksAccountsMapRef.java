/*
 * Wraps BankListMapper.map as a Kotlin function reference whose receiver is the object passed to
 * the constructor, so ContentToAccountsMapper can use it as an Rx mapper.
 */
package app.documents6;

import app.mapper4.BankListMapper;

import app.model.TreasuryAccountModel;
import api.response.BankResponse;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class EksAccountsMapRef extends FunctionReferenceImpl implements Function1 {
    EksAccountsMapRef(Object obj) {
        super(1, obj, BankListMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    public final List<TreasuryAccountModel> invoke(List<BankResponse> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((BankListMapper) this.receiver).map(p0);
    }

    @Override
    public Object invoke(Object p0) {
        // The untyped invoke that Function1 callers reach casts the argument to a list of
        // BankResponse and forwards it to the typed invoke.
        return invoke((List<BankResponse>) p0);
    }
}
