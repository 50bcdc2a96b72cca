/*
 * Decides whether the QR view is visible for one item model. The Boolean it receives is the result
 * of the payment-registration access check started in subscribeSbpRegistration. invoke unwraps
 * that Boolean and calls updateDisposableStatus, which passes the decision to setVisible on the
 * presenter's view when one is attached.
 */
package qr.share;

import app.document.model.PaymentStatus;
import app.model.client.PaymentType2;
import app.sbp.qr2.ThesaurusSbpQrCodeItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DisposableStatusConsumer extends Lambda implements Function1 {
    final ThesaurusSbpQrCodeItemModel model;
    final ThesaurusQrCodePresenter presenter;

    DisposableStatusConsumer(ThesaurusSbpQrCodeItemModel model, ThesaurusQrCodePresenter presenter) {
        super(1);
        this.model = model;
        this.presenter = presenter;
    }

    public final void updateDisposableStatus(Boolean hasActiveLink) {
        PaymentStatus paymentStatus;
        boolean z = false;

        // An empty status string gives a null status, which fails the CREATED test below; a
        // non-numeric string makes parseInt throw NumberFormatException.
        if (model.getStatus().length() > 0) {
            paymentStatus = PaymentStatus.Companion.fromCode(Integer.parseInt(model.getStatus()));
        } else {
            paymentStatus = null;
        }

        // All four conditions must hold: DISPOSABLE type, CREATED status, empty subscription
        // purpose and a true argument. Example: a CONSTANT code stays hidden whatever the argument
        // is.
        if (PaymentType2.Companion.fromCode(model.getQrType()) == PaymentType2.DISPOSABLE &&
                paymentStatus == PaymentStatus.CREATED &&
                model.getSubscriptionPurpose().length() == 0) {

            Intrinsics.checkNotNull(hasActiveLink);

            if (hasActiveLink) {
                z = true;
            }
        }

        // setVisible(false) is also sent whenever any condition fails, so the result always
        // overwrites the previous visibility.
        QrCodeView view = ThesaurusQrCodePresenter.viewOf(presenter);

        if (view != null) {
            view.setVisible(z);
        }
    }

    @Override
    public Object invoke(Object o) {
        updateDisposableStatus((Boolean) o);
        return Unit.INSTANCE;
    }
}
