/*
 * Function reference to the binding's static inflate(LayoutInflater), handed to the fragment's
 * base class as its binding factory through the shared singleton.
 */
package app.garrenex;

import android.view.LayoutInflater;

import app.databinding.FragmentSbpGarreNexCreateClientStepBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

final class BindingInflater extends FunctionReferenceImpl implements Function1 {

    public static final BindingInflater instance = new BindingInflater();

    BindingInflater() {
        super(1, FragmentSbpGarreNexCreateClientStepBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentSbpGarreNexCreateClientStepBinding;", 0);
    }

    public final FragmentSbpGarreNexCreateClientStepBinding invoke(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return FragmentSbpGarreNexCreateClientStepBinding.inflate(inflater);
    }


    /**
     * Generic Function1 entry point. It casts its argument to LayoutInflater, so any other
     * argument type throws ClassCastException.
     */
    @Override
    public Object invoke(Object p0) {
        return invoke((LayoutInflater) p0);
    }
}
