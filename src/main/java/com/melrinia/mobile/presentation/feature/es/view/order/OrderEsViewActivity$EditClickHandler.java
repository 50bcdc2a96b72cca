/*
 * Bound reference to OrderEsPresenter.onEditClick, used as the edit button's debounced click
 * action. Each invoke casts the receiver captured at construction to the presenter, calls it, and
 * returns Unit.
 */
package com.melrinia.mobile.presentation.feature.es.view.order;

import kotlin.Unit;

import feature.orderes.OrderEsPresenter;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function0;

final class OrderEsViewActivity$EditClickHandler extends FunctionReferenceImpl implements Function0 {
   OrderEsViewActivity$EditClickHandler(Object receiver) {
      super(0, receiver, OrderEsPresenter.class, "onEditClick", "onEditClick()V", 0);
   }

   @Override
   public Object invoke() {
      callEditClick();
      return Unit.INSTANCE;
   }

   public final void callEditClick() {
      ((OrderEsPresenter)this.receiver).onEditClick();
   }
}
