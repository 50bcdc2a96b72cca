/*
 * Wraps ActivityOrderEsViewBinding.inflate as a one-argument Kotlin function object so the
 * activity's base class can build its view binding from a LayoutInflater. The shared INSTANCE goes
 * to that base constructor. The untyped invoke casts its argument and delegates to the typed one.
 */
package com.melrinia.mobile.presentation.feature.es.view.order;

import android.view.LayoutInflater;

import databinding.ActivityOrderEsViewBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

final class OrderEsViewActivity$BindingInflater extends FunctionReferenceImpl implements Function1 {
   public static final OrderEsViewActivity$BindingInflater INSTANCE = new OrderEsViewActivity$BindingInflater();

   OrderEsViewActivity$BindingInflater() {
      // Arity 1, the target class, and the method's name and JVM signature describe which inflate
      // method this reference stands for.
      super(1, ActivityOrderEsViewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityOrderEsViewBinding;", 0);
   }

   public final ActivityOrderEsViewBinding invoke(LayoutInflater inflater) {
      // Throws before inflating if the inflater is null.
      Intrinsics.checkNotNullParameter(inflater, "p0");
      return ActivityOrderEsViewBinding.inflate(inflater);
   }

   @Override
   public Object invoke(Object p0) {
      return invoke((LayoutInflater) p0);
   }
}
