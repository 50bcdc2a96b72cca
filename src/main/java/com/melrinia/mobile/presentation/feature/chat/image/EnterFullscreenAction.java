/*
 * Wraps a FullscreenImageActivity in a no-argument Kotlin function that hides that activity's
 * system bars when invoked; the zoom touch listener set up after a successful image load receives
 * it.
 */
package com.melrinia.mobile.presentation.feature.chat.image;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class EnterFullscreenAction extends Lambda implements Function0 {
    final FullscreenImageActivity activity;
    
    EnterFullscreenAction(FullscreenImageActivity activity) {
        super(0);
        this.activity = activity;
    }
    
    public final void enterFullscreen() {
        FullscreenImageActivity.access$enterFullscreen(activity);
    }
    
    @Override
    public Object invoke() {
        enterFullscreen();
        return Unit.INSTANCE;
    }
}
