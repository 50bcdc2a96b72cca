/*
 * Function reference handed to BaseActivity to inflate the help screen's view binding, shared as
 * one instance. The generic invoke casts its argument to LayoutInflater, which throws for other
 * types, rejects null, and delegates to ActivityComposeTypeThirdBinding.inflate.
 */
package com.melrinia.mobile.presentation.feature.help;

import android.view.LayoutInflater;

import app.databinding.ActivityComposeTypeThirdBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class HelpActivity$Inflater extends FunctionReferenceImpl implements Function1 {
   public static final HelpActivity$Inflater INSTANCE = new HelpActivity$Inflater();

   HelpActivity$Inflater() {
      super(1, ActivityComposeTypeThirdBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityComposeTypeThirdBinding;", 0);
   }

   public final ActivityComposeTypeThirdBinding invoke(LayoutInflater p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return ActivityComposeTypeThirdBinding.inflate(p0);
   }

   @Override
   public Object invoke(Object p0) {
      return invoke((LayoutInflater) p0);
   }
}
