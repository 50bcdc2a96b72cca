package app.payment.form;

import android.animation.Animator;

import bt.Unit;

import pt.Function1;

import qt.Lambda;

/**
 * Shared stateless repeat callback that ignores the animator. It is used when no repeat handler is
 * given.
 */
final class ValueAnimatorNoOpRepeat extends Lambda implements Function1 {
    public static final ValueAnimatorNoOpRepeat INSTANCE = new ValueAnimatorNoOpRepeat();

    ValueAnimatorNoOpRepeat() {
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
