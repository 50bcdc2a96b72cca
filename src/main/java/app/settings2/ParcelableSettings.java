/*
 * A step flow made of three screens that starts at the first one. It can be put in a Parcel, but
 * only a marker integer is written, so a copy read back is always a fresh flow at its first step.
 */
package app.settings2;

import stepvisitor.AgreementStepVisitor;
import stepvisitor.KeyDetailsStepVisitor;
import ownerdetails.OwnerDetailsStepVisitor;

import android.os.Parcel;
import android.os.Parcelable;

import app.base.screen.ScreenBinding;

import app.steps.StepFlow;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelableSettings extends StepFlow {

    /**
     * The order of this list sets the step order and the starting step.
     */
    private final List<ScreenBinding> modules = CollectionsKt.listOf(new ScreenBinding[]{new OwnerDetailsStepVisitor(), new AgreementStepVisitor(), new KeyDetailsStepVisitor()});

    public static final Parcelable.Creator<ParcelableSettings> CREATOR = new ParcelCreator();

    public static final class ParcelCreator implements Parcelable.Creator<ParcelableSettings> {
        @Override
        public final ParcelableSettings createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads back the marker written by writeToParcel so the read and write stay paired.
            // The value itself is not used.
            parcel.readInt();
            return new ParcelableSettings();
        }

        @Override
        public final ParcelableSettings[] newArray(int size) {
            return new ParcelableSettings[size];
        }
    }

    public ParcelableSettings() {
        // Every step is attached to this flow before the current step is set.
        for (ScreenBinding screenBinding : this.modules) {
            screenBinding.attachOwner(this);
        }
        // The current step is identified by the Kotlin class of the first module, so two steps of
        // the same class could not be told apart.
        setCurrentStep(Reflection.getOrCreateKotlinClass(CollectionsKt.first(this.modules).getClass()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    protected List<ScreenBinding> getSteps() {
        return this.modules;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // No step state is written, so the current step is lost when the flow passes through a
        // Parcel.
        out.writeInt(1);
    }
}
