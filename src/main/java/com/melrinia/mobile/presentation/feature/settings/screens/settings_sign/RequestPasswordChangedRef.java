/*
 * Adapts the presenter's onRequestPasswordChanged to a Function1 so the Compose screen can call it
 * as a plain callback. invoke casts its argument to LockPolicy, forwards it to the presenter given
 * as receiver at construction, and returns Unit.
 */
package com.melrinia.mobile.presentation.feature.settings.screens.settings_sign;

import app.model.enums.LockPolicy;
import app.password2.PasswordRequestPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class RequestPasswordChangedRef extends FunctionReferenceImpl implements Function1 {
  RequestPasswordChangedRef(Object receiver) {
    super(1, receiver, PasswordRequestPresenter.class, "onRequestPasswordChanged", "onRequestPasswordChanged(Lcom/melrinia/mobile/domain/model/auxiliary/RequestSignKeyPassword;)V", 0);
  }
  
  @Override
  public Object invoke(Object passwordRequest) {
    // An argument that is not a LockPolicy throws ClassCastException here.
    this.forwardPasswordRequest((LockPolicy)passwordRequest);
    return Unit.INSTANCE;
  }
  
  public final void forwardPasswordRequest(LockPolicy p0) {
    Intrinsics.checkNotNullParameter(p0, "p0");
    ((PasswordRequestPresenter)this.receiver).onRequestPasswordChanged(p0);
  }
}
