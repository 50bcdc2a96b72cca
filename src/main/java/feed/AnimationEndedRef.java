/*
 * Wraps ProductPresenter.onAnimationEnded as a no-argument function bound to one presenter, so
 * FeedFragment can hand it over as the end handler of its enter transition.
 */
package feed;

import app.attachment.view.ProductPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class AnimationEndedRef extends FunctionReferenceImpl implements Function0 {

    AnimationEndedRef(Object receiver) {
        super(0, receiver, ProductPresenter.class, "onAnimationEnded", "onAnimationEnded()V", 0);
    }

    @Override
    public Object invoke() {
        // Returns Unit because Function0 must yield a value, even though the presenter call
        // returns nothing.
        onAnimationEnded();
        return Unit.INSTANCE;
    }

    public final void onAnimationEnded() {
        ((ProductPresenter) receiver).onAnimationEnded();
    }
}
