/*
 * Handles each visibility value that the view emits after the user picks the QR target in
 * ChooseTypeConsumer. A true value calls the view's showError(), and a false value shows
 * error_qr_unavailable. Each value is handled separately, so a stream that emits twice shows two
 * messages.
 */
package app.payment.recipient;

import app.base.BaseView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.resources.ResourceIds;

final class QrRecipientConsumer extends Lambda implements Function1 {
    final ChooseRecipientPresenter presenter;

    QrRecipientConsumer(ChooseRecipientPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    public final void onVisibility(Boolean isQrIdVisible) {
        if (isQrIdVisible) {
            WizardView view = ChooseRecipientPresenter.access$getView(presenter);
            if (view != null) {
                view.showError();
            }
        } else {
            BaseView view2 = ChooseRecipientPresenter.access$getView(presenter);
            if (view2 != null) {
                view2.showErrorById(ResourceIds.error_qr_unavailable);
            }
        }
    }

    @Override
    public Object invoke(Object value) {
        // Untyped entry point used by the subscription in ChooseTypeConsumer; it casts to Boolean
        // and returns Unit.
        onVisibility((Boolean) value);
        return Unit.INSTANCE;
    }
}
