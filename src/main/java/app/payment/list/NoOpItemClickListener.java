/*
 * Default row-click handler. It is a shared singleton that takes one schedule item, ignores it and
 * returns Unit, so the adapter can invoke its listener before one is set.
 */
package app.payment.list;

import kotlin.Unit;

import credit.schedule.CreditPaymentScheduleItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

   final class NoOpItemClickListener
         extends Lambda<Unit>
         implements Function1<CreditPaymentScheduleItem, Unit> {

      static final NoOpItemClickListener INSTANCE = new NoOpItemClickListener();

      NoOpItemClickListener() {
         super(1);
      }

      @Override
      public Unit invoke(CreditPaymentScheduleItem creditPaymentScheduleItem) {
         return Unit.INSTANCE;
      }
   }
