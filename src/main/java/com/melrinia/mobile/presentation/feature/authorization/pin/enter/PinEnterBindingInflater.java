/*
 * A single shared function object that PinEnterActivity hands to BaseActivity, so the base class
 * can inflate the PIN screen binding from a LayoutInflater.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.enter;

import android.view.LayoutInflater;

import databinding.ActivityPinEnterBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class PinEnterBindingInflater extends FunctionReferenceImpl implements Function1 {
   public static final PinEnterBindingInflater INSTANCE = new PinEnterBindingInflater();

   PinEnterBindingInflater() {
      // Names the static inflate method and its JVM signature, with arity 1 and no bound receiver.
      super(1, ActivityPinEnterBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityPinEnterBinding;", 0);
   }

   public final ActivityPinEnterBinding invoke(LayoutInflater p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return ActivityPinEnterBinding.inflate(p0);
   }

   @Override
   public Object invoke(Object p0) {
      // This untyped entry point casts its argument, so a non-LayoutInflater throws
      // ClassCastException, and null is stopped by the typed invoke's null check.
      return invoke((LayoutInflater) p0);
   }
}
