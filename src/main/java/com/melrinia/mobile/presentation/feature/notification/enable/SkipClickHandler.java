package com.melrinia.mobile.presentation.feature.notification.enable;

import bt.Unit;

import app.notifications2.NotificationsPresenter;

import qt.FunctionReferenceImpl;

/**
 * Click callback that forwards to the presenter's onSkipBtnClicked.
 */
final class SkipClickHandler extends FunctionReferenceImpl implements pt.Function0 {
    SkipClickHandler(Object receiver) {
        super(0, receiver, NotificationsPresenter.class, "onSkipBtnClicked", "onSkipBtnClicked()V", 0);
    }

    public final void onSkipClicked() {
        ((NotificationsPresenter) this.b).onSkipBtnClicked();
    }

    @Override 
    public Object c() {
        // Returns Unit because the callback has no result.
        onSkipClicked();
        return Unit.a;
    }
}
