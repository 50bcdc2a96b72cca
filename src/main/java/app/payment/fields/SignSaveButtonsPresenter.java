/*
 * Wires the save, sign and next buttons of a wizard step. applyWizardButtons is the single path;
 * the static bridges and aliases only decide which optional arguments to drop before calling it.
 * Click handlers are attached synchronously. On the last step, the visibility of sign and save
 * arrives later from two asynchronous document-right checks. These are zipped into one result and
 * subscribed through the base presenter, which tracks the subscription. Off the last step, sign is
 * hidden at once and save visibility is not touched.
 */
package app.payment.fields;

import android.widget.Button;

import app.base.tabs.BaseTabPresenter;
import app.documents.DocAction;
import app.documents.DocumentRightCheckUseCase;
import app.payment.form.MaterialButtonKt;
import app.payment.form.ViewUtilsKt;
import app.rx.ObservableUtils;
import app.wizard5.WizardPresenter;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.kotlin.Singles;

import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Pair;
import kotlin.Unit;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import io.reactivex.rxjava3.core.Single;

/**
 * Управляет кнопками «Подписать», «Сохранить» и «Далее» шага визарда.
 * Видимость «Подписать» и «Сохранить» определяется правами на документ
 * через {@link DocumentRightCheckUseCase}.
 */
public final class SignSaveButtonsPresenter extends FieldPresenter {

    /**
     * Wizard presenter that is also passed to the base presenter; here it is asked whether a step
     * is the last one.
     */
    private final WizardPresenter tellaRia;
    /**
     * Answers, as a Single, whether the current document type allows a given action.
     */
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;

    public SignSaveButtonsPresenter(WizardPresenter tellaRia,
                                    DocumentRightCheckUseCase checkDocumentRightUseCase) {
        super(tellaRia);
        Intrinsics.checkNotNullParameter(tellaRia, "tellaRia");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        this.tellaRia = tellaRia;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
    }

    /**
     * Настраивает кнопки шага: «Далее» скрыта на последнем шаге; на последнем шаге
     * видимость «Подписать» и «Сохранить» задаётся проверкой прав, на остальных
     * шагах «Подписать» скрыта.
     */
    public final void applyWizardButtons(BaseTabPresenter wizardStep,
                                         MaterialButton saveButton,
                                         Button signButton,
                                         android.view.View nextButton,
                                         Function0<Unit> onSignClick,
                                         Function0<Unit> onSaveClick) {
        Intrinsics.checkNotNullParameter(wizardStep, "wizardStep");
        Intrinsics.checkNotNullParameter(saveButton, "saveButton");
        Intrinsics.checkNotNullParameter(signButton, "signButton");
        // The step is matched by its Kotlin class, so the last-step check depends on the step's
        // type, not on the instance.
        boolean isLast = tellaRia.isLastStep(Reflection.getOrCreateKotlinClass(wizardStep.getClass()));

        // A null next view, which the bridges pass when mask bit 8 is set, leaves the next button
        // untouched.
        if (nextButton != null) {
            ViewUtilsKt.setVisibleIf(nextButton, !isLast);
            ViewUtilsKt.setOnClickDebounced(nextButton, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    wizardStep.onNextClicked();
                    return Unit.INSTANCE;
                }
            });
        }

        // A supplied handler replaces the step's onSignClick, and the same rule applies to save
        // below. All three buttons get debounced clicks.
        ViewUtilsKt.setOnClickDebounced(signButton,
                onSignClick != null ? onSignClick : new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        wizardStep.onSignClick();
                        return Unit.INSTANCE;
                    }
                });

        ViewUtilsKt.setOnClickDebounced(saveButton,
                onSaveClick != null ? onSaveClick : new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        wizardStep.onSaveClick();
                        return Unit.INSTANCE;
                    }
                });

        // Rights are checked only on the last step. On other steps sign is hidden without a check.
        if (isLast) {
            Singles singles = Singles.INSTANCE;
            Single<Boolean> signRight = checkDocumentRightUseCase.check(
                    new DocumentRightCheckUseCase.Params(getCharge().getDocumentType(), DocAction.SIGN, null, 4, null));

            // Sign is allowed only when the right check passes and the charge is not sign-blocked.
            // The block flag is read when the result arrives, not at binding time.
            final class CanSignMapper extends Lambda<Boolean> implements Function1<Boolean, Boolean> {
                CanSignMapper() {
                    super(1);
                }

                @Override
                public final Boolean invoke(Boolean canSign) {
                    Intrinsics.checkNotNullParameter(canSign, "canSign");
                    return canSign && !SignSaveButtonsPresenter.this.getCharge().isSignBlocked();
                }
            }
            Function1 canSignMapper = new CanSignMapper();
            // mapCanSign lets the Kotlin function serve as the Rx map function.
            Single<Boolean> mappedSign = signRight.map(value -> mapCanSign(canSignMapper, value));
            Intrinsics.checkNotNullExpressionValue(mappedSign, "map(...)");

            Single<Boolean> saveRight = checkDocumentRightUseCase.check(
                    new DocumentRightCheckUseCase.Params(getCharge().getDocumentType(), DocAction.SAVE, null, 4, null));

            // Both checks subscribe on the io scheduler. zip waits for both, so if either fails,
            // the combined result fails.
            Single<Boolean> subscribedSign = mappedSign.subscribeOn(Schedulers.io());
            Intrinsics.checkNotNullExpressionValue(subscribedSign, "subscribeOn(...)");
            Single<Boolean> subscribedSave = saveRight.subscribeOn(Schedulers.io());
            Intrinsics.checkNotNullExpressionValue(subscribedSave, "subscribeOn(...)");
            // The combined value is a Pair of the sign right and the save right, in that order.
            Single combined = ObservableUtils.toSingle(singles.zip(subscribedSign, subscribedSave));

            Function1 buttonStateConsumer = new Function1() {
                @Override
                public Object invoke(Object o) {
                    Pair state = (Pair) o;
                    Boolean canSign = (Boolean) state.component1();
                    boolean canSave = ((Boolean) state.component2()).booleanValue();
                    Intrinsics.checkNotNull(canSign);
                    // Save gets the default style only when sign is also available. When sign is
                    // denied, save keeps its current style.
                    if (canSign.booleanValue()) {
                        MaterialButtonKt.applyDefaultStyle(saveButton);
                    }
                    // Both buttons follow the rights; for example, sign allowed and save denied
                    // shows sign and hides save.
                    ViewUtilsKt.setVisibleIf(signButton, canSign.booleanValue());
                    ViewUtilsKt.setVisibleIf(saveButton, canSave);
                    return Unit.INSTANCE;
                }
            };
            // Rx Consumer that forwards each Pair to the Kotlin consumer through
            // acceptButtonState.
            Consumer onState = value -> acceptButtonState(buttonStateConsumer, value);

            final class SignErrorHandler extends Lambda implements Function1 {
                SignErrorHandler() {
                    super(1);
                }

                /**
                 * On an error only the sign button is hidden; save keeps whatever visibility it
                 * had before.
                 */
                public final void handleError(Throwable error) {
                    ViewUtilsKt.setVisibleIf(signButton, false);
                }

                @Override
                public Object invoke(Object o) {
                    handleError((Throwable) o);
                    return Unit.INSTANCE;
                }
            }
            Function1 errorHandler = new SignErrorHandler();
            Disposable disposable = combined.subscribe(onState, value -> acceptError(errorHandler, value));
            Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
            // Registered with the base presenter's subscriptions, which own its disposal from here
            // on.
            addSubscription(disposable);
        } else {
            ViewUtilsKt.setVisibleIf(signButton, false);
        }
    }

    /**
     * Static adapters that let Kotlin function objects serve as Rx map and subscribe callbacks.
     * Each one invokes the function with the value unchanged.
     */
    private static Boolean mapCanSign(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Boolean) function.invoke(value);
    }

    private static void acceptButtonState(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    private static void acceptError(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    /**
     * Default-argument bridge of applyWizardButtons: bit 8 leaves out the next button, bit 16 the
     * sign handler and bit 32 the save handler.
     */
    public static void applyWizardButtons(SignSaveButtonsPresenter presenter, BaseTabPresenter wizardStep,
                                          MaterialButton saveButton, Button signButton, Button nextButton,
                                          Function0<Unit> onSignClick, Function0<Unit> onSaveClick,
                                          int mask, Object marker) {
        if ((mask & 8) != 0) {
            nextButton = null;
        }
        if ((mask & 16) != 0) {
            onSignClick = null;
        }
        if ((mask & 32) != 0) {
            onSaveClick = null;
        }
        presenter.applyWizardButtons(wizardStep, saveButton, signButton, nextButton, onSignClick, onSaveClick);
    }

    /**
     * Kotlin's default-argument bridge, under the names the steps call it by: mask bit 8 leaves out
     * the next view, bits 16 and 32 the sign and save handlers (the step's own then run).
     */
    public static void applyWizardButtons$default(SignSaveButtonsPresenter presenter, BaseTabPresenter wizardStep, MaterialButton saveButton, Button signButton, android.view.View nextButton, Function0<Unit> onSignClick, Function0<Unit> onSaveClick, int mask, Object marker) {
        presenter.applyWizardButtons(wizardStep, saveButton, signButton, (mask & 8) != 0 ? null : nextButton, (mask & 16) != 0 ? null : onSignClick, (mask & 32) != 0 ? null : onSaveClick);
    }

    /**
     * Alias of applyWizardButtons$default under the name bind$default. It passes every argument,
     * the mask included, unchanged.
     */
    public static void bind$default(SignSaveButtonsPresenter presenter, BaseTabPresenter wizardStep, MaterialButton saveButton, Button signButton, android.view.View nextButton, Function0<Unit> onSignClick, Function0<Unit> onSaveClick, int mask, Object marker) {
        applyWizardButtons$default(presenter, wizardStep, saveButton, signButton, nextButton, onSignClick, onSaveClick, mask, marker);
    }

    /**
     * The same delegation, under the name bindButtons$default.
     */
    public static void bindButtons$default(SignSaveButtonsPresenter presenter, BaseTabPresenter wizardStep, MaterialButton saveButton, Button signButton, android.view.View nextButton, Function0<Unit> onSignClick, Function0<Unit> onSaveClick, int mask, Object marker) {
        applyWizardButtons$default(presenter, wizardStep, saveButton, signButton, nextButton, onSignClick, onSaveClick, mask, marker);
    }

    /**
     * The same delegation, under the name setup$default.
     */
    public static void setup$default(SignSaveButtonsPresenter presenter, BaseTabPresenter wizardStep, MaterialButton saveButton, Button signButton, android.view.View nextButton, Function0<Unit> onSignClick, Function0<Unit> onSaveClick, int mask, Object marker) {
        applyWizardButtons$default(presenter, wizardStep, saveButton, signButton, nextButton, onSignClick, onSaveClick, mask, marker);
    }

    /**
     * The step's buttons under the name the additional services step binds them by: the primary
     * button saves, the secondary signs.
     */
    public final void bindButtons(BaseTabPresenter wizardStep, MaterialButton saveButton, Button signButton,
                                  Button nextButton, Function0<Unit> onSignClick, Function0<Unit> onSaveClick) {
        // Every argument passes through unchanged, so null handlers fall back to the step's own
        // ones, as in applyWizardButtons.
        applyWizardButtons(wizardStep, saveButton, signButton, nextButton, onSignClick, onSaveClick);
    }
}
