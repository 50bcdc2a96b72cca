/*
 * Wraps the header row binding's static inflate call in a three-argument function object.
 * FeedHeaderItemBinder hands it to its adapter base, so rows can be created from a LayoutInflater,
 * a parent and an attach flag.
 */
package app.feed.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.ItemFeedHeaderBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class FeedHeaderInflater extends FunctionReferenceImpl implements Function3 {
    public static final FeedHeaderInflater INSTANCE = new FeedHeaderInflater();

    FeedHeaderInflater() {
        super(3, ItemFeedHeaderBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemFeedHeaderBinding;", 0);
    }

    public final ItemFeedHeaderBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ItemFeedHeaderBinding.inflate(p0, p1, p2);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        // Casts the untyped arguments in order; a null third argument fails when the Boolean is
        // unboxed.
        return this.inflate((LayoutInflater) p0, (ViewGroup) p1, (Boolean) p2);
    }
}
