/*
 * Changes the user's PIN over two entries. checkFirstPin validates the first entry with
 * PinValidator and tells the view whether it may proceed. confirmPins validates again, requires
 * both entries to match, then asks SignatureService to replace oldPin. On success, onPinChanged
 * may save the new PIN through the view, sets a positive result and closes; cancelling sets a
 * negative result and closes.
 */
package app.pin3;

import app.api2.SignatureService;
import app.base.BasePresenter;
import app.pin.PinValidator;
import app.resources.ResourceIds;
import app.rx.CompletableAdapter;
import app.util.ThrowableKt;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public final class PinChangePresenter extends BasePresenter<PinChangeView, SignatureService> {
    private final String oldPin;

    public PinChangePresenter(SignatureService interactor, String oldPin) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(oldPin, "oldPin");
        this.oldPin = oldPin;
    }

    public final void checkFirstPin(String firstPin) {
        Intrinsics.checkNotNullParameter(firstPin, "firstPin");
        // PinValidator returns null for a valid PIN, otherwise a message resource id, which is
        // shown before the entry is marked invalid.
        Integer errorId = new PinValidator().validatePin(firstPin);
        if (errorId != null) {
            PinChangeView pinChangeView = getView();
            if (pinChangeView != null) {
                pinChangeView.showErrorMessage(errorId.intValue());
            }
            PinChangeView pinChangeView2 = getView();
            if (pinChangeView2 != null) {
                pinChangeView2.setFirstPinValid(false);
            }
        } else {
            PinChangeView pinChangeView3 = getView();
            if (pinChangeView3 != null) {
                pinChangeView3.setFirstPinValid(true);
            }
        }
    }

    public final void confirmPins(String firstPin, String secondPin) {
        Intrinsics.checkNotNullParameter(firstPin, "firstPin");
        Intrinsics.checkNotNullParameter(secondPin, "secondPin");
        // Validation repeats here, so a caller that skipped checkFirstPin still cannot send an
        // invalid PIN.
        Integer errorId = new PinValidator().validatePin(firstPin);
        if (errorId != null) {
            PinChangeView v = getView();
            if (v != null) {
                v.showErrorMessage(errorId.intValue());
                return;
            }
            return;
        }
        // Equality is checked only after validation passes; on a mismatch pins_do_not_match is
        // shown and no request is made.
        if (!Intrinsics.areEqual(firstPin, secondPin)) {
            PinChangeView v2 = getView();
            if (v2 != null) {
                v2.showErrorMessage(ResourceIds.pins_do_not_match);
                return;
            }
            return;
        }
        // Each call that passes both checks starts its own request, and earlier requests are not
        // cancelled.
        Completable completable = CompletableAdapter.toCompletable(getInteractor().changePin(this.oldPin, firstPin));
        Disposable subscribe = completable.doOnSubscribe(disposable -> {
            PinChangeView view = getView();
            if (view != null) {
                view.setLoading(true);
            }
        }).doFinally(() -> {
            PinChangeView view = getView();
            if (view != null) {
                view.setLoading(false);
            }
        }).subscribe(() -> onPinChanged(firstPin), throwable -> {
            PinChangeView view = getView();
            if (view != null) {
                Intrinsics.checkNotNull(throwable);
                view.showError(ThrowableKt.toAppException(throwable, ResourceIds.pin_change_error));
            }
        });
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    private void onPinChanged(String newPin) {
        // The PIN is saved only when the interactor asks for it, and before the result is set and
        // the screen closes.
        if (getInteractor().shouldSavePin()) {
            PinChangeView view = getView();
            if (view != null) {
                view.savePin(newPin);
            }
        }
        PinChangeView view = getView();
        if (view != null) {
            view.setResult(true);
        }
        PinChangeView view2 = getView();
        if (view2 != null) {
            view2.close();
        }
    }

    /**
     * The keypad's cancel key (PinResetActivity).
     */
    public final void onCancelClick() {
        onCancel();
    }

    /**
     * The result is set to false before closing so the caller can tell a cancellation from a
     * success.
     */
    public final void onCancel() {
        PinChangeView pinChangeView = getView();
        if (pinChangeView != null) {
            pinChangeView.setResult(false);
        }
        PinChangeView pinChangeView2 = getView();
        if (pinChangeView2 != null) {
            pinChangeView2.close();
        }
    }
}
