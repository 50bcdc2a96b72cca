/*
 * Wraps the generated binding's inflate(LayoutInflater) as a Kotlin Function1, so
 * BudgetDetailsStepFragment can pass the single INSTANCE to its base class as its view factory.
 * The generic invoke casts its argument to LayoutInflater, so any other type fails with
 * ClassCastException, and the typed overload rejects null.
 */
package app.budget.wizard;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.FragmentBudgetWizardBudgetDetailsStepBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BudgetDetailsStepInflater extends FunctionReferenceImpl implements Function1 {
    public static final BudgetDetailsStepInflater INSTANCE = new BudgetDetailsStepInflater();

    BudgetDetailsStepInflater() {
        // Describes the referenced method to the function-reference base: arity 1, owning class,
        // name and JVM signature.
        super(1, FragmentBudgetWizardBudgetDetailsStepBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentBudgetWizardBudgetDetailsStepBinding;", 0);
    }

    public final FragmentBudgetWizardBudgetDetailsStepBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentBudgetWizardBudgetDetailsStepBinding.inflate(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((LayoutInflater) p0);
    }
}
