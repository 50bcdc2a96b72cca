/*
 * Wraps the binding's static inflate method as a one-argument function object, so
 * CashRequestFragment can hand it to its base class as the way to build its view binding from a
 * LayoutInflater.
 */
package app.cashrequest;

import android.view.LayoutInflater;

import app.databinding.FragmentCashRequsetViewBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class CashRequestBindingInflater extends FunctionReferenceImpl implements Function1 {

    public static final CashRequestBindingInflater instance = new CashRequestBindingInflater();

    CashRequestBindingInflater() {
        super(1, FragmentCashRequsetViewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentCashRequsetViewBinding;", 0);
    }

    public final FragmentCashRequsetViewBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return FragmentCashRequsetViewBinding.inflate(layoutInflater);
    }

    @Override
    public Object invoke(Object p0) {
        // Untyped Function1 entry point; the cast throws ClassCastException if the argument is not
        // a LayoutInflater.
        return invoke((LayoutInflater) p0);
    }
}
