/*
 * Wraps the three-argument row inflation call in a Function3 singleton. invoke casts its untyped
 * arguments to inflater, parent and attach flag, and inflateItem rejects a null inflater before
 * calling the binding's static inflate.
 */
package corp.transactions;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.ItemObdeDexTransactionBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared function reference to ItemObdeDexTransactionBinding.inflate, passed to the adapter to
 * create rows.
 */
final class ItemInflater
        extends FunctionReferenceImpl
        implements Function3 {

    public static final ItemInflater INSTANCE = new ItemInflater();

    ItemInflater() {
        // The arity 3 and the owner, name and signature strings only describe the referenced
        // inflate method; invoke does not read them.
        super(3, ItemObdeDexTransactionBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)" +
                        "Lcom/melrinia/mobile/databinding/ItemObdeDexTransactionBinding;", 0);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Unboxing p3 means a null third argument throws NullPointerException before any
        // inflation.
        return inflateItem(
                (LayoutInflater) p1,
                (ViewGroup) p2,
                (Boolean) p3
        );
    }

    public final ItemObdeDexTransactionBinding inflateItem(
            LayoutInflater p0,
            ViewGroup p1,
            boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ItemObdeDexTransactionBinding.inflate(p0, p1, p2);
    }

}
