/*
 * The default onSelected listener of IndicatorInnPresenter; it accepts an AppException, ignores it
 * and returns Unit, so a failed web page open has no effect.
 */
package app.payment.fields;

import app.errors.AppException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoopContractorListener extends Lambda<Unit> implements Function1<AppException, Unit> {
  public static final NoopContractorListener INSTANCE = new NoopContractorListener();

  NoopContractorListener() {
    super(1);
  }

  public final void ignoreContractor(AppException it) {
  }

  @Override
  public Unit invoke(AppException it) {
    ignoreContractor(it);
    return Unit.INSTANCE;
  }
}
