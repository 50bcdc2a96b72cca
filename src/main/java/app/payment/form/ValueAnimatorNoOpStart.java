package app.payment.form;

import android.animation.Animator;

import bt.Unit;

import pt.Function1;

import qt.Lambda;

/**
 * Shared stateless start callback that ignores the animator. It is used when no start handler is
 * given.
 */
final class ValueAnimatorNoOpStart extends Lambda implements Function1 {
    public static final ValueAnimatorNoOpStart INSTANCE = new ValueAnimatorNoOpStart();

    ValueAnimatorNoOpStart() {
        super(1);
    }

    public final void invoke(Animator animator) {
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Animator) obj);
        return Unit.INSTANCE;
    }
}
