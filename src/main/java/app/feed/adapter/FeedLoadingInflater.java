/*
 * Wraps the loading row binding's static inflate call in a three-argument function object.
 * FeedLoadingItemBinder passes it to its adapter base to create loading rows from a
 * LayoutInflater, a parent and an attach flag.
 */
package app.feed.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.ItemFeedLoadingBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class FeedLoadingInflater extends FunctionReferenceImpl implements Function3 {
    public static final FeedLoadingInflater INSTANCE = new FeedLoadingInflater();

    FeedLoadingInflater() {
        super(3, ItemFeedLoadingBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemFeedLoadingBinding;", 0);
    }

    public final ItemFeedLoadingBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ItemFeedLoadingBinding.inflate(p0, p1, p2);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        // Arguments are cast in order; a null attach flag fails on unboxing.
        return this.inflate((LayoutInflater) p0, (ViewGroup) p1, (Boolean) p2);
    }
}
