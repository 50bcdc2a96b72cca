/*
 * Reduces a loaded DocModel to its OrderStatus. DocumentServiceImpl.loadDocumentHeader uses the
 * shared INSTANCE inside Single.map, so only the status of a fetched document comes back.
 */
package app.documents2;

import app.document.model.DocModel;
import app.document.model.OrderStatus;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DocumentHeaderMapper extends Lambda<OrderStatus> implements Function1<DocModel, OrderStatus> {

    public static final DocumentHeaderMapper INSTANCE = new DocumentHeaderMapper();

    DocumentHeaderMapper() {
        super(1);
     }

     @Override
     public final OrderStatus invoke(DocModel it) {
        // A null document is rejected here with an exception before its status is read.
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getStatus();
     }

}
