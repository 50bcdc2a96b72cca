/*
 * Submits a login attempt when the enter button is pressed. It reads the visible input fields from
 * the binding and calls the presenter's phone or email login, choosing by the auth type captured
 * when the handler was built.
 */
package com.melrinia.mobile.presentation.feature.authorization.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.model.enums.AuthType;

import ui.mask.PhoneMaskWatcher;

import databinding.ActivityLoginBinding;

final class EnterClickHandler extends Lambda implements Function0 {
   /**
    * Fixed at construction; showLoginMethod builds a new handler whenever the login method
    * changes.
    */
   final AuthType authType;
   final LoginActivity activity;
   final ActivityLoginBinding binding;

   EnterClickHandler(AuthType authType, LoginActivity activity, ActivityLoginBinding binding) {
      super(0);
      this.authType = authType;
      this.activity = activity;
      this.binding = binding;
   }

   @Override
   public Object invoke() {
      this.perform();
      return Unit.INSTANCE;
   }

   public final void perform() {
      AuthType type = this.authType;
      switch (type) {
         case PHONE:
            // The phone text passes through the mask's digit filter and a plus sign is put in
            // front before the presenter sees it.
            this.activity.getPresenter().loginWithPhone("+" + PhoneMaskWatcher.digitFilter.filter(this.binding.efUserPhone.getText()));
            break;
         case EMAIL:
            // The login name is trimmed of surrounding whitespace, while the password is passed
            // exactly as typed.
            this.activity.getPresenter().loginWithEmail(StringsKt.trim(this.binding.efUserName.getText()).toString(), this.binding.efUserPassword.getText());
            break;
         // Any other auth type makes the click do nothing.
         default:
            break;
      }
   }
}
