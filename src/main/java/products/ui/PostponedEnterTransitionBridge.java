/*
 * Wraps a ProductsFragment's startPostponedEnterTransition as a no-argument Kotlin function
 * returning Unit. ProductsFragment passes it to scrollWhenLaidOut, so that list helper can resume
 * the fragment's postponed enter transition.
 */
package products.ui;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function0;

final class PostponedEnterTransitionBridge extends FunctionReferenceImpl implements Function0 {
    PostponedEnterTransitionBridge(Object obj) {
        super(0, obj, ProductsFragment.class, "startPostponedEnterTransition", "startPostponedEnterTransition()V", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        call();
        return Unit.INSTANCE;
    }

    public final void call() {
        ((ProductsFragment) this.receiver).startPostponedEnterTransition();
    }
}
