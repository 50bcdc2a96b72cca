/*
 * RxJava BiFunction that merges two upstream results into a new PaymentModel for the presenter.
 * The first input is a quadruple of field values, a string, an order status and attachment items;
 * the second is a triple of field configurations, a flag and a document type description. Before
 * building the model it clears the presenter's initial fields and records the ids of the
 * attachment items as the selected ids.
 */
package app.navigation;

import app.payment.model.PaymentModel;

import app.attachment.AttachmentItemModel;

import app.document.model.OrderStatus;

import io.reactivex.rxjava3.functions.BiFunction;

import kotlin.collections.CollectionsKt;

import kotlin.Triple;

import tuples.Quadruple;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class DraftCombiner<T1, T2, R> implements BiFunction<T1, T2, R> {
    final DocumentPresenter presenter;

    public DraftCombiner(DocumentPresenter documentPresenter) {
        this.presenter = documentPresenter;
    }

    @Override
    public final R apply(T1 t1, T2 t2) {
        // The casts fix the input order: t1 must be the Quadruple and t2 the Triple, or apply
        // fails with ClassCastException.
        Triple triple = (Triple) t2;
        Quadruple quadruple = (Quadruple) t1;
        Map map = (Map) quadruple.getFirst();
        String str = (String) quadruple.getSecond();
        OrderStatus orderStatus = (OrderStatus) quadruple.getThird();
        List list = (List) quadruple.getFourth();
        Map fieldConfigs = (Map) triple.component1();
        boolean booleanValue = ((Boolean) triple.component2()).booleanValue();
        String docTypeDescription = (String) triple.component3();
        DocumentPresenter.setInitialFields(this.presenter, null);
        DocumentPresenter documentPresenter = this.presenter;
        Iterable iterable = list;
        // The id list is presized to the attachment count, or to 10 when the input is not a
        // Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(((AttachmentItemModel) it.next()).getId());
        }
        DocumentPresenter.setSelectedItemIds(documentPresenter, arrayList);
        // The fifth argument is true only when the status equals OrderStatus.Pattern2, and the
        // attachments are passed as a fresh mutable copy of the list.
        return (R) new PaymentModel(map, fieldConfigs, DocumentPresenter.getDocType(this.presenter), booleanValue, Intrinsics.areEqual(orderStatus, OrderStatus.Pattern2.INSTANCE), str, docTypeDescription, CollectionsKt.toMutableList(list));
    }
}
