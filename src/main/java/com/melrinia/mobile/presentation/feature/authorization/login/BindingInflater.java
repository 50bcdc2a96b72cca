/*
 * Adapts the static ActivityLoginBinding.inflate method to a one-argument Kotlin function, which
 * LoginActivity hands to its base class so the base can build the screen's view binding from a
 * LayoutInflater.
 */
package com.melrinia.mobile.presentation.feature.authorization.login;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import databinding.ActivityLoginBinding;

final class BindingInflater extends FunctionReferenceImpl implements Function1 {
   /**
    * A single shared instance is enough because the object holds no state of its own.
    */
   public static final BindingInflater INSTANCE;

   BindingInflater() {
      super(1, ActivityLoginBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityLoginBinding;", 0);
   }

   public final ActivityLoginBinding invoke(LayoutInflater inflater) {
      return ActivityLoginBinding.inflate(inflater);
   }

   static {
      INSTANCE = new BindingInflater();
   }

   /**
    * The generic entry point casts its argument, so passing anything other than a LayoutInflater
    * throws a ClassCastException.
    */
   @Override
   public Object invoke(Object p0) {
      return invoke((LayoutInflater) p0);
   }
}
