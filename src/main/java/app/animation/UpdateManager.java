package app.animation;

import android.animation.Animator;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tells the splash screen's update check where the intro animation is: it listens to the animation
 * (set it as the animator's listener) and replays the latest state to new subscribers. A cancelled
 * animation counts as ended.
 */
public final class UpdateManager implements Animator.AnimatorListener {
    private final BehaviorSubject<AnimationState> animationState = BehaviorSubject.create();

    public final Observable<AnimationState> getAnimationState() {
        Observable<AnimationState> observable = this.animationState.hide();
        Intrinsics.checkNotNullExpressionValue(observable, "hide(...)");
        return observable;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        this.animationState.onNext(AnimationState.ON_START);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.animationState.onNext(AnimationState.ON_END);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        this.animationState.onNext(AnimationState.ON_END);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    public enum AnimationState {
        ON_START,
        ON_END
    }
}
