package feed;

import android.view.LayoutInflater;

import databinding.FragmentFeedBinding;

import functions.Function1;

import jvm.FunctionReferenceImpl;
import qt.Intrinsics;

/**
 * Reference to FragmentFeedBinding.inflate that is handed to BaseFragment to create the binding.
 * The super arguments describe that one-argument method.
 */
final class FeedBindingInflater extends FunctionReferenceImpl
        implements Function1<LayoutInflater, FragmentFeedBinding> {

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

    @Override
    public final FragmentFeedBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentFeedBinding.inflate(p0);
    }
}
