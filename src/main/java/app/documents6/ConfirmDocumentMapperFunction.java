/*
 * Adapts AccountMapper3.map into a one-argument Function1 so ConfirmDocumentUseCase can hand it to
 * Single.map. The mapper instance is held as the FunctionReference receiver, and every call is
 * forwarded to it.
 */
package app.documents6;

import app.model.ConfirmResultModel;
import app.mapper4.AccountMapper3;
import api.response.DocConfirmResult;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

final class ConfirmDocumentMapperFunction extends FunctionReference implements Function1 {
    ConfirmDocumentMapperFunction(Object receiver) {
        super(1, receiver, AccountMapper3.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ConfirmDocumentResponse;)Lcom/melrinia/mobile/domain/model/ConfirmResultModel;", 0);
    }

    public final ConfirmResultModel invoke(DocConfirmResult p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((AccountMapper3) this.receiver).map(p0);
    }

    @Override
    public Object invoke(Object p0) {
        // This is the untyped entry point: the cast throws ClassCastException for any argument
        // that is not a DocConfirmResult.
        return invoke((DocConfirmResult) p0);
    }
}
