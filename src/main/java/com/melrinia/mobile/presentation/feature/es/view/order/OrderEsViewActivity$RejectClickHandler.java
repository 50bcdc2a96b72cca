/*
 * Bound reference to OrderEsPresenter.onRejectAndRemoveClick, set as the debounced click action of
 * the reject-and-remove button. Each invoke casts the stored receiver to the presenter, makes the
 * call, and returns Unit.
 */
package com.melrinia.mobile.presentation.feature.es.view.order;

import kotlin.Unit;

import feature.orderes.OrderEsPresenter;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function0;

final class OrderEsViewActivity$RejectClickHandler extends FunctionReferenceImpl implements Function0 {
   OrderEsViewActivity$RejectClickHandler(Object receiver) {
      super(0, receiver, OrderEsPresenter.class, "onRejectAndRemoveClick", "onRejectAndRemoveClick()V", 0);
   }

   @Override
   public Object invoke() {
      callRejectClick();
      return Unit.INSTANCE;
   }

   public final void callRejectClick() {
      ((OrderEsPresenter)this.receiver).onRejectAndRemoveClick();
   }
}
