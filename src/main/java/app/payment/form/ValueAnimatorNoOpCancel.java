package app.payment.form;

import android.animation.Animator;

import bt.Unit;

import pt.Function1;

import qt.Lambda;

/**
 * Shared stateless cancel callback that ignores the animator. It is used when no cancel handler is
 * given.
 */
final class ValueAnimatorNoOpCancel extends Lambda implements Function1 {
    public static final ValueAnimatorNoOpCancel INSTANCE = new ValueAnimatorNoOpCancel();

    ValueAnimatorNoOpCancel() {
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
