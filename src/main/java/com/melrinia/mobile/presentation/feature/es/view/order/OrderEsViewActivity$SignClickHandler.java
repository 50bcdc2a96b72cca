/*
 * Bound reference to OrderEsPresenter.onSignClick, wired to the sign button through a debounced
 * click listener. Invoke casts the receiver captured at construction to the presenter and calls
 * it, returning Unit.
 */
package com.melrinia.mobile.presentation.feature.es.view.order;

import kotlin.Unit;

import feature.orderes.OrderEsPresenter;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function0;

final class OrderEsViewActivity$SignClickHandler extends FunctionReferenceImpl implements Function0 {
   OrderEsViewActivity$SignClickHandler(Object receiver) {
      super(0, receiver, OrderEsPresenter.class, "onSignClick", "onSignClick()V", 0);
   }

   @Override
   public Object invoke() {
      callSignClick();
      return Unit.INSTANCE;
   }

   public final void callSignClick() {
      ((OrderEsPresenter)this.receiver).onSignClick();
   }
}
