/*
 * Exposes FragmentProductEventsFeedBinding.inflate as a Kotlin one-argument function with no bound
 * receiver, kept in the shared INSTANCE. The fragment hands INSTANCE to BaseFragment to build its
 * view binding. The untyped invoke casts its argument to LayoutInflater and returns the new
 * binding.
 */
package app.wizard.binding;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.FragmentProductEventsFeedBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class InflateBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final InflateBindingFunction INSTANCE = new InflateBindingFunction();

    InflateBindingFunction() {
        super(1, FragmentProductEventsFeedBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentProductEventsFeedBinding;", 0);
    }

    public final FragmentProductEventsFeedBinding invoke(final LayoutInflater p0) {
        return FragmentProductEventsFeedBinding.inflate(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((LayoutInflater) p0);
    }
}
