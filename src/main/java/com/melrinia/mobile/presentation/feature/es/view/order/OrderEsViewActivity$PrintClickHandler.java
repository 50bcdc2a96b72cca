/*
 * Bound reference to OrderEsPresenter.onPrintClick, which the activity attaches to the print-order
 * button through a debounced click listener. Invoke casts the stored receiver to the presenter,
 * calls the method, and returns Unit.
 */
package com.melrinia.mobile.presentation.feature.es.view.order;

import kotlin.Unit;

import feature.orderes.OrderEsPresenter;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function0;

final class OrderEsViewActivity$PrintClickHandler extends FunctionReferenceImpl implements Function0 {
   OrderEsViewActivity$PrintClickHandler(Object receiver) {
      super(0, receiver, OrderEsPresenter.class, "onPrintClick", "onPrintClick()V", 0);
   }

   @Override
   public Object invoke() {
      callPrintClick();
      return Unit.INSTANCE;
   }

   public final void callPrintClick() {
      ((OrderEsPresenter)this.receiver).onPrintClick();
   }
}
