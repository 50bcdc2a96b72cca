/*
 * Wraps the static FragmentMerchantCustomersBinding.inflate as a one-argument Kotlin function
 * object. The customers fragment passes this single shared instance to its base class as the way
 * to build its view binding.
 */
package merchant.customers;

import android.view.LayoutInflater;

import app.databinding.FragmentMerchantCustomersBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

final class BindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        super(1, FragmentMerchantCustomersBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentMerchantCustomersBinding;", 0);
    }

    public final FragmentMerchantCustomersBinding invoke(LayoutInflater p0) {
        // A null inflater fails here with an exception naming p0, before any inflation starts.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentMerchantCustomersBinding.inflate(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((LayoutInflater) p0);
    }
}
