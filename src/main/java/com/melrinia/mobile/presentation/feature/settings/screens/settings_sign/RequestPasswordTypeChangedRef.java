/*
 * Adapts the presenter's onRequestPasswordTypeChanged to a Function1 for the Compose screen.
 * invoke casts its argument to AuthMethod, passes it to the presenter held as receiver, and
 * returns Unit.
 */
package com.melrinia.mobile.presentation.feature.settings.screens.settings_sign;

import app.auth2.AuthMethod;
import app.password2.PasswordRequestPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class RequestPasswordTypeChangedRef extends FunctionReferenceImpl implements Function1 {
  RequestPasswordTypeChangedRef(Object receiver) {
    super(1, receiver, PasswordRequestPresenter.class, "onRequestPasswordTypeChanged", "onRequestPasswordTypeChanged(Lcom/melrinia/mobile/presentation/feature/settings/screens/settings_sign/model/RequestSignKeyPasswordType;)V", 0);
  }
  
  @Override
  public Object invoke(Object requestType) {
    this.forwardRequestType((AuthMethod)requestType);
    return Unit.INSTANCE;
  }
  
  public final void forwardRequestType(AuthMethod p0) {
    // Null is rejected before the presenter sees it, and the receiver must be a
    // PasswordRequestPresenter or the cast below throws.
    Intrinsics.checkNotNullParameter(p0, "p0");
    ((PasswordRequestPresenter)this.receiver).onRequestPasswordTypeChanged(p0);
  }
}
