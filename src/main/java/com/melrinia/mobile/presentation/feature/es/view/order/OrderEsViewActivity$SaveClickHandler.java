/*
 * Bound reference to OrderEsPresenter.onSaveClick, used as the save button's debounced click
 * action. Invoke casts the receiver given at construction to the presenter and calls the method,
 * returning Unit.
 */
package com.melrinia.mobile.presentation.feature.es.view.order;

import kotlin.Unit;

import feature.orderes.OrderEsPresenter;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function0;

final class OrderEsViewActivity$SaveClickHandler extends FunctionReferenceImpl implements Function0 {
   OrderEsViewActivity$SaveClickHandler(Object receiver) {
      super(0, receiver, OrderEsPresenter.class, "onSaveClick", "onSaveClick()V", 0);
   }

   @Override
   public Object invoke() {
      callSaveClick();
      return Unit.INSTANCE;
   }

   public final void callSaveClick() {
      ((OrderEsPresenter)this.receiver).onSaveClick();
   }
}
