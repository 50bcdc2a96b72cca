/*
 * Builds the resend countdown from a number of seconds; DocSignPresenter subscribes to it after
 * countAccounts succeeds.
 */
package app.docsign3;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observable;

final class ResendTimerFactory extends Lambda<ObservableSource<? extends Long>> implements Function1<Long, ObservableSource<? extends Long>> {
   public static final ResendTimerFactory INSTANCE = new ResendTimerFactory();

   ResendTimerFactory() {
      super(1);
   }

   // Обратный отсчёт секунд от expiresIn до нуля
   @Override
   public final ObservableSource<? extends Long> invoke(Long expiresIn) {
      Intrinsics.checkNotNullParameter(expiresIn, "expiresIn");
      // A zero initial delay emits at once, and take(expiresIn + 1) keeps both ends. So 5 gives
      // six ticks, 5 down to 0, and then completes; 0 emits only 0.
      Observable ter = Observable.interval(0L, 1L, TimeUnit.SECONDS).take(expiresIn + 1L);
      Function1 sub = new RemainingSecondsMapper(expiresIn);

      return ter.map((v) -> {
         return mapTick(sub, v);
      });

   }

   private static final Long mapTick(Function1 mapper, Object tick) {
      Intrinsics.checkNotNullParameter(mapper, "$tmp0");
      Intrinsics.checkNotNullParameter(tick, "p0");
      return (Long) mapper.invoke(tick);
   }
}
