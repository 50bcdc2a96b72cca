/*
 * A presenter for a key-signing screen, backed by a PaymentNotifier interactor. onSaveClicked
 * reads the key data from the view and validates it through mapPayment, then checks access for a
 * save action and reports success. signKey must come afterwards: it reuses the selectedKey stored
 * by onSaveClicked to send the payment, with errors converted by ErrorMapper. On completion,
 * onKeyChecked decides between showSignKey and showSignFailure.
 */
package app.keysign;

import app.api2.PaymentNotifier;
import app.auth.AuthMethod;
import app.base.BasePresenter;
import app.base.BaseView;
import app.documents.DocAction;
import app.keydata.KeyData;
import app.resources.ResourceIds;
import app.rx.CompletableAdapter;
import app.rx.ObservableUtils;
import app.util.ThrowableKt;
import kotlin.jvm.internal.Intrinsics;
import rx.errors.CompletableErrorsKt;
import signkey.SignKeyParam;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Completable;

public final class KeySignPresenter extends BasePresenter<KeySignView, PaymentNotifier> {
	/**
	 * onSaveClicked sets this field, and it stays null if no view was attached at that moment.
	 * signKey does nothing while it is null.
	 */
	private KeyData selectedKey;

	public KeySignPresenter(PaymentNotifier interactor) {
		super(interactor);
	}

	public void attachView(KeySignView view) {
		super.attachView(view);
		// Availability is pushed on every attach, taken from interactor.isScheduled.
		view.setKeySignAvailable(getInteractor().isScheduled());
	}

	public final void onLoadingChanged(boolean loading) {
		KeySignView view = getView();
		if (view != null) {
			// Save is disabled for as long as loading is true.
			view.setSaveEnabled(!loading);
		}
	}

	public final void onSaveClicked() {
		KeySignView view = getView();
		selectedKey = view != null ? view.getKeyData() : null;

		// mapPayment returns an error resource id, or null when the key passes, and it may receive
		// a null key. On an error id, the error is shown, the key is re-shown, and no access check
		// is made.
		Integer errorKey = getInteractor().mapPayment(selectedKey);
		if (errorKey != null) {
			KeySignView view1 = getView();
			if (view1 != null) {
				view1.showErrorById(errorKey);
			}

			KeySignView view2 = getView();
			if (view2 != null) {
				view2.showKey(selectedKey);
			}
			return;
		}

		// The subscription is kept through addDisposable, like the one in signKey.
		Disposable disposable = ObservableUtils.adapt(getInteractor().checkAccess("employee_management", DocAction.SAVE))
				.subscribe(result -> {
							KeySignView currentView = KeySignPresenter.this.getView();
							if (currentView != null) {
								currentView.showSignSuccess();
							}
						}
						, throwable -> {
							BaseView errorView = KeySignPresenter.this.getView();
							if (errorView != null) {
								Intrinsics.checkNotNull(throwable);
								// The throwable is converted to an API error, with
								// cannot_read_permissions passed as the resource for that
								// conversion.
								errorView.showError(ThrowableKt.toApiError(throwable, ResourceIds.cannot_read_permissions));
							}
						}
				);
		Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
		addDisposable(disposable);
	}

	public final void showSignFailure() {
		BaseView view = this.getView();
		if (view != null) {
			view.showMessageById(ResourceIds.sign_key_not_allowed);
		}

		KeySignView view1 = this.getView();
		if (view1 != null) {
			view1.hideLoading();
		}
	}

	public final void signKey(final SignKeyParam signKeyData) {
		Intrinsics.checkNotNullParameter(signKeyData, "signKeyParam");
		KeyData key = selectedKey;
		if (key != null) {

			// mapErrors applies ErrorMapper, so the error consumer below receives the AppException
			// form when the converter recognizes the failure.
			Completable completable = CompletableErrorsKt.mapErrors(
					CompletableAdapter.adapt(getInteractor().sendPayment(
								key.getLastName(),
								key.getFirstName(),
								key.getMiddleName(),
								key.getPosition(),
								key.getPhone(),
								key.isAdministrator(),
								signKeyData.getId(),
								signKeyData.getExternalId(),
								signKeyData.getPassword(),
								signKeyData.getStorageType(),
								signKeyData.getType().getValue()
							)
					)
					, ErrorMapper.INSTANCE
					);

			Disposable disposable = completable.subscribe(
					() -> KeySignPresenter.onKeyChecked(KeySignPresenter.this, signKeyData)
					, throwable -> {
						BaseView view = KeySignPresenter.this.getView();
						if (view != null) {
							Intrinsics.checkNotNull(throwable);
							view.showError(ThrowableKt.toApiError(throwable, ResourceIds.sign_data_notAvailable));
						}
					}
					);
			Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
			addDisposable(disposable);
		}
	}

	/**
	 * TOKEN keys are always rejected. Any other type is accepted only when interactor.isAllowed
	 * returns true for its id.
	 */
	private final boolean isEligibleKey(SignKeyParam param) {
		if (param.getType() == AuthMethod.TOKEN) {
			return false;
		} else if (getInteractor().isAllowed(param.getId())) {
			return true;
		} else {
			return false;
		}
	}

	private static final void onKeyChecked(KeySignPresenter presenter, SignKeyParam signKeyParam) {
		if (presenter.isEligibleKey(signKeyParam)) {
			KeySignView view = presenter.getView();
			if (view != null) {
				view.showSignKey(signKeyParam);
			}
		} else {
			presenter.showSignFailure();
		}
	}

}
