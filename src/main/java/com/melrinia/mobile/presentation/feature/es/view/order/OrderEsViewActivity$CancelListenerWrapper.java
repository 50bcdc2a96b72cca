/*
 * Adapts a no-argument Unit callback into a Lambda that runs it and returns Unit; the activity
 * sets it as the OK action of the dialog opened by showConfirmDialog.
 */
package com.melrinia.mobile.presentation.feature.es.view.order;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class OrderEsViewActivity$CancelListenerWrapper extends Lambda implements Function0 {
   final Function0<Unit> listener;

   public final void callListener() {
      this.listener.invoke();
   }

   @Override
   public Object invoke() {
      this.callListener();
      return Unit.INSTANCE;
   }

   OrderEsViewActivity$CancelListenerWrapper(Function0<Unit> listener) {
      super(0);
      this.listener = listener;
   }
}
