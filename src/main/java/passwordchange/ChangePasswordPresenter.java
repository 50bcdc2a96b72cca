/*
 * Connects the password change screen to the interactor and the step flow. attachView shows the
 * step and the password rules, and watchPassword checks each typed text through the interactor's
 * shareRouteFor. changePassword runs validate, then writes into the flow's model and opens the
 * step's screen. The step is looked up once in the constructor and used by both attachView and
 * changePassword. While getView returns null, every result is dropped.
 */
package passwordchange;

import android.content.Context;

import app.api2.ShareApi;
import app.base.BasePresenter;
import app.changepassword.model.ChangeEsPasswordModel;
import app.password.PasswordValidationResult;
import app.resources.ResourceIds;
import app.steps.StepFlow;
import app.tabs.TabDescriptor;

import com.melrinia.mobile.R;

import common.result.ParcelableStatus;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * The password change step of a signature key: checks the new password against the rules as it
 * is typed, and on submit puts the old and new passwords into the flow's ChangeEsPasswordModel and
 * finishes the step (the step manager then sends the model).
 */
public final class ChangePasswordPresenter extends BasePresenter<ChangePasswordView, ShareApi> {

    private final Context context;
    private final StepFlow stepManagerOwner;
    private final TabDescriptor step;

    public ChangePasswordPresenter(ShareApi interactor, Context ctx, StepFlow stepManagerOwner) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(stepManagerOwner, "stepManagerOwner");
        this.context = ctx;
        this.stepManagerOwner = stepManagerOwner;
        // findStep is asked for the step by its Kotlin class and the result is cast. Keeping it in
        // a field means changePassword opens the screen of the same step that attachView opened.
        this.step = (TabDescriptor) stepManagerOwner.findStep(Reflection.getOrCreateKotlinClass(TabDescriptor.class));
    }

    @Override
    public void attachView(ChangePasswordView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The base class attaches the view first, so the view calls below and any later getView
        // reach this view.
        super.attachView(view);
        view.openStep(this.step);
        // The rules come from the interactor's shareRoutes and reach the view before the user
        // types.
        view.applyConfig(getInteractor().shareRoutes());
    }

    /**
     * Each text of the new password field is checked against the rules and the result shown.
     */
    public final void watchPassword(Observable<CharSequence> observable) {
        Intrinsics.checkNotNullParameter(observable, "observable");
        // No scheduler is applied, so shareRouteFor runs on the thread the text observable emits
        // on. An error ends the subscription under RxJava's rules. After the failure message,
        // later typing is not checked until watchPassword is called again.
        Disposable sub = observable
                .map(text -> getInteractor().shareRouteFor(text.toString()))
                .subscribe(result -> {
                    ChangePasswordView view = getView();
                    if (view != null) {
                        view.showResult(result);
                    }
                }, error -> {
                    ChangePasswordView view = getView();
                    if (view != null) {
                        view.showMessageById(ResourceIds.error_password_check_failed);
                    }
                });
        Intrinsics.checkNotNullExpressionValue(sub, "subscribe(...)");
        addDisposable(sub);
    }

    private Map<String, String> validate(String oldPassword, String newPassword, String newRepeatPassword) {
        // There is one entry per field key, so each field shows at most one error. For example, an
        // empty old password, an invalid new one and a different repeat give three entries. An
        // empty map means the input passed.
        Map<String, String> errors = new HashMap<>();
        if (oldPassword.length() == 0) {
            errors.put("oldPassword", this.context.getString(R.string.error_old_password_empty));
        }
        // The new password is not tested for emptiness here; shareRouteFor's result alone decides
        // whether it is valid.
        PasswordValidationResult result = getInteractor().shareRouteFor(newPassword);
        if (!result.isValid()) {
            errors.put("newPassword", this.context.getString(ResourceIds.error_password_invalid));
        }
        // Emptiness is tested first, so an empty repeat reports the empty message rather than a
        // mismatch.
        if (newRepeatPassword.length() == 0) {
            errors.put("newRepeatPassword", this.context.getString(ResourceIds.error_repeat_password_empty));
        } else if (!Intrinsics.areEqual(newPassword, newRepeatPassword)) {
            errors.put("newRepeatPassword", this.context.getString(ResourceIds.error_passwords_not_match));
        }
        return errors;
    }

    /**
     * With errors only the view is told. Otherwise the passwords go into the flow's model and the
     * step is done.
     */
    public final void changePassword(String oldPassword, String newPassword, String newRepeatPassword) {
        Intrinsics.checkNotNullParameter(oldPassword, "oldPassword");
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        Intrinsics.checkNotNullParameter(newRepeatPassword, "newRepeatPassword");
        Map<String, String> errors = validate(oldPassword, newPassword, newRepeatPassword);
        if (!errors.isEmpty()) {
            ChangePasswordView view = getView();
            if (view != null) {
                view.showErrors(errors);
            }
            return;
        }
        // Only a ChangeEsPasswordModel is updated, by a copy that keeps its keyId and takes both
        // passwords. With any other model nothing is written, but the step's screen is still
        // opened.
        ParcelableStatus model = this.stepManagerOwner.getModel();
        if (model instanceof ChangeEsPasswordModel) {
            this.stepManagerOwner.setModel(((ChangeEsPasswordModel) model).copy(((ChangeEsPasswordModel) model).getKeyId(), oldPassword, newPassword));
        }
        this.step.openScreen();
    }
}
