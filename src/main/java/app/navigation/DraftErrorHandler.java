/*
 * Handles a document result by its status description. With no description it runs the captured
 * finalize callback. Otherwise it shows that text in a confirmation on the view, and the
 * confirmation's action refreshes the screen. For one operation type, a rejected document whose
 * description ends with a fixed suffix gets its text replaced by a localized service-unavailable
 * string.
 */
package app.navigation;

import app.base.BaseView;
import app.document.model.DocModel;
import app.document.model.OrderStatus;
import app.resources.ResourceIds;

import app.util.StringExtKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DraftErrorHandler extends Lambda implements Function1 {
    final Function0<Unit> $finalize;
    final String $operationType;
    final DocumentPresenter presenter;

    DraftErrorHandler(Function0<Unit> function0, String str, DocumentPresenter documentPresenter) {
        super(1);
        this.$finalize = function0;
        this.$operationType = str;
        this.presenter = documentPresenter;
    }

    // invoke() implemented by onError(DocModel)
    public void onError(DocModel doc) {
        String statusDesc = doc.getStatusDesc();
        // Null and empty both count as no message: finalize runs and no dialog appears.
        if (statusDesc == null || statusDesc.length() == 0) {
            this.$finalize.invoke();
        } else {
            // All three conditions must hold, and the suffix check ignores case.
            if (Intrinsics.areEqual(this.$operationType, "sbp_b2b_qr_code_reg") && Intrinsics.areEqual(doc.getStatus(), OrderStatus.Rejected.INSTANCE) && StringExtKt.endsWithIgnoreCase(statusDesc, "\u0421\u0435\u0440\u0432\u0438\u0441 \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u0435\u043d")) {
                statusDesc = DocumentPresenter.getContext(this.presenter).getString(ResourceIds.serviceUnavailable);
            }
            BaseView view = DocumentPresenter.getView(this.presenter);
            // If the view is detached, nothing is shown, and finalize is not called on this path
            // either.
            if (view != null) {
                view.showConfirmation(statusDesc, new ShowDraftDialogAction(this.presenter));
            }
        }
    }

    @Override
    public Object invoke(Object obj) { onError((DocModel) obj); return Unit.INSTANCE; }
    ;
}
