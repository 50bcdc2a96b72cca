/*
 * Drives the OTP confirmation screen: it submits the entered code through IdentityService.bind,
 * maps the result to BindParam and tells OtpView to move on to PIN setup, or shows an error. It
 * also asks AuthManager.createApplication for a new code and, on success, swaps in fresh OtpParam
 * values and restarts both resend timers. The OtpParam in params is the state shared by every
 * request and timer, and requestResend is the only path that replaces it. Each Rx subscription is
 * registered through addDisposable, and view calls made from callbacks are skipped when getView
 * returns null.
 */
package app.auth.otp;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import app.api2.IdentityService;
import app.base.BasePresenter;
import app.documents2.AuthManager;
import app.mapping.ModelMapper;
import app.model.BindModel;
import app.resources.ResourceIds;
import auth.params.BindParam;
import auth.params.OtpParam;
import errors.ApiError;
import errors.ErrorBody;
import errormapping.ErrorMapper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import logging.Logger;
import pinset.PinSetScreenParam;
import app.rx.ObservableUtils;
import app.resources.ResourceProvider;
import response.OtpResponse;
import selection.args.SelectionArgs;
import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.TimeUnit;

public final class OtpPresenter extends BasePresenter<OtpView, IdentityService> {

    private final AuthManager authInteractor;
    private final ResourceProvider resourceManager;
    private final SelectionArgs selectionArgs;
    /**
     * Not final because requestResend replaces it through setParams, so later submitOtp and timer
     * calls read the values from the most recent resend.
     */
    private OtpParam params;
    public static final int SPACING = 8;

    public static final Companion Companion = new Companion(null);

    public OtpPresenter(
            AuthManager authInteractor,
            ResourceProvider resourceManager,
            IdentityService interactor,
            OtpParam params,
            SelectionArgs selectionArgs
    ) {
        super(interactor);
        this.authInteractor = authInteractor;
        this.resourceManager = resourceManager;
        this.params = params;
        this.selectionArgs = selectionArgs;
    }

    public final void submitOtp(String enteredOtpCode) {

        // Empty input never reaches the network and only triggers showEmptyCodeError; a null
        // argument would throw at length(), so callers must pass a non-null string.
        if (enteredOtpCode.length() > 0) {

            // Every bind argument except the entered code comes from the current params, so a
            // resend that replaced params changes what is sent here.
            Single single = this.getInteractor().bind(
                    this.params.getUsername(),
                    this.params.getPassword(),
                    this.params.getAuthType(),
                    enteredOtpCode,
                    this.params.getOtpCodeNumber(),
                    this.params.getCodeChallenge()
            );
            Function1<BindModel, BindParam> mapper = new BindParamMapper(ModelMapper.INSTANCE);
            Single mapped = single.map(o -> mapper.invoke((BindModel) o));
            // The mapping step is attached before applySchedulers, so the subscriber below
            // receives a BindParam, never a raw BindModel.
            Single scheduled = ObservableUtils.applySchedulers(mapped);
            Consumer successHandler = o -> {
                BindParam bindData = (BindParam) o;
                OtpView view = getView();
                if (view != null) {
                    // The PIN screen gets the username from params but the internal id and
                    // password from the bind response, together with the unchanged selectionArgs.
                    view.showBindSuccess(
                            new PinSetScreenParam(
                                    this.params.getUsername(),
                                    bindData.getInternalId(),
                                    bindData.getPassword()
                            ),
                            this.selectionArgs
                    );
                }
                Logger.log$default(this,
                        "\u041e\u0422\u041f-\u043a\u043e\u0434 \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0436\u0434\u0451\u043d",
                        null, 2, null);
            };
            Disposable disposable = scheduled.subscribe(successHandler, o -> {
                Throwable error = (Throwable) o;
                ErrorMapper errorMapper = ErrorMapper.INSTANCE;
                ApiError apiError = errorMapper.getApiError(error);
                String message;
                // Falls back to the otp_error string when the error cannot be mapped to an
                // ApiError or that ApiError has no message.
                if (apiError == null || (message = apiError.getMessage()) == null) {
                    message = resourceManager.getString(ResourceIds.otp_error);
                }
                ErrorBody errorBody = errorMapper.getErrorBody(error);
                // The constant-first equals keeps a missing ErrorBody or a null code on the else
                // branch; only the exact code otpTokenLocked shows otp_error by resource id and
                // ignores the computed message.
                if ("otpTokenLocked".equals(errorBody != null ? errorBody.getCode() : null)) {
                    OtpView view = getView();
                    if (view != null) {
                        view.showErrorById(ResourceIds.otp_error);
                    }
                } else {
                    OtpView view = getView();
                    if (view != null) {
                        view.showError(message);
                    }
                }
            });
            addDisposable(disposable);
        } else {

            OtpView view = getView();
            if (view != null) {
                view.showEmptyCodeError();
            }
        }
    }

    public void attachView(OtpView view) {
        super.attachView(view);
        // startResendTimer reads getView, so it is called only after super.attachView has been
        // given the view.
        startResendTimer();
        // params holds seconds and the view receives milliseconds: with otpNextOtpTime 30 this
        // passes 30000.
        view.showResendTimer(TimeUnit.SECONDS.toMillis(params.getOtpNextOtpTime()));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * For otpLifeTime 60 the view gets 60000 - 2000 = 58000 ms; a lifetime under 2 seconds yields
     * a negative value, which is passed through unchanged.
     */
    private void startResendTimer() {
        OtpView view = getView();
        if (view != null) {
            // OTP lifetime in milliseconds minus a 2-second margin
            view.updateResendTimer(TimeUnit.SECONDS.toMillis(this.params.getOtpLifeTime())
                    - 2000L);
        }
    }

    public final void requestResend() {
        // The application id is read once here and captured by the success handler, which writes
        // it into the new params.
        String applicationId = authInteractor.getApplicationId();

        // Credentials and auth type come from the current params, so a resend reuses the login
        // data the screen was opened with.
        Single single = ObservableUtils.applySchedulers(authInteractor.createApplication(
                params.getUsername(),
                params.getPassword(),
                params.getAuthType(),
                applicationId
        ));

        // Builds the next OtpParam from the current params plus the response's code challenge,
        // lifetime, next-send time and attempts.
        Function1<OtpResponse, OtpParam> responseMapper =
                new Function1<OtpResponse, OtpParam>() {
                    @Override
                    public OtpParam invoke(OtpResponse response) {
                        // bitmask 23 keeps the credentials and the application id of the current params
                        return OtpParam.copy(
                                params, null, null, null, response.getCodeChallenge(),
                                null, response.getOtpLifeTime(), response.getOtpNextOtpTime(),
                                response.getAttempts(), 23, null);
                    }
                };

        Consumer successHandler = o -> {
            OtpParam otpParam = (OtpParam) o;
            // bitmask 239 replaces only the application id
            setParams(OtpParam.copy(otpParam, null, null, null,
                    null, applicationId, 0L, 0L, 0, 239, null));

            // params is replaced before the timers restart, so showResendTimer and
            // startResendTimer read the new next-send time and lifetime from the response.
            OtpView v = getView();
            if (v != null) {
                v.showResendTimer(TimeUnit.SECONDS.toMillis(params.getOtpNextOtpTime()));
            }
            startResendTimer();
        };

        Disposable disposable = single.map(o -> responseMapper.invoke((OtpResponse) o))
                .subscribe(successHandler, throwable -> {
                    // Any failure, including one thrown by the response mapping, only shows
                    // otp_resend_error; params and the running timers are left as they were.
                    OtpView view = getView();
                    if (view != null) {
                        view.showErrorById(ResourceIds.otp_resend_error);
                    }
                });

        addDisposable(disposable);
    }

    private void setParams(OtpParam params) {
        this.params = params;
    }
}
