/*
 * Singleton function reference to ChangePasswordStepBinding.inflate, handed to the wizard base
 * fragment so it can inflate the step's layout from a LayoutInflater.
 */
package changepassword;

import android.view.LayoutInflater;

import app.databinding.ChangePasswordStepBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        super(1, ChangePasswordStepBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentChangeEsPasswordStepBinding;", 0);
    }

    public final ChangePasswordStepBinding invoke(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return ChangePasswordStepBinding.inflate(inflater);
    }

    /**
     * Generic entry point used through Function1; an argument that is not a LayoutInflater fails
     * with ClassCastException.
     */
    @Override
    public Object invoke(Object p0) {
        return invoke((LayoutInflater) p0);
    }
}
