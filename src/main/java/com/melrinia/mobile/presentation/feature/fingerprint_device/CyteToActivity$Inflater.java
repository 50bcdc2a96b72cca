/*
 * Function reference that BaseActivity receives in the constructor to inflate this activity's view
 * binding. It is a single shared instance. The generic invoke casts its argument to
 * LayoutInflater, which throws ClassCastException for any other type, rejects null, and returns
 * the result of ActivityComposeTypeSecondBinding.inflate.
 */
package com.melrinia.mobile.presentation.feature.fingerprint_device;

import android.view.LayoutInflater;

import databinding.ActivityComposeTypeSecondBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class CyteToActivity$Inflater extends FunctionReferenceImpl implements Function1 {
   public static final CyteToActivity$Inflater INSTANCE = new CyteToActivity$Inflater();

   CyteToActivity$Inflater() {
      super(1, ActivityComposeTypeSecondBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityComposeTypeSecondBinding;", 0);
   }

   public final ActivityComposeTypeSecondBinding invoke(LayoutInflater p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return ActivityComposeTypeSecondBinding.inflate(p0);
   }

   @Override
   public Object invoke(Object p0) {
      return invoke((LayoutInflater) p0);
   }
}
