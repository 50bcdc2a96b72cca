/*
 * Presenter for a fingerprint step. On resume it reads the PIN input from the view and registers
 * it with the interactor, using one shared callback, and on pause it clears that registration. On
 * success, the callback saves the returned bytes as the PIN and turns the fingerprint setting on.
 * It then tells the view about success and asks for the PIN. Other callback results show errors,
 * messages or loading. A failed registration of any kind clears the lifecycle and shows a fixed
 * error.
 */
package fingerprint2;

import app.api2.LifecycleApi;
import app.base.BasePresenter;
import app.crypto2.AuthResultCallback;
import app.errors.AppException;
import app.resources.ResourceIds;
import app.storage.prefs.PinCodeStorage;

import java.security.GeneralSecurityException;

import kotlin.jvm.internal.Intrinsics;

import app.settings.SettingsValues;

public final class FingerprintPresenter extends BasePresenter<FingerprintView, LifecycleApi> {
    /**
     * A single callback is built in the constructor and reused by every registerLifecycle call.
     * Each handler looks up the view again because the view may be null by the time the handler
     * runs.
     */
    private final AuthResultCallback callback;
    private final PinCodeStorage storage;
    private final SettingsValues settings;

    public FingerprintPresenter(PinCodeStorage encryptedByFingerPinStorage, SettingsValues settingsValues, LifecycleApi interactor) {
        super(interactor);
        Intrinsics.checkNotNullParameter(encryptedByFingerPinStorage, "encryptedByFingerPinStorage");
        Intrinsics.checkNotNullParameter(settingsValues, "settingsValues");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        this.storage = encryptedByFingerPinStorage;
        this.settings = settingsValues;
        this.callback = new AuthResultCallback() {
            @Override
            public void onError(AppException exception) {
                Intrinsics.checkNotNullParameter(exception, "exception");
                FingerprintView view = FingerprintPresenter.this.getView();
                if (view != null) {
                    view.showError(exception);
                }
            }

            @Override
            public void onHelp(String helpText) {
                Intrinsics.checkNotNullParameter(helpText, "helpText");
                FingerprintView view = FingerprintPresenter.this.getView();
                if (view != null) {
                    view.showMessage(helpText);
                }
            }

            @Override
            public void onSuccess(byte[] data) {
                Intrinsics.checkNotNullParameter(data, "data");
                // Storage and the enabled flag are written before the view is notified, so they
                // are saved even when no view is attached.
                FingerprintPresenter.getStorage(FingerprintPresenter.this).setPin(data);
                FingerprintPresenter.getSettings(FingerprintPresenter.this).setFingerprintEnabled(true);
                FingerprintView view = FingerprintPresenter.this.getView();
                if (view != null) {
                    // onFingerprintSuccess is always sent before onPinRequired, and onSkipClicked
                    // keeps that order.
                    view.onFingerprintSuccess();
                }
                FingerprintView view2 = FingerprintPresenter.this.getView();
                if (view2 != null) {
                    view2.onPinRequired();
                }
            }

            @Override
            public void onReset() {
                FingerprintView view = FingerprintPresenter.this.getView();
                if (view != null) {
                    // A reset turns loading on. In this class only onLockout and a failed
                    // registration turn it off again.
                    view.setLoading(true);
                }
            }

            @Override
            public void onLockout(String reason) {
                Intrinsics.checkNotNullParameter(reason, "reason");
                FingerprintView view = FingerprintPresenter.this.getView();
                if (view != null) {
                    view.setLoading(false);
                }
                FingerprintView view2 = FingerprintPresenter.this.getView();
                if (view2 != null) {
                    view2.showMessage(reason);
                }
            }
        };
    }

    /**
     * These are static accessors that the anonymous callback uses to reach this presenter's fields
     * and view.
     */
    public static final PinCodeStorage getStorage(FingerprintPresenter fingerprintPresenter) {
        return fingerprintPresenter.storage;
    }

    public static final SettingsValues getSettings(FingerprintPresenter fingerprintPresenter) {
        return fingerprintPresenter.settings;
    }

    public static final FingerprintView getView(FingerprintPresenter fingerprintPresenter) {
        return fingerprintPresenter.getView();
    }

    /**
     * Skip: same view sequence as a callback success, but it resets the lifecycle first and leaves
     * storage and settings untouched.
     */
    public final void onSkipClicked() {
        getInteractor().resetLifecycle();
        FingerprintView view = getView();
        if (view != null) {
            view.onFingerprintSuccess();
        }
        FingerprintView view2 = getView();
        if (view2 != null) {
            view2.onPinRequired();
        }
    }

    @Override
    public void onViewPause() {
        super.onViewPause();
        // Clearing on pause pairs with registering on resume, so each resume registers again.
        getInteractor().clearLifecycle();
    }

    @Override
    public void onViewResume() throws GeneralSecurityException {
        super.onViewResume();
        try {
            LifecycleApi interactor = getInteractor();
            FingerprintView view = getView();
            String pinInput = view != null ? view.getPinInput() : null;
            // A detached view or a null PIN makes checkNotNull throw. Like any error from
            // registerLifecycle, that ends up in the catch below.
            Intrinsics.checkNotNull(pinInput);
            interactor.registerLifecycle(pinInput, this.callback);
        } catch (Throwable unused) {
            getInteractor().clearLifecycle();
            FingerprintView view2 = getView();
            if (view2 != null) {
                view2.setLoading(false);
            }
            FingerprintView view3 = getView();
            if (view3 != null) {
                view3.showErrorById(ResourceIds.fingerprintError);
            }
        }
    }
}
