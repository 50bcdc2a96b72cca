/*
 * Tells whether an intro animation state is the end state.
 * SplashUpdatePresenter.createUpdateObservable uses its single shared INSTANCE to filter the
 * animation stream, so the wait finishes at the first ON_END.
 */
package app.update;

import app.animation.UpdateManager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AnimationEndPredicate extends Lambda<Boolean> implements Function1<UpdateManager.AnimationState, Boolean> {
    public static final AnimationEndPredicate INSTANCE = new AnimationEndPredicate();

    AnimationEndPredicate() {
        super(1);
    }

    @Override
    public final Boolean invoke(UpdateManager.AnimationState it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.valueOf(it == UpdateManager.AnimationState.ON_END);
    }
}
