package letters.ui;

import android.view.LayoutInflater;

import app.databinding.FragmentLettersBinding;

import pt.Function1;

import qt.FunctionReferenceImpl;
import qt.Intrinsics;

/**
 * Reference to FragmentLettersBinding.inflate(LayoutInflater), passed to BaseFragment. The
 * one-argument form inflates with no parent, so no container layout params apply.
 */
final class LettersBindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentLettersBinding> {

    public static final LettersBindingInflater INSTANCE = new LettersBindingInflater();

    LettersBindingInflater() {
        super(1, FragmentLettersBinding.class, "inflate",
              "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentLettersBinding;", 0);
    }

    @Override
    public final FragmentLettersBinding i(LayoutInflater layoutInflater) {
        Intrinsics.f(layoutInflater, "p0");
        return FragmentLettersBinding.inflate(layoutInflater);
    }
}
