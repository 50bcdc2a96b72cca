/*
 * A presenter that stores a signing key for the id and password in its parameter each time the
 * view resumes, and clears keys on each pause. One callback field handles every storeKey outcome.
 * A reset turns progress on, and a lockout turns it off and shows the reason. Help text is shown
 * as a message, and errors go to showError. On success the returned bytes are saved under the same
 * id before the view is told it has signed.
 */
package app.signing2;

import app.api2.CryptoStore;

import app.base.BasePresenter;

import app.crypto2.AuthResultCallback;

import app.errors.AppException;

import java.security.GeneralSecurityException;

import kotlin.jvm.internal.Intrinsics;

import signkey.SignKeyParam;

public final class SignKeyPresenter extends BasePresenter<SignKeyView, CryptoStore> {

	private final SignKeyParam signKeyParam;
	/**
	 * A single instance is passed to every storeKey call.
	 */
	private final AuthResultCallback callback = new AuthResultCallback() {

		@Override
		public void onLockout(String reason) {
			Intrinsics.checkNotNullParameter(reason, "reason");
			// The view is fetched anew for each use and skipped when it is null.
			SignKeyView signView = getView();
			if (signView != null) {
				signView.showProgress(false);
			}

			SignKeyView baseView = getView();
			if (baseView != null) {
				baseView.showMessage(reason);
			}
		}

		@Override
		public void onError(AppException appException) {
			Intrinsics.checkNotNullParameter(appException, "exception");
			SignKeyView signView = getView();
			if (signView != null) {
				signView.showError(appException);
			}
		}

		@Override
		public void onHelp(String helpText) {
			Intrinsics.checkNotNullParameter(helpText, "helpText");
			SignKeyView signView = getView();
			if (signView != null) {
				signView.showMessage(helpText);
			}
		}

		@Override
		public void onReset() {
			SignKeyView signView = getView();
			if (signView != null) {
				signView.showProgress(true);
			}
		}

		@Override
		public void onSuccess(byte[] bytes) {
			Intrinsics.checkNotNullParameter(bytes, "data");
			// The bytes are saved before onSigned, so the view's reaction sees the key already
			// stored.
			getInteractor().saveKeyBytes(signKeyParam.getId(), bytes);
			SignKeyView baseView = getView();
			if (baseView != null) {
				baseView.onSigned();
			}
		}
	};

	public SignKeyPresenter(CryptoStore interactor, SignKeyParam signKeyParam) {
		super(interactor);
		Intrinsics.checkNotNullParameter(interactor, "interactor");
		Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");
		this.signKeyParam = signKeyParam;
	}

	@Override
	public void onViewPause() {
		super.onViewPause();
		// Keys are cleared on every pause, so the next resume stores the key again from scratch.
		getInteractor().clearKeys();
	}

	@Override
	public void onViewResume() throws GeneralSecurityException {
		super.onViewResume();
		getInteractor().storeKey(signKeyParam.getId(), signKeyParam.getPassword(), callback);
	}
}
