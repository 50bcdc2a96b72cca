package app.base.screen;

import androidx.fragment.app.Fragment;

import app.steps.StepFlow;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class ScreenBinding {
    private StepFlow owner;
    /**
     * The view is held weakly so this binding does not keep it alive. The reference starts out
     * empty.
     */
    private WeakReference<ScreenView> view = new WeakReference<>(null);

    public abstract Fragment createFragment();

    public final void attachView(ScreenView screenView) {
        Intrinsics.checkNotNullParameter(screenView, "view");
        this.view = new WeakReference<>(screenView);
    }

    public final void attachOwner(StepFlow stepFlow) {
        Intrinsics.checkNotNullParameter(stepFlow, "owner");
        this.owner = stepFlow;
    }

    /**
     * Does nothing until an owner is attached. It reports this binding's concrete class to the
     * owner.
     */
    public final void openScreen() {
        StepFlow stepFlow = this.owner;
        if (stepFlow != null) {
            stepFlow.finishStep(Reflection.getOrCreateKotlinClass(getClass()));
        }
    }

    public abstract int getTitleResId();

    /**
     * A step's own id (not its position in the flow): the title resource that names the step.
     */
    public final int getId() {
        return getTitleResId();
    }

    /**
     * The screen a binding shows its step in.
     */
    public interface ScreenView {
    }
}
