package ui.signkey;

import android.view.LayoutInflater;

import app.databinding.DialogEmailBinding;

import qt.l_2;
import qt.o_2;

/**
 * Hands DialogEmailBinding.inflate to the base dialog as a one-argument function. Calling i runs
 * that method with the given inflater.
 */
final class DialogBindingInflater extends l_2 implements pt.l_2<LayoutInflater, DialogEmailBinding> {
    public static final DialogBindingInflater instance = new DialogBindingInflater();

    DialogBindingInflater() {
        super(1, DialogEmailBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/DialogEmailBinding;", 0);
    }

    @Override
    public final DialogEmailBinding i(LayoutInflater p0) {
        o_2.f(p0, "p0");
        return DialogEmailBinding.inflate(p0);
    }
}
