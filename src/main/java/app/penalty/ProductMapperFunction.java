/*
 * Bound function reference that wraps PaymentDocumentMapper.map for use in Single.map; invoke
 * casts the receiver given to the constructor back to the mapper and calls map. The name and
 * signature strings handed to the superclass describe the reference and are not read by invoke.
 */
package app.penalty;

import app.document.model.DocModel;
import feeditems.AccountOperation;
import app.payment.mapper.PaymentDocumentMapper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ProductMapperFunction extends FunctionReferenceImpl implements Function1 {
    ProductMapperFunction(Object receiver) {
        super(1, receiver, PaymentDocumentMapper.class, "map",
                "map(Lcom/melrinia/mobile/domain/model/doc/DocModel;)Lcom/melrinia/mobile/presentation/feature/products/events/adapter/model/ProductEventItemModel;",
                0);
    }
    public final AccountOperation invoke(DocModel p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((PaymentDocumentMapper) this.receiver).map(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((DocModel) p0);
    }
}
