/*
 * Success hook on the rendered document id in saveDocument that writes into a holder shared with
 * SaveResultHandler and the save error consumer, which reads it to decide what to clean up.
 */
package app.contractor2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Lambda;

final class DocIdCapture extends Lambda<Unit> implements Function1<String, Unit> {
    final ObjectRef<String> holder;
    final DocumentPresenter presenter;

    DocIdCapture(ObjectRef<String> valueHolder, DocumentPresenter documentPresenter) {
        super(1);
        this.holder = valueHolder;
        this.presenter = documentPresenter;
    }

    // Only a newly created document (no existing number) is remembered.
    public final void capture(String docId) {
        // A presenter built with a number stores null here, so a failed save removes nothing.
        this.holder.element = DocumentPresenter.getDocNumber(this.presenter) != null ? null : docId;
    }

    @Override
    public Unit invoke(String docId) {
        capture(docId);
        return Unit.INSTANCE;
    }
}
