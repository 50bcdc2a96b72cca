/*
 * Presenter for the key details step, where a key name is entered and a password is entered twice.
 * attachView shows the step and the password rules from the interactor, and bindFormChanges
 * validates each typed password through the interactor and streams the results to the view. submit
 * checks all three inputs and shows a field-keyed error map if any check fails. Otherwise it
 * writes the name and password into the shared CreateEsModel and advances the step. The model is
 * read lazily from the StepFlow.
 */
package app.password;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

import stepvisitor.KeyDetailsStepVisitor;

import app.password.PasswordValidationResult;

import android.content.Context;

import app.api2.ShareApi;
import app.base.BasePresenter;
import app.createes2.CreateEsModel;
import app.resources.ResourceIds;
import app.steps.StepFlow;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import common.result.ParcelableStatus;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import io.reactivex.rxjava3.core.Observable;

public final class PasswordSetupPresenter extends BasePresenter<PasswordSetupView, ShareApi> {

    private final Context context;

    public PasswordSetupPresenter(ShareApi interactor, Context ctx, StepFlow stepManagerOwner) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(stepManagerOwner, "stepManagerOwner");
        this.context = ctx;
        this.stepManagerOwner = stepManagerOwner;
        // Looked up once at construction, so the StepFlow must already hold a
        // KeyDetailsStepVisitor. A non-null result of another type fails the cast.
        this.step = (KeyDetailsStepVisitor) this.stepManagerOwner.findStep(Reflection.getOrCreateKotlinClass(KeyDetailsStepVisitor.class));
        // Kotlin lazy computes this on the first getModel call and caches it, so a later setModel
        // on the StepFlow does not change what getModel returns. A model that is not a
        // CreateEsModel yields null.
        this.lazyModel = LazyKt.lazy(() -> {
            ParcelableStatus obj = getStepManager().getModel();
            return (CreateEsModel) (!(obj instanceof CreateEsModel) ? null : obj);
        });
    }

    private final StepFlow stepManagerOwner;

    public final StepFlow getStepManager() {
        return stepManagerOwner;
    }

    private final KeyDetailsStepVisitor step;

    /**
     * Returns errors keyed "password", "repeatPassword" and "name"; an empty map means every check
     * passed.
     */
    private final Map<String, String> validate(String keyName, String keyPassword, String keyRepeatPassword) {
        Map<String, String> errors = new HashMap<>();
        // Password validity comes solely from the interactor's result, the same call
        // bindFormChanges makes for live feedback.
        PasswordValidationResult cardInfoResult = getInteractor().shareRouteFor(keyPassword);
        if (!cardInfoResult.isValid()) {
            String string = this.context.getString(ResourceIds.error_password_invalid);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            errors.put("password", string);
        }
        if (keyRepeatPassword.length() == 0) {
            String string2 = this.context.getString(ResourceIds.error_repeat_password_empty);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            errors.put("repeatPassword", string2);
        }
        // Runs after the empty check and uses the same key, so a mismatch message replaces the
        // empty one. For password "abc" with an empty repeat, the map ends with the mismatch text,
        // while two empty strings keep the empty-repeat text.
        if (!Intrinsics.areEqual(keyPassword, keyRepeatPassword)) {
            String string3 = this.context.getString(ResourceIds.error_passwords_not_match);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            errors.put("repeatPassword", string3);
        }
        // The name check does not depend on the password checks, so all failing fields are
        // reported together.
        if (keyName.length() == 0) {
            String string4 = this.context.getString(ResourceIds.error_key_name_empty);
            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
            errors.put("name", string4);
        }
        return errors;
    }

    private final Lazy<CreateEsModel> lazyModel;

    private final CreateEsModel getModel() {
        return this.lazyModel.getValue();
    }

    @Override
    public void attachView(PasswordSetupView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        view.showStepData(step);
        // The rules are fetched from the interactor again on each attach.
        view.showCardInfo(getInteractor().shareRoutes());
    }

    public final void submit(String keyName, String keyPassword, String keyRepeatPassword) {
        CreateEsModel res;
        Intrinsics.checkNotNullParameter(keyName, "keyName");
        Intrinsics.checkNotNullParameter(keyPassword, "keyPassword");
        Intrinsics.checkNotNullParameter(keyRepeatPassword, "keyRepeatPassword");
        Map<String, String> errors = validate(keyName, keyPassword, keyRepeatPassword);
        // On any error, nothing is saved and the step does not advance.
        if (!errors.isEmpty()) {
            PasswordSetupView view = getView();
            if (view != null) {
                view.showErrors(errors);
            }
        } else {
            CreateEsModel model2 = getModel();
            // only the name and the password are replaced, the other fields keep their values
            if (model2 != null && (res = CreateEsModel.copy$default(model2, 0L, keyName, null, null, null, keyPassword, 29, null)) != null) {
                // When getModel returns null nothing is stored, but step.next below still runs.
                this.stepManagerOwner.setModel(res);
            }
            this.step.next();
        }
    }

    /**
     * bindFormChanges under the name the key details screen calls it by.
     */
    public final void watchPassword(Observable<CharSequence> observable) {
        bindFormChanges(observable);
    }

    /**
     * Each call makes a new subscription that lives until the presenter disposes it, so binding
     * the same field twice validates every change twice.
     */
    public final void bindFormChanges(Observable<CharSequence> observable) {
        Intrinsics.checkNotNullParameter(observable, "observable");
        Function1 toStringMapper = CharSequenceToString.INSTANCE;
        // Each emitted CharSequence becomes a String and then a PasswordValidationResult from the
        // interactor, on the thread where the source emits.
        Observable<String> strings = observable.map(charSequence -> {
            return toStringValue(toStringMapper, charSequence);
        });
        Function1<String, PasswordValidationResult> shareRouteMapper = it -> {
            return getOwner(this).shareRouteFor(it);
        };
        Observable<PasswordValidationResult> results = strings.map(str -> {
            return toCardInfo(shareRouteMapper, str);
        });
        Function1<PasswordValidationResult, Unit> onResult = result -> {
            PasswordSetupView view = getView(this);
            if (view != null) {
                Intrinsics.checkNotNull(result);
                view.showResult(result);
            }
            return Unit.INSTANCE;
        };
        Consumer onNext = v -> {
            dispatchNext(onResult, v);
        };
        // Under RxJava rules an error ends the subscription, so after this message later edits get
        // no results unless the field is bound again.
        Function1<Throwable, Unit> onError = throwable -> {
            PasswordSetupView view = getView(this);
            if (view != null) {
                view.showMessageById(ResourceIds.error_password_check_failed);
            }
            return Unit.INSTANCE;
        };
        Disposable sub = results.subscribe(onNext, v -> {
            dispatchRaw(onError, v);
        });
        Intrinsics.checkNotNullExpressionValue(sub, "subscribe(...)");
        // Registered so the presenter can dispose this subscription along with its other ones.
        addDisposable(sub);
    }

    /**
     * These static accessors let the lambdas reach the interactor and the view through the
     * presenter passed in.
     */
    private static final ShareApi getOwner(PasswordSetupPresenter $this) {
        return $this.getInteractor();
    }

    private static final PasswordSetupView getView(PasswordSetupPresenter $this) {
        return $this.getView();
    }

    /**
     * Invokes the raw function and casts its result; a function returning another type fails here
     * with ClassCastException.
     */
    private static final String toStringValue(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (String) tmp0.invoke(p0);
    }

    private static final PasswordValidationResult toCardInfo(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (PasswordValidationResult) tmp0.invoke(p0);
    }

    private static final void dispatchNext(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void dispatchRaw(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }
}
