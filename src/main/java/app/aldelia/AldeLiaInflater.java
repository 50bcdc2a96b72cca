/*
 * Singleton function object that adapts ItemCalviRiaInfoBinding.inflate(LayoutInflater, ViewGroup,
 * boolean) to Kotlin's Function3. AldeLiaAdapter passes it to BindingListAdapter as its row
 * factory. All three invoke overloads end in the same inflate call.
 */
package app.aldelia;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.ItemCalviRiaInfoBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class AldeLiaInflater extends FunctionReferenceImpl implements Function3 {
    public static final AldeLiaInflater INSTANCE = new AldeLiaInflater();

    AldeLiaInflater() {
        // Arity, owner class, method name and JVM descriptor identify the referenced inflate
        // method for Kotlin function-reference equality and reflection.
        super(3, ItemCalviRiaInfoBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemCalviRiaInfoBinding;", 0);
    }

    public ItemCalviRiaInfoBinding invoke(LayoutInflater p0, ViewGroup p1, Boolean bool) {
        // Unboxes the flag, so a null Boolean throws NullPointerException here.
        return invoke(p0, p1, bool.booleanValue());
    }

    public final ItemCalviRiaInfoBinding invoke(LayoutInflater p0, ViewGroup viewGroup, boolean z) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ItemCalviRiaInfoBinding.inflate(p0, viewGroup, z);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        // Entry point used through raw Function3; arguments of the wrong type fail with
        // ClassCastException.
        return invoke((LayoutInflater) p0, (ViewGroup) p1, ((Boolean) p2).booleanValue());
    }
}
