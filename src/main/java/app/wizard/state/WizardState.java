/*
 * Keeps a wizard flow whose step list holds one TabDescriptor. Construction attaches each step to
 * this flow and makes the first step's class the current step. Parceling writes a single int, and
 * restoring reads it and builds a new instance, so a restored flow starts again from its first
 * step with fresh step objects.
 */
package app.wizard.state;

import android.os.Parcel;
import android.os.Parcelable;

import app.base.screen.ScreenBinding;
import app.steps.StepFlow;
import app.tabs.TabDescriptor;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class WizardState extends StepFlow {

    public static final Parcelable.Creator<WizardState> CREATOR = new Creator();
    /**
     * This is a fixed one-element list, and the constructor's first() call relies on it being
     * non-empty.
     */
    private final List<TabDescriptor> steps = CollectionsKt.listOf(new TabDescriptor());

    public WizardState() {
        for (TabDescriptor step : steps) {
            step.attachOwner(this);
        }
        setCurrentStep(Reflection.getOrCreateKotlinClass(CollectionsKt.first(steps).getClass()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Only this int goes to the parcel, and createFromParcel reads exactly one int back so the
        // two stay in step.
        out.writeInt(1);
    }

    @Override
    protected List<ScreenBinding> getSteps() {
        // Steps are exposed through their base type.
        return (List<ScreenBinding>) (List) steps;
    }

    public static final class Creator implements Parcelable.Creator<WizardState> {
        @Override
        public final WizardState createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return new WizardState();
        }

        @Override
        public final WizardState[] newArray(int size) {
            return new WizardState[size];
        }
    }
}
