/*
 * Final step of openWizard: once a transfer type is chosen, it opens a wizard on the presenter's
 * current view for itemId with that type and canEdit. mode decides which one: EditMode.NEW calls
 * showNewWizard, and any other mode calls showEditWizard. All four fields are captured when the
 * transfer types arrive, so canEdit reflects isEnabled at that time, not when the user picks.
 */
package app.penalty;

import app.document.model.EditMode;
import nj.TransferType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WizardTypeSelectionHandler extends Lambda implements Function1 {
    final EditMode mode;
    final PaymentPenaltyPresenter presenter;
    final String itemId;
    final boolean canEdit;

    WizardTypeSelectionHandler(EditMode mode, PaymentPenaltyPresenter presenter, String itemId, boolean canEdit) {
        super(1);
        this.mode = mode;
        this.presenter = presenter;
        this.itemId = itemId;
        this.canEdit = canEdit;
    }
    @Override
    public Object invoke(Object value) {
        onWizardTypeChosen((TransferType) value);
        return Unit.INSTANCE;
    }

    public final void onWizardTypeChosen(TransferType wizardType) {
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        if (mode == EditMode.NEW) {
            PaymentPenaltyView view = PaymentPenaltyPresenter.viewOf(presenter);
            if (view != null) {
                view.showNewWizard(itemId, wizardType, canEdit);
            }
        } else {
            PaymentPenaltyView view = PaymentPenaltyPresenter.viewOf(presenter);
            if (view != null) {
                view.showEditWizard(itemId, wizardType, canEdit);
            }
        }
    }
}
