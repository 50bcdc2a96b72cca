package app.navigation;

import buttonaction.ButtonAction;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// invoke() implemented by onOutcome(Pair)
final class SaveOutcomeHandler extends Lambda implements Function1 {
    final ButtonAction action;
    final DocumentPresenter presenter;

    SaveOutcomeHandler(ButtonAction buttonAction, DocumentPresenter documentPresenter) {
        super(1);
        this.action = buttonAction;
        this.presenter = documentPresenter;
    }

    @Override
    public Object invoke(Object obj) { onOutcome((Pair<Boolean, Boolean>) obj); return Unit.INSTANCE; }

    /**
     * Both values are unboxed, so a null throws. SIGN with both true refreshes the view. SAVE
     * needs only component2() to submit. Every other case, including SIGN with either false, shows retry.
     */
    public void onOutcome(Pair<Boolean, Boolean> pair) {
        boolean booleanValue = pair.component1().booleanValue();
        boolean booleanValue2 = pair.component2().booleanValue();
        if (this.action == ButtonAction.SIGN && booleanValue && booleanValue2) {
            ScreenNavigator view = DocumentPresenter.getView(this.presenter);
            if (view != null) {
                view.refresh();
                return;
            }
            return;
        }
        if (this.action == ButtonAction.SAVE && booleanValue2) {
            DocumentPresenter.submitDocumentStatic(this.presenter);
        } else {
            DocumentPresenter.showRetryFromStatic(this.presenter);
        }
    }
}
