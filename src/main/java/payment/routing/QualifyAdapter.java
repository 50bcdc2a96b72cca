/*
 * Function reference bound to one TransferTypeResolver, kept as the receiver, that forwards a
 * loaded DocModel to its qualify method; resolveTypesByDocId hands it to flatMap so a fetched
 * document becomes a Single of transfer types.
 */
package payment.routing;

import app.document.model.DocModel;

import java.util.List;

import nj.TransferType;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.core.Single;

final class QualifyAdapter extends FunctionReferenceImpl implements Function1 {
    QualifyAdapter(Object obj) {
        super(1, obj, TransferTypeResolver.class, "qualify", "qualify(Lcom/melrinia/mobile/domain/model/doc/DocModel;)Lio/reactivex/Single;", 0);
    }

    public final Single<List<TransferType>> invoke(DocModel docModel) {
        Intrinsics.checkNotNullParameter(docModel, "p0");
        return ((TransferTypeResolver) this.receiver).qualify(docModel);
    }

    @Override
    public Object invoke(Object p0) {
        // The untyped entry point casts to DocModel, so any other argument fails with
        // ClassCastException.
        return invoke((DocModel) p0);
    }
}
