/*
 * A single shared function object that SetFingerprintActivity hands to BaseActivity, so the base
 * class can inflate the fingerprint screen binding from a LayoutInflater.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.fingerprint;

import android.view.LayoutInflater;

import databinding.ActivitySetFingerprintBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class SetFingerprintBindingInflater extends FunctionReferenceImpl implements Function1 {
   public static final SetFingerprintBindingInflater INSTANCE = new SetFingerprintBindingInflater();

   SetFingerprintBindingInflater() {
      // Names the static inflate method and its JVM signature, with arity 1 and no bound receiver.
      super(1, ActivitySetFingerprintBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivitySetFingerprintBinding;", 0);
   }

   public final ActivitySetFingerprintBinding invoke(LayoutInflater p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return ActivitySetFingerprintBinding.inflate(p0);
   }

   @Override
   public Object invoke(Object p0) {
      // This untyped entry point casts its argument, so a non-LayoutInflater throws
      // ClassCastException, and null is stopped by the null check in the typed invoke.
      return invoke((LayoutInflater) p0);
   }
}
