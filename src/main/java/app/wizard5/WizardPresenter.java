/*
 * Abstract base that runs a multi-step wizard: a subclass supplies the ordered step presenters
 * through getSteps, and this class moves between them by presenter class and reports to a TellaRia
 * bridge. The bridge, document model and client info arrive through setters after construction.
 * Their accessors throw IllegalStateException until set, while methods that only call the bridge
 * quietly do nothing without one. next, save and sign all go through handleAction, which first
 * publishes each step's validity, then either advances to the following step or hands the action
 * to the bridge. showStep records the shown step as currentStep, which goToStepIndex needs before
 * it can be used.
 */
package app.wizard5;

import buttonaction.ButtonAction;

import app.model.ClientInfo;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import app.deps.FeatureDependencies;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.payment.model.PaymentModel;

import app.base.tabs.BaseTabPresenter;

import nj.TransferType;

import app.util.FragmentUtils;

public abstract class WizardPresenter implements FeatureDependencies {
    /**
     * Null until setBridge or setListener is called; getScreenNavigator throws while it is null,
     * every other caller skips the bridge call.
     */
    private TellaRia bridge;
    /**
     * Written only through setCurrentStep, which showStep calls; getCurrentStep throws while it is
     * still null.
     */
    protected KClass<? extends BaseTabPresenter> currentStep;
    /**
     * handleAction reads isCompleted and canGoBack from this model; getWizardRouter throws while
     * it is null.
     */
    private PaymentModel model;
    private final TransferType wizardType;
    private String tag;
    private ClientInfo info;

    /**
     * Queried again on each lookup, and its list positions are the indices the bridge receives, so
     * it must keep the same order between calls.
     */
    protected abstract List<BaseTabPresenter> getSteps();

    protected final KClass<? extends BaseTabPresenter> getCurrentStep() {
        KClass<? extends BaseTabPresenter> kClass = this.currentStep;
        if (kClass != null) {
            return kClass;
        }
        // Throws when no step has been shown yet; the throw on the next line is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("currentStep");
        throw null;
    }

    public WizardPresenter(TransferType wizardType) {
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        this.wizardType = wizardType;
    }

    public final void setInfo(ClientInfo info) {
        Intrinsics.checkNotNullParameter(info, "info");
        this.info = info;
    }

    public final void setModel(PaymentModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
    }

    public final void setBridge(TellaRia bridge) {
        Intrinsics.checkNotNullParameter(bridge, "bridge");
        this.bridge = bridge;
    }

    /**
     * Does nothing unless setBridge has been called first.
     */
    public final void start() {
        TellaRia tellaRia = this.bridge;
        if (tellaRia != null) {
            tellaRia.reset();
        }
    }

    protected final void setCurrentStep(KClass<? extends BaseTabPresenter> kClass) {
        Intrinsics.checkNotNullParameter(kClass, "<set-?>");
        this.currentStep = kClass;
    }

    /**
     * Returns null, not an empty stream, when no bridge is set.
     */
    public final io.reactivex.rxjava3.subjects.BehaviorSubject<Integer> getProgress() {
        TellaRia tellaRia = this.bridge;
        if (tellaRia != null) {
            return tellaRia.getProgressStream();
        }
        return null;
    }

    public final void publishValidity() {
        Boolean[] stepValidity = getStepValidity();
        TellaRia tellaRia = this.bridge;
        if (tellaRia != null) {
            tellaRia.setValidity(stepValidity);
        }
    }

    /**
     * Throws IllegalStateException until setModel has been called; getModel goes through this
     * method.
     */
    @Override
    public PaymentModel getWizardRouter() {
        PaymentModel paymentModel = this.model;
        if (paymentModel != null) {
            return paymentModel;
        }
        throw new IllegalStateException("Модель документа не инициализирована".toString());
    }

    /**
     * The document model, under the name the step screens use (getWizardRouter).
     */
    public final PaymentModel getModel() {
        return getWizardRouter();
    }

    /**
     * Throws until setBridge or setListener has supplied a bridge.
     */
    @Override
    public TellaRia getScreenNavigator() {
        TellaRia tellaRia = this.bridge;
        if (tellaRia != null) {
            return tellaRia;
        }
        throw new IllegalStateException("Мост между TellaRia и WizardPresenter не инициализирован".toString());
    }

    /**
     * Throws until setInfo has been called.
     */
    @Override
    public ClientInfo getFeatureLauncher() {
        ClientInfo clientInfo = this.info;
        if (clientInfo != null) {
            return clientInfo;
        }
        throw new IllegalStateException("Отсутствует информация о текущем клиенте".toString());
    }

    @Override
    public TransferType getAnalyticsTracker() {
        return this.wizardType;
    }

    public final void insertStep(int position, KClass<? extends BaseTabPresenter> step) {
        StepListener stepListener;
        Intrinsics.checkNotNullParameter(step, "step");
        // Only a subclass that also implements StepListener is notified. The notice is sent only
        // when no current step is an instance of that class, so asking twice for the same class
        // requests only one addition.
        WizardPresenter presenter = this instanceof StepListener ? this : null;
        if (presenter != null) {
            if (((BaseTabPresenter) CollectionsKt.firstOrNull(CollectionsKt.filterIsInstance(presenter.getSteps(), JvmClassMappingKt.getJavaClass(step)))) == null && (stepListener = (StepListener) presenter) != null) {
                stepListener.onStepAdded(position, step);
            }
        }
    }

    public final void removeStep(KClass<? extends BaseTabPresenter> step) {
        StepListener stepListener;
        Intrinsics.checkNotNullParameter(step, "step");
        WizardPresenter presenter = this instanceof StepListener ? this : null;
        if (presenter != null) {
            // The removal notice goes out only when some step is an instance of the class; for an
            // absent class nothing happens.
            BaseTabPresenter found = (BaseTabPresenter) CollectionsKt.firstOrNull(CollectionsKt.filterIsInstance(presenter.getSteps(), JvmClassMappingKt.getJavaClass(step)));
            if (found != null && (stepListener = (StepListener) presenter) != null) {
                stepListener.onStepRemoved(step);
            }
        }
    }

    /**
     * Concatenates each step's getSelectedIds in step order; steps holding ["A","B"] and ["C"]
     * give ["A","B","C"], and with no steps the result is an empty array.
     */
    public final String[] getStepNames() {
        Iterable steps = getSteps();
        Collection names = new ArrayList(CollectionsKt.collectionSizeOrDefault(steps, 10));
        for (Object item : steps) {
            BaseTabPresenter step = (BaseTabPresenter) item;
            names.add(ArraysKt.toList(step.getSelectedIds()));
        }
        return (String[]) ((Collection) CollectionsKt.flatten(names)).toArray(new String[0]);
    }

    public final BaseTabPresenter getStep(int position) {
        return getSteps().get(position);
    }

    /**
     * Each step's int hashCode is widened to long before the comparison, so a hash outside the int
     * range never matches; returns null when no step matches.
     */
    public final BaseTabPresenter findStepByHash(long hash) {
        Iterator<BaseTabPresenter> iterator = getSteps().iterator();
        while (true) {
            if (!iterator.hasNext()) {
                return null;
            }
            BaseTabPresenter step = iterator.next();
            if (((long) step.hashCode()) == hash) {
                return step;
            }
        }
    }

    /**
     * Matches the first step that is an instance of the class, subclasses included, and throws
     * NoSuchElementException when none is.
     */
    public final <S extends BaseTabPresenter> S findStep(KClass<? extends S> step) {
        Intrinsics.checkNotNullParameter(step, "step");
        return (S) CollectionsKt.first(CollectionsKt.filterIsInstance(getSteps(), JvmClassMappingKt.getJavaClass(step)));
    }

    /**
     * The step of the given class, under the name the step screens use (as findStep).
     */
    public final <S extends BaseTabPresenter> S getStep(KClass<? extends S> step) {
        Intrinsics.checkNotNullParameter(step, "step");
        return findStep(step);
    }

    public final int getStepCount() {
        return getSteps().size();
    }

    /**
     * One flag per step, in step order, each true when that step's hasNonEmptyItems returns true.
     */
    public final Boolean[] getStepValidity() {
        Iterable steps = getSteps();
        Collection validity = new ArrayList(CollectionsKt.collectionSizeOrDefault(steps, 10));
        for (Object item : steps) {
            BaseTabPresenter step = (BaseTabPresenter) item;
            validity.add(Boolean.valueOf(step.hasNonEmptyItems()));
        }
        return (Boolean[]) ((List) validity).toArray(new Boolean[0]);
    }

    /**
     * With three steps, the third has index 2 and count minus one is 2, so it is last. An absent
     * class gives -1, which equals count minus one only when the list is empty.
     */
    public final boolean isLastStep(KClass<? extends BaseTabPresenter> step) {
        Intrinsics.checkNotNullParameter(step, "step");
        return indexOf(step) == getStepCount() - 1;
    }

    /**
     * next, save and sign differ only in the ButtonAction they pass to handleAction.
     */
    public final void next(KClass<? extends BaseTabPresenter> currentStep) {
        Intrinsics.checkNotNullParameter(currentStep, "currentStep");
        handleAction(currentStep, ButtonAction.NEXT);
    }

    public final void save(KClass<? extends BaseTabPresenter> currentStep) {
        Intrinsics.checkNotNullParameter(currentStep, "currentStep");
        handleAction(currentStep, ButtonAction.SAVE);
    }

    public final void sign(KClass<? extends BaseTabPresenter> currentStep) {
        Intrinsics.checkNotNullParameter(currentStep, "currentStep");
        handleAction(currentStep, ButtonAction.SIGN);
    }

    public String getTag() {
        return this.tag;
    }

    // Position of the step with the given class, or -1 when it is absent
    private final int indexOf(KClass<? extends BaseTabPresenter> step) {
        int i = 0;
        for (Object item : getSteps()) {
            // The comparison uses the step's exact runtime class, unlike findStep, so an instance
            // of a subclass is not found under its parent's class.
            KClass<? extends BaseTabPresenter> cls = Reflection.getOrCreateKotlinClass(((BaseTabPresenter) item).getClass());
            if (!Intrinsics.areEqual(cls, step)) {
                i++;
            } else {
                return i;
            }
        }
        return -1;
    }

    private final void handleAction(KClass<? extends BaseTabPresenter> step, ButtonAction action) {
        // findStep throws here if no step is an instance of the class; the value canNavigateBack
        // returns is not used.
        findStep(step).canNavigateBack();
        Boolean[] validity = getStepValidity();
        TellaRia tellaRia = this.bridge;
        if (tellaRia != null) {
            tellaRia.setValidity(validity);
        }
        // This branch covers SAVE and SIGN, every action except NEXT.
        if (action != ButtonAction.NEXT) {
            PaymentModel paymentModel = this.model;
            // With a model that is not completed, the first step flagged valid settles the
            // outcome: the bridge goes back if the model allows it, and the method returns in
            // every case without passing the action on. With validity [false, true] and canGoBack
            // false, nothing at all reaches the bridge.
            if (paymentModel != null && !paymentModel.isCompleted()) {
                Boolean[] boolArr = validity;
                int i = 0;
                int length = boolArr.length;
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    boolean valid = boolArr[i].booleanValue();
                    if (valid) {
                        PaymentModel paymentModel2 = this.model;
                        if (paymentModel2 != null && paymentModel2.canGoBack()) {
                            TellaRia tellaRia2 = this.bridge;
                            if (tellaRia2 != null) {
                                tellaRia2.goBack();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    i++;
                }
            }
            // Reached when the model is null, already completed, or no step is valid; only then is
            // the action forwarded.
            TellaRia tellaRia3 = this.bridge;
            if (tellaRia3 != null) {
                tellaRia3.onAction(action);
                return;
            }
            return;
        }
        moveForward(step);
    }

    private final void moveForward(KClass<? extends BaseTabPresenter> step) {
        // getNextStep throws when the step is absent or already the last one, so NEXT on the final
        // step ends in an exception.
        BaseTabPresenter nextStep = getNextStep(step);
        showStep(Reflection.getOrCreateKotlinClass(nextStep.getClass()));
    }

    private final void showStep(KClass<? extends BaseTabPresenter> step) {
        // The index is looked up first and currentStep is updated even when no bridge is set to
        // receive it.
        int index = indexOf(step);
        setCurrentStep(step);
        TellaRia tellaRia = this.bridge;
        if (tellaRia != null) {
            tellaRia.showStep(index);
        }
    }

    /**
     * For steps [A, B, C], A gives B; C throws because it is last; a class not in the list throws
     * because indexOf returns -1.
     */
    private final BaseTabPresenter getNextStep(KClass<? extends BaseTabPresenter> kClass) {
        int index = indexOf(kClass);
        if (index == -1) {
            throw new IllegalStateException("Не найден текущий шаг".toString());
        }
        if (index == getStepCount() - 1) {
            throw new IllegalStateException("Данный шаг является последним".toString());
        }
        return getStep(index + 1);
    }

    /**
     * Only steps before the current one are shown; any index at or past it finishes the wizard.
     * With the current step at index 2, index 1 shows that step and index 2 finishes. If the
     * current step's class is not found, its index is -1, so every index finishes.
     */
    public final void goToStepIndex(int index) {
        if (index >= indexOf(getCurrentStep())) {
            FragmentUtils.finishWizard(this);
        } else {
            BaseTabPresenter step = getStep(index);
            showStep(Reflection.getOrCreateKotlinClass(step.getClass()));
        }
    }

    // The document presenter (app.navigation.DocumentPresenter) names these members after what it
    // reads of the wizard.

    public final void setListener(TellaRia listener) {
        setBridge(listener);
    }

    /**
     * The keys of the fields the steps show, in step order.
     */
    public final String[] getFieldKeys() {
        return getStepNames();
    }

    public final Boolean[] getStepsStates() {
        return getStepValidity();
    }

    public final TransferType getTransferType() {
        return getAnalyticsTracker();
    }

    /**
     * The title the wizard was opened with; null when each step shows its own.
     */
    public final String getCustomTitle() {
        return getTag();
    }

    /**
     * Same behaviour as goToStepIndex.
     */
    public final void selectStep(int position) {
        goToStepIndex(position);
    }
}
