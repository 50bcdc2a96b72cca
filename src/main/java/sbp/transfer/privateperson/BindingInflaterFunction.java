/*
 * Kotlin function reference to
 * FragmentPrivatePersonSbpTransferViewBinding.inflate(LayoutInflater). Its singleton is handed to
 * the fragment's BaseFragment constructor as the way to create the view binding from an inflater.
 */
package sbp.transfer.privateperson;

import android.view.LayoutInflater;

import app.databinding.FragmentPrivatePersonSbpTransferViewBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflaterFunction extends FunctionReferenceImpl implements Function1 {

    public static final BindingInflaterFunction INSTANCE = new BindingInflaterFunction();

    BindingInflaterFunction() {
        // Arity 1 plus owner class, method name and JVM signature describe the referenced inflate
        // method, which Kotlin uses for reflection and for equality between function references.
        super(1, FragmentPrivatePersonSbpTransferViewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentPrivatePersonSbpTransferViewBinding;", 0);
    }

    public final FragmentPrivatePersonSbpTransferViewBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentPrivatePersonSbpTransferViewBinding.inflate(p0);
    }

    /**
     * Erased Function1 entry point; the cast throws ClassCastException for any non-LayoutInflater
     * argument.
     */
    @Override
    public Object invoke(Object p0) {
        return invoke((LayoutInflater) p0);
    }
}
