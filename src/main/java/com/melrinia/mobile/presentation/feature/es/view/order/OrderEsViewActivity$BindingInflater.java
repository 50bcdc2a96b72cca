package com.melrinia.mobile.presentation.feature.es.view.order;

import android.view.LayoutInflater;

import databinding.ActivityOrderEsViewBinding;

import internal.FunctionReferenceImpl;
import qt.Intrinsics;

import functions.Function1;

/**
 * Function reference to ActivityOrderEsViewBinding.inflate, handed to BaseActivity to build the
 * binding. One shared instance is enough because it holds no state.
 */
final class OrderEsViewActivity$BindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, ActivityOrderEsViewBinding> {
   public static final OrderEsViewActivity$BindingInflater INSTANCE = new OrderEsViewActivity$BindingInflater();

   OrderEsViewActivity$BindingInflater() {
      super(1, ActivityOrderEsViewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityOrderEsViewBinding;", 0);
   }

   @Override
   public final ActivityOrderEsViewBinding invoke(LayoutInflater inflater) {
      Intrinsics.checkNotNullParameter(inflater, "p0");
      return ActivityOrderEsViewBinding.inflate(inflater);
   }
}
