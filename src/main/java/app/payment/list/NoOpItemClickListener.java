package app.payment.list;

import bt.Unit;

import credit.schedule.CreditPaymentScheduleItem;

import pt.Function1;

import qt.Lambda;

   /**
    * The shared default click listener. It ignores the item and returns Unit, and a single
    * instance serves every adapter.
    */
   final class NoOpItemClickListener
         extends Lambda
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
