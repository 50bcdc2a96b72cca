package com.melrinia.mobile.presentation.feature.notification.enable;

import bt.Unit;

import app.notifications2.NotificationsPresenter;

import qt.FunctionReferenceImpl;

/**
 * Click callback that forwards to the presenter's onEnableBtnClicked.
 */
final class EnableClickHandler extends FunctionReferenceImpl implements pt.Function0 {
    EnableClickHandler(Object receiver) {
        super(0, receiver, NotificationsPresenter.class, "onEnableBtnClicked", "onEnableBtnClicked()V", 0);
    }

    public final void onEnableClicked() {
        ((NotificationsPresenter) this.b).onEnableBtnClicked();
    }

    @Override 
    public Object c() {
        // Returns Unit because the callback has no result.
        onEnableClicked();
        return Unit.a;
    }
}
