/*
 * Callback that resolveRecipient hands to showWizardPicker, bound to the presenter and one
 * prepared QR result. When a transfer type is settled, by the user's pick or automatically when
 * only one exists, the summary opens with that type, the QR parameter map and the interactor's
 * text recipient. Nothing happens if the view is detached.
 */
package app.payment.recipient;

import com.melrinia.mobile.presentation.feature.payments.choose.model.QrContentPrepareResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import nj.TransferType;

final class WizardSelectedConsumer extends Lambda implements Function1 {
    final ChooseRecipientPresenter presenter;
    final QrContentPrepareResult result;

    WizardSelectedConsumer(ChooseRecipientPresenter presenter, QrContentPrepareResult result) {
        super(1);
        this.presenter = presenter;
        this.result = result;
    }

    public final void onWizardSelected(TransferType wizardType) {
        WizardView view = ChooseRecipientPresenter.access$getView(this.presenter);
        if (view != null) {
            view.showSummary(wizardType, this.result.getQr(),
                    ChooseRecipientPresenter.access$getInteractor(this.presenter).getTextRecipient());
        }
    }

    @Override
    public Object invoke(Object obj) {
        // Untyped entry point called through Function1; it casts to TransferType and returns Unit.
        onWizardSelected((TransferType) obj);
        return Unit.INSTANCE;
    }
}
