/*
 * One-argument callback that takes a new address string, writes it into the payment model's
 * address and then has the presenter process that model with the captured button action and the
 * bulk and draft flags.
 */
package app.navigation;

import app.payment.model.PaymentModel;

import buttonaction.ButtonAction;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class AddressUpdateHandler extends Lambda implements Function1 {
    final PaymentModel $model;
    final DocumentPresenter presenter;
    final ButtonAction action;
    final boolean isBulk;
    final boolean isDraft;

    AddressUpdateHandler(PaymentModel paymentModel, DocumentPresenter documentPresenter, ButtonAction buttonAction, boolean z, boolean z2) {
        super(1);
        this.$model = paymentModel;
        this.presenter = documentPresenter;
        this.action = buttonAction;
        this.isBulk = z;
        this.isDraft = z2;
    }

    // invoke() implemented by onAddressChanged(String)
    public void onAddressChanged(String str) {
        // The address is stored before processing, so the presenter works on the updated value; a
        // non-String argument fails the cast in invoke.
        this.$model.getAddress().setValue(str);
        DocumentPresenter.access$processDocument(this.presenter, this.$model, this.action, this.isBulk, this.isDraft);
    }

    @Override
    public Object invoke(Object obj) { onAddressChanged((String) obj); return Unit.INSTANCE; }
    ;
}
