/*
 * Lets callers hook ValueAnimator lifecycle events with four Kotlin functions. The full method
 * wraps them in one Animator listener that forwards each event. The $default entry substitutes a
 * shared no-op for each callback whose bit is set in the mask, then delegates.
 */
package app.payment.form;

import android.animation.Animator;
import android.animation.ValueAnimator;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ValueAnimatorKt {
    public static void addAnimatorCallbacks$default(ValueAnimator valueAnimator, Function1 onStart, Function1 onEnd, Function1 onCancel, Function1 onRepeat, int mask, Object marker) {
        // Mask bits: 1 is start, 2 is end, 4 is cancel and 8 is repeat. Example: mask 6 replaces
        // end and cancel with no-ops and keeps the given start and repeat.
        if ((mask & 1) != 0) {
            onStart = ValueAnimatorNoOpStart.INSTANCE;
        }
        if ((mask & 2) != 0) {
            onEnd = ValueAnimatorNoOpEnd.INSTANCE;
        }
        if ((mask & 4) != 0) {
            onCancel = ValueAnimatorNoOpCancel.INSTANCE;
        }
        if ((mask & 8) != 0) {
            onRepeat = ValueAnimatorNoOpRepeat.INSTANCE;
        }
        addAnimatorCallbacks(valueAnimator, onStart, onEnd, onCancel, onRepeat);
    }

    public static final void addAnimatorCallbacks(ValueAnimator valueAnimator, final Function1<? super Animator, Unit> onStart, final Function1<? super Animator, Unit> onEnd, final Function1<? super Animator, Unit> onCancel, final Function1<? super Animator, Unit> onRepeat) {
        // Every callback must be non-null; the checks throw before any listener is registered.
        Intrinsics.checkNotNullParameter(valueAnimator, "<this>");
        Intrinsics.checkNotNullParameter(onStart, "onAnimationStart");
        Intrinsics.checkNotNullParameter(onEnd, "onAnimationEnd");
        Intrinsics.checkNotNullParameter(onCancel, "onAnimationCancel");
        Intrinsics.checkNotNullParameter(onRepeat, "onAnimationRepeat");
        // addListener adds rather than replaces, so each call stacks another listener. A cancelled
        // animator reports cancel and then end, so both functions run.
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
                onCancel.invoke(animator);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
                onEnd.invoke(animator);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
                onRepeat.invoke(animator);
            }

            @Override
            public void onAnimationStart(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
                onStart.invoke(animator);
            }
        });
    }
}
