package app.navigation;

import app.payment.model.PaymentModel;

import buttonaction.ButtonAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The user refuses what the bank asked about: nothing is sent, and the document stays on the
 * screen as it is, still open for changes.
 */
final class DocumentPresenter$ConfirmDeclined extends Lambda implements Function0 {
    final PaymentModel $model;
    final DocumentPresenter presenter;
    final ButtonAction $buttonIntent;
    final boolean $ignoreErrors;
    final boolean $warningAccepted;

    DocumentPresenter$ConfirmDeclined(PaymentModel model, DocumentPresenter presenter, ButtonAction buttonIntent, boolean ignoreErrors, boolean warningAccepted) {
        super(0);
        this.$model = model;
        this.presenter = presenter;
        this.$buttonIntent = buttonIntent;
        this.$ignoreErrors = ignoreErrors;
        this.$warningAccepted = warningAccepted;
    }

    public final void decline() {
        ScreenNavigator view = DocumentPresenter.access$getView(this.presenter);
        if (view != null) {
            view.setLoading(false);
        }
    }

    @Override
    public Object invoke() {
        decline();
        return Unit.INSTANCE;
    }
}
