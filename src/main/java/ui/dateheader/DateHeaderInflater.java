/*
 * Wraps ItemDateHeaderBinding.inflate as a three-argument function object, so BindingListAdapter
 * can inflate date header rows through one shared instance.
 */
package ui.dateheader;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.databinding.ItemDateHeaderBinding;

final class DateHeaderInflater extends FunctionReferenceImpl implements Function3 {

    /**
     * The single instance passed to DateHeaderDelegate's super constructor.
     */
    public static final DateHeaderInflater INSTANCE = new DateHeaderInflater();

    DateHeaderInflater() {
        // Arity 3 matches the three parameters of inflate.
        super(3, ItemDateHeaderBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemDateHeaderBinding;", 0);
    }

    public final ItemDateHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ItemDateHeaderBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Casts the untyped arguments; the third is unboxed, so a null there throws
        // NullPointerException.
        return inflate((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }
}
