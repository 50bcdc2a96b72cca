/*
 * Zero-argument callback that acts on a status captured at construction. For Executed it shows a
 * toast with the names from the wizard router model and closes the screen. For every other status,
 * null included, it passes the presenter's document type and the captured status text to
 * DocumentPresenter.handleStatusUpdate.
 */
package app.navigation;

import app.payment.model.PaymentModel;

import app.base.BaseView;
import app.document.model.OrderStatus;
import app.resources.ResourceIds;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// invoke() implemented by saveStatus()
final class StatusSaveAction extends Lambda implements Function0 {
    final OrderStatus $status;
    final String $statusText;
    final DocumentPresenter presenter;

    StatusSaveAction(OrderStatus orderStatus, DocumentPresenter documentPresenter, String str) {
        super(0);
        this.$status = orderStatus;
        this.presenter = documentPresenter;
        this.$statusText = str;
    }

    public void saveStatus() {
        // Intrinsics.areEqual is null-safe, so a null status simply takes the else branch.
        if (Intrinsics.areEqual(this.$status, OrderStatus.Executed.INSTANCE)) {
            PaymentModel wizardRouter = DocumentPresenter.getWizard(this.presenter).getWizardRouter();
            BaseView view = DocumentPresenter.getView(this.presenter);
            if (view != null) {
                // Null name parts come out as the text null, since they are appended as objects.
                StringBuilder append = new StringBuilder().append((Object) wizardRouter.getFirstName().getValue()).append(' ').append((Object) wizardRouter.getLastName().getValue());
                String string = DocumentPresenter.getContext(this.presenter).getString(ResourceIds.documentExecuted, append.toString());
                view.showToast(string);
            }
            // The close runs even when no toast was shown; a detached view skips both steps.
            ScreenNavigator view2 = DocumentPresenter.getView(this.presenter);
            if (view2 != null) {
                view2.closeScreen(DocumentPresenter.getWizard(this.presenter).getAnalyticsTracker());
            }
        } else {
            DocumentPresenter.handleStatusUpdate(this.presenter, DocumentPresenter.getDocType(this.presenter), this.$statusText);
        }
    }

    @Override
    public Object invoke() { saveStatus(); return Unit.INSTANCE; }
    ;
}
