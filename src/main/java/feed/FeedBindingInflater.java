/*
 * Function reference to FragmentFeedBinding.inflate(LayoutInflater). FeedFragment's constructor
 * hands it to BaseFragment as the binding inflater for the screen.
 */
package feed;

import android.view.LayoutInflater;

import databinding.FragmentFeedBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class FeedBindingInflater extends FunctionReferenceImpl
        implements Function1 {

    /**
     * A single shared instance is enough because the reference holds no receiver or other state.
     */
    public static final FeedBindingInflater INSTANCE = new FeedBindingInflater();

    FeedBindingInflater() {
        super(
                1,
                FragmentFeedBinding.class,
                "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentFeedBinding;",
                0
        );
    }

    public final FragmentFeedBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentFeedBinding.inflate(p0);
    }

    @Override
    public Object invoke(Object p0) {
        // The untyped entry casts to LayoutInflater, then the typed overload rejects null before
        // it inflates.
        return invoke((LayoutInflater) p0);
    }
}
