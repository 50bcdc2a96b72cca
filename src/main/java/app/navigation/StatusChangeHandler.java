/*
 * Reacts to a document status. Executed sets the shared result flag, shows a toast with the first
 * and last names from the wizard router model, then closes the screen with the wizard's analytics
 * tracker. Rejected shows a rejection message and closes the screen the same way. Any other status
 * does nothing and leaves the flag as it was.
 */
package app.navigation;

import app.payment.model.PaymentModel;

import app.base.BaseView;
import app.document.model.OrderStatus;
import app.resources.ResourceIds;

import kotlin.Unit;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StatusChangeHandler extends Lambda implements Function1 {
    final AtomicBoolean $result;
    final DocumentPresenter presenter;

    StatusChangeHandler(AtomicBoolean atomicBoolean, DocumentPresenter documentPresenter) {
        super(1);
        this.$result = atomicBoolean;
        this.presenter = documentPresenter;
    }

    // invoke() implemented by onStatus(OrderStatus)
    public void onStatus(OrderStatus orderStatus) {
        if (Intrinsics.areEqual(orderStatus, OrderStatus.Executed.INSTANCE)) {
            // The flag is set before any view work, so it reads true even when the view is already
            // detached.
            this.$result.set(true);
            PaymentModel wizardRouter = DocumentPresenter.getWizard(this.presenter).getWizardRouter();
            BaseView view = DocumentPresenter.getView(this.presenter);
            if (view != null) {
                // Name parts are appended as objects, so a null part appears as the text null;
                // first name Ann with a null last name gives "Ann null".
                StringBuilder append = new StringBuilder().append((Object) wizardRouter.getFirstName().getValue()).append(' ').append((Object) wizardRouter.getLastName().getValue());
                String string = DocumentPresenter.getContext(this.presenter).getString(ResourceIds.documentExecuted, append.toString());
                view.showToast(string);
            }
            // Closing does not depend on the toast; each step checks the view on its own, so a
            // detached view skips both.
            ScreenNavigator view2 = DocumentPresenter.getView(this.presenter);
            if (view2 != null) {
                view2.closeScreen(DocumentPresenter.getWizard(this.presenter).getAnalyticsTracker());
            }
        } else if (Intrinsics.areEqual(orderStatus, OrderStatus.Rejected.INSTANCE)) {
            BaseView view3 = DocumentPresenter.getView(this.presenter);
            if (view3 != null) {
                view3.showMessageById(ResourceIds.documentRejected);
            }
            ScreenNavigator view4 = DocumentPresenter.getView(this.presenter);
            if (view4 != null) {
                view4.closeScreen(DocumentPresenter.getWizard(this.presenter).getAnalyticsTracker());
            }
        }
    }

    @Override
    public Object invoke(Object obj) { onStatus((OrderStatus) obj); return Unit.INSTANCE; }
    ;
}
