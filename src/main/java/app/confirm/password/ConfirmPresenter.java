/*
 * Drives the cloud key confirmation screen: it fills the view on attach, validates password input
 * live, checks and submits the form, and cancels the key's link. All server work goes through the
 * LinkApi interactor. Each handler reads the view again with getView and skips that step when it
 * is null, so nothing is shown while no view is attached. The screen key is the shared state: its
 * id goes to resolveLink and cancelLink, and the key is handed back with each setResult. Each Rx
 * subscription is registered with addDisposable.
 */
package app.confirm.password;

import model.CloudKey;
import model.ConfirmInput;
import model.PasswordValidateModel;

import app.password.PasswordValidationResult;

import app.rx.CompletableAdapter;
import app.rx.ObservableUtils;

import api.response.CardStatusResult;

import app.api2.LinkApi;
import app.base.BasePresenter;
import app.base.BaseView;
import app.mapper3.DetailMapper;
import app.mapper3.RequestMapper;
import app.model.enums.CardStatus;
import app.resources.ResourceIds;
import app.util.StringExtKt;
import app.util.ThrowableKt;

import app.resources.ResourceProvider;

import kotlin.Unit;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import rx.errors.CompletableErrorsKt;
import rx.errors.SingleErrorsKt;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

/**
 * Презентер экрана подтверждения облачного ключа
 */
public final class ConfirmPresenter extends BasePresenter<ConfirmView, LinkApi> {

    /**
     * Used only to load the cancelError text for a failed cancel.
     */
    private final ResourceProvider resources;
    private final CloudKey screenKey;

    public ConfirmPresenter(
            final CloudKey key,
            final ResourceProvider rm,
            final LinkApi interactor
    ) {
        super(interactor);
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(rm, "rm");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        this.screenKey = key;
        this.resources = rm;
    }

    /**
     * super.attachView runs first; then the view gets the link routes mapped by RequestMapper as
     * its config, and the key's title as subtitle.
     */
    @Override
    public void attachView(final ConfirmView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        view.showUpdate(RequestMapper.INSTANCE.map(getInteractor().linkRoutes()));
        view.setSubtitle(screenKey.getTitle());
    }

    /**
     * Activation sends no request: a message is shown, the result is set with force true and
     * doReload false, and the screen closes.
     */
    public final void onActivateClick() {
        BaseView view = getView();
        if (view != null) {
            view.showMessageById(ResourceIds.activateMessage);
        }
        ConfirmView view2 = getView();
        if (view2 != null) {
            view2.setResult(true, false, screenKey);
        }
        ConfirmView view3 = getView();
        if (view3 != null) {
            view3.close();
        }
    }

    /**
     * Проверка и отправка формы
     */
    public final void onSubmitClick() {
        // Checks run in a fixed order and the first failure shows its error and returns. For
        // example, a valid password with an empty confirm field shows confirmPasswordEmptyError,
        // and the mismatch and code checks are never reached.
        ConfirmView formView = getView();
        ConfirmInput formData = null;
        if (formView != null) {
            formData = formView.getFormData();
        }
        if (formData == null) {
            BaseView view = getView();
            if (view != null) {
                view.showErrorById(ResourceIds.formDataMissingError);
            }
            return;
        }
        // Validity comes from the same linkRouteFor and DetailMapper.map steps that
        // bindPasswordInput shows live, so submit rejects what the live check marks invalid.
        if (!(DetailMapper.INSTANCE.map(getInteractor().linkRouteFor(formData.getPassword())).isValid())) {
            BaseView view3 = getView();
            if (view3 != null) {
                view3.showErrorById(ResourceIds.passwordInvalidError);
            }
            return;
        }
        // The empty confirm field gets its own message before the equality test, which would
        // otherwise report it as a mismatch for any non-empty password.
        if (formData.getConfirmPassword().length() == 0) {
            BaseView view4 = getView();
            if (view4 != null) {
                view4.showErrorById(ResourceIds.confirmPasswordEmptyError);
            }
            return;
        }
        if (!Intrinsics.areEqual(formData.getPassword(), formData.getConfirmPassword())) {
            BaseView view5 = getView();
            if (view5 != null) {
                view5.showErrorById(ResourceIds.passwordsMismatchError);
            }
            return;
        }
        if (formData.getCode().length() == 0) {
            BaseView view6 = getView();
            if (view6 != null) {
                view6.showErrorById(ResourceIds.codeEmptyError);
            }
            return;
        }

        // Reached only when every check passes; sends the key id, code and password, and
        // ErrorTranslator swaps in ErrorMapper's AppException for errors it recognises.
        Single request = getInteractor().resolveLink(screenKey.getId(), formData.getCode(), formData.getPassword());
        Single singleErrorsKt = SingleErrorsKt.mapErrors(request, ErrorTranslator.INSTANCE);
        Single applySchedulers = ObservableUtils.applySchedulers(singleErrorsKt);

        final Function1<Disposable, Unit> startHandler = it -> {
			BaseView view7 = getView();
			if (view7 != null) {
				view7.setLoading(true);
			}
			return Unit.INSTANCE;
		};
        // Loading turns on at subscribe and off in doFinally, which RxJava runs after success,
        // error or disposal, so the loading state is cleared in each case.
        Single doFinally = applySchedulers.doOnSubscribe(value -> {
			Intrinsics.checkNotNullParameter(startHandler, "$tmp0");
			startHandler.invoke((Disposable) value);
		}).doFinally(() -> {
			BaseView view7 = getView();
			if (view7 != null) {
				view7.setLoading(false);
			}
		});

        final Function1<CardStatusResult, Unit> resultHandler = it -> {
			CardStatus status = it.getStatus();
			// BLOCKED and NOT_CONFIRMED_VIEW_ONLY share one message. Every status not listed gets
			// the generic status message.
			switch (status) {
				case ACTIVE -> {
					BaseView baseView8 = getView();
					if (baseView8 != null) {
						baseView8.showMessageById(ResourceIds.keyActiveMessage);
					}
				}
				case BLOCKED, NOT_CONFIRMED_VIEW_ONLY -> {
					BaseView baseView9 = getView();
					if (baseView9 != null) {
						baseView9.showMessageById(ResourceIds.keyBlockedMessage);
					}
				}
				default -> {
					BaseView baseView10 = getView();
					if (baseView10 != null) {
						baseView10.showMessageById(ResourceIds.keyStatusMessage);
					}
				}
			}
			// Whatever the status, the result is set with force false (mask 1 selects the default)
			// and doReload true, then the screen closes.
			ConfirmView view7 = getView();
			if (view7 != null) {
				ConfirmView.setResultDefaults(view7, false, true, screenKey, 1, null);
			}
			ConfirmView view8 = getView();
			if (view8 != null) {
				view8.close();
			}
			return Unit.INSTANCE;
		};
        // The view stays open; the error is shown as the value toApiError builds from the
        // Throwable, with confirmError as its second argument.
        final Function1<Throwable, Unit> errorHandler = it -> {
			BaseView view7 = getView();
			if (view7 != null) {
				Intrinsics.checkNotNull(it);
				view7.showError(ThrowableKt.toApiError(it, ResourceIds.confirmError));
			}
			return Unit.INSTANCE;
		};

        Disposable subscribe = doFinally.subscribe(value -> {
			Intrinsics.checkNotNullParameter(resultHandler, "$tmp0");
			resultHandler.invoke((CardStatusResult) value);
		}, value -> {
			Intrinsics.checkNotNullParameter(errorHandler, "$tmp0");
			errorHandler.invoke((Throwable) value);
		});
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }


    /**
     * Cancels the link for the screen key; onConfirmKeyDelete reaches it. Errors pass through
     * CompletableErrorTranslator before CompletableAdapter.adapt wraps the Completable.
     */
    public final void loadCloudKey() {
        Completable cancelLink = getInteractor().cancelLink(screenKey.getId());
        Completable completableErrorsKt = CompletableErrorsKt.mapErrors(cancelLink, CompletableErrorTranslator.INSTANCE);

        final Function1<Disposable, Unit> startHandler = it -> {
			BaseView view = getView();
			if (view != null) {
				view.setLoading(true);
			}
			return Unit.INSTANCE;
		};
        // Loading ends in doOnTerminate, which RxJava runs on completion or error but not on
        // disposal, unlike the doFinally in onSubmitClick.
        Completable doOnTerminate = CompletableAdapter.adapt(completableErrorsKt).doOnSubscribe(value -> {
			Intrinsics.checkNotNullParameter(startHandler, "$tmp0");
			startHandler.invoke(value);
		}).doOnTerminate(() -> {
			BaseView view = getView();
			if (view != null) {
				view.setLoading(false);
			}
		});

        // On success the result is set with force false and doReload false; doReload is the flag
        // that differs from a confirmed key's result.
        final Action onComplete = () -> {
			BaseView view8 = getView();
			if (view8 != null) {
				view8.showMessageById(ResourceIds.cancelSuccessMessage);
			}
			ConfirmView view9 = getView();
			if (view9 != null) {
				ConfirmView.setResultDefaults(view9, false, false, screenKey, 1, null);
			}
			ConfirmView view10 = getView();
			if (view10 != null) {
				view10.close();
			}
		};
        // A null error message becomes an empty string before it and the cancelError text go to
        // ifEmptyOr, and the result is shown as a message.
        final Function1<Throwable, Unit> errorHandler = it -> {
			BaseView view = getView();
			if (view != null) {
				String message = it.getMessage();
				if (message == null) {
					message = "";
				}
				view.showMessage(StringExtKt.ifEmptyOr(message, resources.getString(ResourceIds.cancelError)));
			}
			return Unit.INSTANCE;
		};

        Disposable subscribe = doOnTerminate.subscribe(onComplete, value -> {
			Intrinsics.checkNotNullParameter(errorHandler, "$tmp0");
			errorHandler.invoke(value);
		});
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    /**
     * The form's create button (ConfirmCloudKeyActivity): the form is checked and sent.
     */
    public final void onConfirmClick() {
        onSubmitClick();
    }

    /**
     * The refuse button: the view asks first whether to delete the key (resetForm).
     */
    public final void onRefuseClick() {
        onCancel();
    }

    /**
     * The user confirmed deleting the key: its link is cancelled.
     */
    public final void onConfirmKeyDelete() {
        loadCloudKey();
    }

    /**
     * The password field's text, as bindPasswordInput takes it.
     */
    public final void watchPassword(Observable<CharSequence> observable) {
        bindPasswordInput(observable);
    }

    /**
     * Only asks the view to reset the form; no request is sent.
     */
    public final void onCancel() {
        ConfirmView view = getView();
        if (view != null) {
            view.resetForm();
        }
    }

    /**
     * Each text change becomes a String, is validated with linkRouteFor and mapped through
     * PasswordValidateMapping. The model is then shown, and the submit button follows its isValid.
     * For example, text that fails validation disables submit until a later emission passes.
     */
    public final void bindPasswordInput(Observable<CharSequence> observable) {
        Intrinsics.checkNotNullParameter(observable, "observable");
        Function1 toText = CharSequenceToString.INSTANCE;
        Observable text = observable.map(value -> {
            Intrinsics.checkNotNullParameter(toText, "$tmp0");
            Intrinsics.checkNotNullParameter(value, "p0");
            return (String) toText.invoke(value);
        });

        final Function1<String, PasswordValidationResult> validate = it -> {
			Intrinsics.checkNotNullParameter(it, "it");
			return getInteractor().linkRouteFor(it);
		};
        Observable validated = text.map(value -> {
            Intrinsics.checkNotNullParameter(validate, "$tmp0");
            Intrinsics.checkNotNullParameter(value, "p0");
            return (PasswordValidationResult) validate.invoke((String) value);
        });

        Function1<PasswordValidationResult, PasswordValidateModel> mapper =
                new PasswordValidateMapping(DetailMapper.INSTANCE);
        Observable models = validated.map(value -> {
            Intrinsics.checkNotNullParameter(mapper, "$tmp0");
            Intrinsics.checkNotNullParameter(value, "p0");
            return (PasswordValidateModel) mapper.invoke((PasswordValidationResult) value);
        });
        final Function1<PasswordValidateModel, Unit> modelHandler = it -> {
			ConfirmView view = getView();
			if (view != null) {
				PasswordValidateModel model = it;
				Intrinsics.checkNotNull(model);
				view.showScreenModel(model);
			}
			ConfirmView view2 = getView();
			if (view2 != null) {
				view2.setSubmitEnabled(it.isValid());
			}
			return Unit.INSTANCE;
		};
        // In RxJava an error ends the stream, so after passwordValidationError is shown no further
        // input is validated unless bindPasswordInput subscribes again.
        final Function1<Throwable, Unit> errorHandler = it -> {
			BaseView view = getView();
			if (view != null) {
				view.showMessageById(ResourceIds.passwordValidationError);
			}
			return Unit.INSTANCE;
		};

        Disposable subscribe = models.subscribe(value -> {
			Intrinsics.checkNotNullParameter(modelHandler, "$tmp0");
			modelHandler.invoke((PasswordValidateModel) value);
		}, value -> {
			Intrinsics.checkNotNullParameter(errorHandler, "$tmp0");
			errorHandler.invoke((Throwable) value);
		});
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }
}
