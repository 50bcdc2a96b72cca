/*
 * Zero-argument callback that finishes an address save for a payment model. When the model allows
 * the payer mark to be ignored, it appends a marker to the address and hands the model, the button
 * action and both flags back to the presenter for processing. Otherwise it clears the recipient
 * name and asks the view to confirm a notice, with a retry that reloads the document list.
 */
package app.navigation;

import app.payment.model.PaymentModel;

import app.resources.ResourceIds;

import app.util.StringExtKt;

import buttonaction.ButtonAction;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

final class AddressSaveFlow extends Lambda implements Function0 {
    final PaymentModel $model;
    final DocumentPresenter presenter;
    final ButtonAction action;
    final boolean isBulk;
    final boolean isDraft;

    AddressSaveFlow(PaymentModel paymentModel, DocumentPresenter documentPresenter, ButtonAction buttonAction, boolean z, boolean z2) {
        super(0);
        this.$model = paymentModel;
        this.presenter = documentPresenter;
        this.action = buttonAction;
        this.isBulk = z;
        this.isDraft = z2;
    }

    // invoke() implemented by execute()
    public void execute() {
        if (this.$model.canIgnorePayerMark()) {
            // The marker is appended rather than set, so each call adds it to the current address
            // again.
            this.$model.getAddress().setValue(this.$model.getAddress().getValue() + "IGNORE_PAYER_MARK_ON_CONTENT");
            DocumentPresenter.access$processDocument(this.presenter, this.$model, this.action, this.isBulk, this.isDraft);
        } else {
            // The name is cleared before the view check, so it stays cleared even when no dialog
            // can be shown.
            this.$model.getRecipientName().setValue(StringExtKt.empty(StringCompanionObject.INSTANCE));
            ScreenNavigator view = DocumentPresenter.getView(this.presenter);
            if (view != null) {
                String string = DocumentPresenter.getContext(this.presenter).getString(ResourceIds.payerMarkNotice);
                view.confirmAction(string, new AddressSaveFlowRetry(this.presenter));
            }
        }
    }

    @Override
    public Object invoke() { execute(); return Unit.INSTANCE; }
    ;
}
