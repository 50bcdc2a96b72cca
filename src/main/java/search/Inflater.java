/*
 * Wraps FragmentSearchBinding.inflate as a one-argument function, so the base fragment can create
 * the binding for the search view. The untyped invoke casts its argument to LayoutInflater and
 * delegates to the typed one. One shared INSTANCE is enough because the wrapper holds no receiver
 * or state.
 */
package search;

import android.view.LayoutInflater;

import app.databinding.FragmentSearchBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class Inflater extends FunctionReferenceImpl implements Function1 {
    public static final Inflater INSTANCE = new Inflater();

    Inflater() {
        super(1, FragmentSearchBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentSearchBinding;", 0);
    }

    public final FragmentSearchBinding invoke(LayoutInflater layoutInflater) {
        return FragmentSearchBinding.inflate(layoutInflater);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((LayoutInflater) p0);
    }
}
