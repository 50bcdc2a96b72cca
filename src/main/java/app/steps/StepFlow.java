/*
 * Base for a sequence of step screens that subclasses supply as an ordered list, with each step
 * identified by its runtime class. finishStep advances to the following step, or on the last step
 * calls the listener's onFinished. openStep jumps back to an earlier step. Every navigation stores
 * the new current step and passes its index to onStepSelected. setCurrentStep must be called
 * before openStep, and setModel before getModel, or those calls throw.
 */
package app.steps;

import android.os.Parcelable;

import app.base.screen.ScreenBinding;
import app.util.FragmentUtils;

import common.result.ParcelableStatus;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.JvmClassMappingKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

public abstract class StepFlow implements Parcelable {

    /**
     * May stay null; navigation and completion then happen without notifications.
     */
    private StepListener listener;

    private ParcelableStatus model;

    protected KClass<? extends ScreenBinding> currentStep;

    /**
     * Throws when the class is not in the list or is the last step; otherwise returns the next
     * step, e.g. position 1 of 3 gives index 2.
     */
    private ScreenBinding getNextStep(KClass<? extends ScreenBinding> currentStep) {
        int currentStepPosition = indexOfStep(currentStep);

        if (currentStepPosition == -1) {
            throw new IllegalStateException("Не найден текущий шаг".toString());
        }

        if (currentStepPosition == getStepCount() - 1) {
            throw new IllegalStateException("Данный шаг является последним".toString());
        }

        final int nextStepIndex = currentStepPosition + 1;
        return getStep(nextStepIndex);
    }

    private int indexOfStep(KClass<? extends ScreenBinding> currentStep) {
        int index = 0;

        for (ScreenBinding step : getSteps()) {
            // Matches the exact class only: a subclass instance does not match its parent's
            // KClass, and the first of two same-class steps wins.
            if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(step.getClass()), currentStep)) {
                return index;
            }
            index++;
        }

        return -1;
    }

    private boolean isLastStep(KClass<? extends ScreenBinding> step) {
        // An unknown class gives -1, which counts as last only when the step list is empty.
        return indexOfStep(step) == getStepCount() - 1;
    }

    private void goToNextStep(KClass<? extends ScreenBinding> currentStep) {
        ScreenBinding nextStep = getNextStep(currentStep);

        navigateTo(Reflection.getOrCreateKotlinClass(nextStep.getClass()));
    }

    private void navigateTo(KClass<? extends ScreenBinding> step) {
        // The index is computed before storing; an unlisted class is still stored and reported as
        // -1.
        int index = indexOfStep(step);

        setCurrentStep(step);

        StepListener localListener = this.listener;
        if (localListener != null) localListener.onStepSelected(index);
    }

    protected final KClass<? extends ScreenBinding> getCurrentStep() {
        KClass<? extends ScreenBinding> step = this.currentStep;
        if (step != null) {
            return step;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("currentStep");
            return null;
        }
    }

    public ParcelableStatus getModel() {
        ParcelableStatus model = this.model;

        if (model == null) {
            throw new IllegalStateException("Модель менеджера шагов не инициализирована".toString());
        }
        return model;
    }

    protected abstract List<ScreenBinding> getSteps();

    public final ScreenBinding getStep(int index) {
        return getSteps().get(index);
    }

    public final <S extends ScreenBinding> S findStep(KClass<? extends S> step) {
        Intrinsics.checkNotNullParameter(step, "step");

        // Unlike indexOfStep, this also matches subclasses; first throws NoSuchElementException
        // when nothing matches.
        return (S) CollectionsKt.first(CollectionsKt.filterIsInstance((Iterable) getSteps(), JvmClassMappingKt.getJavaClass(step)));
    }

    /**
     * findStep under the name the step presenters use: the flow's step of the given class.
     */
    public final <S extends ScreenBinding> S getStepManager(KClass<? extends S> step) {
        return findStep(step);
    }

    public final int getStepCount() {
        return getSteps().size();
    }

    public final void finishStep(KClass<? extends ScreenBinding> currentStep) {
        Intrinsics.checkNotNullParameter(currentStep, "currentStep");

        if (isLastStep(currentStep)) {
            StepListener localListener = this.listener;
            if (localListener != null) {
                localListener.onFinished();
            }
        } else {
            goToNextStep(currentStep);
        }
    }

    /**
     * Only an index below the current one navigates back; the current or a later index hands the
     * flow to FragmentUtils.finishFlow. For example, with the current step at 2, openStep(0) shows
     * the first step and openStep(2) calls finishFlow.
     */
    public final void openStep(int step) {
        if (step >= indexOfStep(getCurrentStep())) {
            FragmentUtils.finishFlow(this);
        } else {
            navigateTo(Reflection.getOrCreateKotlinClass(getStep(step).getClass()));
        }
    }

    public final void setModel(ParcelableStatus model) {
        Intrinsics.checkNotNullParameter(model, "model");

        this.model = model;
    }

    public final void setListener(StepListener listener) {
        this.listener = listener;
    }

    protected final void setCurrentStep(KClass<? extends ScreenBinding> currentStep) {
        Intrinsics.checkNotNullParameter(currentStep, "<set-?>");

        this.currentStep = currentStep;
    }

}
