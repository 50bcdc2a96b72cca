/*
 * Function reference to ItemFoundersBinding.inflate with three arguments: inflater, parent and
 * attach flag. It is handed to FoundersAdapter so the base adapter can create each row's binding.
 * One shared instance is reused.
 */
package founders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.ItemFoundersBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class FoundersInflater extends FunctionReferenceImpl implements Function3 {
    public static final FoundersInflater instance = new FoundersInflater();

    FoundersInflater() {
        // The arity 3 and the method name and signature identify the referenced inflate method for
        // Kotlin's function-reference metadata.
        super(3, ItemFoundersBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemFoundersBinding;", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Casts the first two arguments and unboxes the third. A null or non-Boolean attach flag
        // throws here.
        return (Object) inflate((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }

    public final ItemFoundersBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ItemFoundersBinding.inflate(layoutInflater, viewGroup, z);
    }
}
