package app.navigation;

import app.payment.model.PaymentModel;

import buttonaction.ButtonAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The user confirms what the bank asked about: the same document is processed again for the same
 * button, now with the bank's objections ignored.
 */
final class DocumentPresenter$ConfirmAccepted extends Lambda implements Function0 {
    final PaymentModel $model;
    final DocumentPresenter presenter;
    final ButtonAction $buttonIntent;
    final boolean $ignoreErrors;
    final boolean $warningAccepted;

    DocumentPresenter$ConfirmAccepted(PaymentModel model, DocumentPresenter presenter, ButtonAction buttonIntent, boolean ignoreErrors, boolean warningAccepted) {
        super(0);
        this.$model = model;
        this.presenter = presenter;
        this.$buttonIntent = buttonIntent;
        this.$ignoreErrors = ignoreErrors;
        this.$warningAccepted = warningAccepted;
    }

    public final void confirm() {
        DocumentPresenter.access$processDocument(this.presenter, this.$model, this.$buttonIntent, true, this.$warningAccepted);
    }

    @Override
    public Object invoke() {
        confirm();
        return Unit.INSTANCE;
    }
}
