/*
 * A shared do-nothing cancel callback, the default used by addAnimatorCallbacks$default; the typed
 * invoke ignores the animator and the generic one returns Unit.
 */
package app.payment.form;

import android.animation.Animator;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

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
