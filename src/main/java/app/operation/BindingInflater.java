/*
 * Function object that maps a LayoutInflater to a FragmentOperationViewBinding through the
 * binding's static inflate. Its single INSTANCE is what OperationFragment passes to BaseFragment.
 */
package app.operation;

import android.view.LayoutInflater;

import app.databinding.FragmentOperationViewBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        // Arity 1, the owner class, the name and the JVM signature describe the referenced inflate
        // method for Kotlin's function-reference metadata.
        super(1, FragmentOperationViewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentOperationViewBinding;", 0);
    }

    public final FragmentOperationViewBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentOperationViewBinding.inflate(p0);
    }

    @Override
    public Object invoke(Object p0) {
        // Untyped Function1 entry point; an argument that is not a LayoutInflater fails the cast
        // with ClassCastException.
        return invoke((LayoutInflater) p0);
    }
}
