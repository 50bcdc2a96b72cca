/*
 * Singleton reference to RcptAccountStepBinding.inflate that RcptAccountStepFragment hands to its
 * base class. The typed invoke inflates the binding from a LayoutInflater, and the Object overload
 * casts its argument first, so any other type throws ClassCastException.
 */
package app.tax.budgetdetails;

import android.view.LayoutInflater;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

import databinding.RcptAccountStepBinding;

final class RcptAccountStepInflater extends FunctionReferenceImpl implements Function1 {
    public static final app.tax.budgetdetails.RcptAccountStepInflater INSTANCE =
            new RcptAccountStepInflater();

    RcptAccountStepInflater() {
        super(1, RcptAccountStepBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentTaxWizardRcptAccountStepBinding;", 0);
    }

    public final RcptAccountStepBinding invoke(LayoutInflater p1) {
        return RcptAccountStepBinding.inflate(p1);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((LayoutInflater) p0);
    }
}
