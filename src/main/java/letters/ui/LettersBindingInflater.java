/*
 * Wraps FragmentLettersBinding.inflate as a one-argument function object. BaseFragment can then
 * create the letters screen binding from a LayoutInflater alone.
 */
package letters.ui;

import android.view.LayoutInflater;

import app.databinding.FragmentLettersBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class LettersBindingInflater extends FunctionReferenceImpl implements Function1 {

    public static final LettersBindingInflater INSTANCE = new LettersBindingInflater();

    LettersBindingInflater() {
        super(1, FragmentLettersBinding.class, "inflate",
              "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentLettersBinding;", 0);
    }

    public final FragmentLettersBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return FragmentLettersBinding.inflate(layoutInflater);
    }

    @Override
    public Object invoke(Object p0) {
        // Casts the generic argument and delegates to the typed overload above; any other type
        // fails the cast.
        return invoke((LayoutInflater) p0);
    }
}
