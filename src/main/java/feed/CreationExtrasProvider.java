/*
 * Supplies CreationExtras to a view model lazy. It uses the explicit producer's result when there
 * is one, and otherwise the default extras of the hosting activity.
 */
package feed;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {

    final Function0 extrasProducer;
    final Fragment fragment;

    public CreationExtrasProvider(Function0 extrasProducer, Fragment fragment) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.fragment = fragment;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras localExtras;
        // A null producer, or a producer that returns null, falls through to the activity's
        // defaults. FeedFragment passes null, so there this always returns the activity's extras.
        if (extrasProducer != null) {
            CreationExtras result = (CreationExtras) extrasProducer.invoke();
            if (result != null) {
                localExtras = result;
                return localExtras;
            }
        }

        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must only run while it is.
        localExtras = fragment.requireActivity().getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(localExtras, "requireActivity().defaultViewModelCreationExtras");
        return localExtras;
    }
}
