/*
 * Wraps the static FragmentInvestmentInfoBinding.inflate(LayoutInflater) as a one-argument Kotlin
 * function object, which EvraTorFragment hands to its base class.
 */
package app.investment.info;

import android.view.LayoutInflater;

import databinding.FragmentInvestmentInfoBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class EvraTorInflater extends FunctionReferenceImpl implements Function1 {

    public static final EvraTorInflater INSTANCE = new EvraTorInflater();

    EvraTorInflater() {
        super(1, FragmentInvestmentInfoBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentInvestmentInfoBinding;", 0);
    }

    public final FragmentInvestmentInfoBinding invoke(LayoutInflater p1) {
        // A null inflater fails here under the parameter name p0.
        Intrinsics.checkNotNullParameter(p1, "p0");
        return FragmentInvestmentInfoBinding.inflate(p1);
    }


    @Override
    public Object invoke(Object p0) {
        // The untyped argument is cast, and anything but a LayoutInflater throws
        // ClassCastException.
        return invoke((LayoutInflater) p0);
    }
}
