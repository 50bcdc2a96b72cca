/*
 * Drives a PIN screen for a PinView, with a CryptoService as interactor. Biometric authentication
 * starts when the view resumes and is cancelled when it pauses, but only while the interactor
 * reports biometrics as enabled; its outcomes arrive in pinCallback and are shown on the view.
 * Typed PINs reach verifyPin through onPinChange. verifyPin checks four-character entries through
 * the interactor and shows loading while it runs; on failure it either reports the remaining
 * attempts or shows an error. Every view access goes through getView and does nothing when no view
 * is attached.
 */
package app.pin2;

import app.api.ApiException;
import app.api2.CryptoService;
import app.base.BasePresenter;
import pin.PinView;
import app.base.BaseView;
import app.crypto2.AuthResultCallback;
import app.errors.AppException;
import app.resources.ResourceIds;
import app.rx.CompletableAdapter;
import app.util.ThrowableKt;

import java.security.GeneralSecurityException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class PinPresenter extends BasePresenter<PinView, CryptoService> {
    public static final Companion INSTANCE = new Companion(null);
    /**
     * Shared by every authenticate call from onViewResume; each branch reads getView again because
     * the callback may fire after the view has detached.
     */
    private final AuthResultCallback pinCallback = new AuthResultCallback() {
        @Override // app.crypto2.AuthResultCallback
        public void onSuccess(byte[] data) {
            Intrinsics.checkNotNullParameter(data, "data");
            new String(data, Charsets.UTF_8);
            BaseView view = PinPresenter.this.getView();
            if (view == null) {
                return;
            }
            view.showMessage("Не реализовано");
        }

        @Override // app.crypto2.AuthResultCallback
        public void onReset() {
            // onReset shows the progress indicator, and onLockout hides it again before showing
            // the reason.
            PinView pinView = PinPresenter.this.getView();
            if (pinView != null) {
                pinView.setProgressVisible(true);
            }
        }

        @Override // app.crypto2.AuthResultCallback
        public void onLockout(String reason) {
            Intrinsics.checkNotNullParameter(reason, "reason");
            PinView pinView = PinPresenter.this.getView();
            if (pinView != null) {
                pinView.setProgressVisible(false);
            }
            BaseView view = PinPresenter.this.getView();
            if (view == null) {
                return;
            }
            view.showMessage(reason);
        }

        @Override // app.crypto2.AuthResultCallback
        public void onHelp(String helpText) {
            Intrinsics.checkNotNullParameter(helpText, "helpText");
            BaseView view = PinPresenter.this.getView();
            if (view == null) {
                return;
            }
            view.showMessage(helpText);
        }

        @Override // app.crypto2.AuthResultCallback
        public void onError(AppException exception) {
            Intrinsics.checkNotNullParameter(exception, "exception");
            BaseView view = PinPresenter.this.getView();
            if (view == null) {
                return;
            }
            view.showError(exception);
        }
    };

    public PinPresenter(CryptoService interactor) {
        super(interactor);
    }

    @Override // app.base.BasePresenter
    public void onViewPause() {
        super.onViewPause();
        // Same condition as onViewResume, so cancel is only issued for an authentication that
        // resume could have started.
        if (getInteractor().isBiometricEnabled()) {
            getInteractor().cancel();
        }
    }

    @Override // app.base.BasePresenter
    public void onViewResume() throws GeneralSecurityException {
        super.onViewResume();
        if (getInteractor().isBiometricEnabled()) {
            getInteractor().authenticate(this.pinCallback);
        }
    }

    public void attachView(PinView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        // The view is told at attach time whether biometrics are on; onViewResume and onViewPause
        // check the same flag.
        view.setBiometricEnabled(getInteractor().isBiometricEnabled());
        int attempts = getInteractor().getAttemptsLeft();
        // resetPinFlow runs when the remaining count is at least the maximum: with a maximum of 3
        // and 3 left the difference is 0, which is below 1; with 2 left it is 1 and nothing
        // happens.
        if (getInteractor().getMaxAttempts() - attempts < 1) {
            resetPinFlow();
        }
    }

    private final void resetPinFlow() {
        PinView pinView = getView();
        if (pinView == null) {
            return;
        }
        // Only registers the action; the interactor's resetPin runs when the view invokes the
        // callback, not now.
        pinView.setOnPinReset(new Function0() {
            @Override
            public Object invoke() {
                reset();
                return Unit.INSTANCE;
            }

            public final void reset() {
                PinPresenter.this.getInteractor().resetPin();
            }
        });
    }

    public final void resetPinEntry() {
        PinView pinView = getView();
        if (pinView == null) {
            return;
        }
        pinView.clearPin();
    }

    public final void verifyPin(final String pin) {
        Intrinsics.checkNotNullParameter(pin, "pin");
        // Entries of any other length return silently, so onPinChange can pass every keystroke: a
        // third digit does nothing, and the fourth starts the check.
        if (pin.length() != 4) {
            return;
        }
        // The interactor's result is converted into an RxJava 3 Completable so that the loading
        // hooks and the subscription below can be attached.
        io.reactivex.rxjava3.core.Completable completable = CompletableAdapter.adapt(getInteractor().encryptPin(pin));
        // Loading indicator is shown on subscribe and hidden once the check finishes
        io.reactivex.rxjava3.core.Completable withProgress = completable.doOnSubscribe(disposable -> {
            BaseView view = getView();
            if (view != null) {
                view.setLoading(true);
            }
        }).doFinally(() -> {
            BaseView view = getView();
            if (view != null) {
                view.setLoading(false);
            }
        });
        // On success the view shows the accepted PIN and clears the entry before the interactor is
        // told the PIN was verified.
        io.reactivex.rxjava3.disposables.Disposable disposableSubscribe1 = withProgress.subscribe(() -> {
            onPinAccepted(pin);
            getInteractor().onPinVerified();
        }, throwable -> {
            // An ApiException carries a remaining-attempt count, which drives updateAttempts; any
            // other failure becomes an AppException with the default message resource.
            if (throwable instanceof ApiException) {
                updateAttempts(((ApiException) throwable).getAttemptsLeft());
            } else {
                PinView pinView = getView();
                if (pinView != null) {
                    Intrinsics.checkNotNull(throwable);
                    pinView.showPinError(ThrowableKt.toAppException(throwable, ResourceIds.defaultErrorMessage));
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposableSubscribe1, "subscribe(...)");
        // Handed to addDisposable so the presenter holds the running check together with its other
        // subscriptions.
        addDisposable(disposableSubscribe1);
    }

    public final void onPinAccepted(String pin) {
        Intrinsics.checkNotNullParameter(pin, "pin");
        PinView pinView = getView();
        if (pinView != null) {
            pinView.showPinSet(true, pin);
        }
        PinView pinView2 = getView();
        if (pinView2 == null) {
            return;
        }
        pinView2.clearPin();
    }

    private final void updateAttempts(int attempts) {
        PinView pinView = getView();
        if (pinView != null) {
            pinView.showAttemptsLeft(attempts);
        }
        // Zero or fewer attempts left, for example 0 after the last wrong PIN, also arms the reset
        // callback on the view.
        if (attempts < 1) {
            resetPinFlow();
        }
    }

    /**
     * The keypad's cancel key (PinConfirmActivity): the entry is dropped, which closes the screen.
     */
    public final void onCancelClick() {
        resetPinEntry();
    }

    /**
     * Every change of the entered PIN; verifyPin checks it once it has four characters.
     */
    public final void onPinChange(String pin) {
        Intrinsics.checkNotNullParameter(pin, "pin");
        verifyPin(pin);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
