/*
 * Adapts a TransferDocumentMapper instance into a one-argument Kotlin function, so its map method
 * can be passed wherever a function from a list of EventModel to a list of AccountOperation is
 * expected.
 */
package app.documents3;

import app.model.EventModel;
import app.payment.mapper.TransferDocumentMapper;
import feeditems.AccountOperation;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

final class AccountListMapperFunction extends FunctionReference implements Function1 {
    AccountListMapperFunction(Object receiver) {
        super(1, receiver, TransferDocumentMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // The untyped entry point casts to List without checking the element types.
        return invoke((List) obj);
    }

    public final List<AccountOperation> invoke(List<EventModel> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The receiver is the object given to the constructor; it must be a TransferDocumentMapper
        // or this cast throws ClassCastException.
        return ((TransferDocumentMapper) this.receiver).map(p0);
    }
}
