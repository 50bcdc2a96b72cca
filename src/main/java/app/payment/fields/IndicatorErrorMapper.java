/*
 * A shared Throwable mapper for openWebView's error chain. It swaps an error for the AppException
 * that ErrorMapper produces, and keeps the original Throwable when ErrorMapper returns null.
 */
package app.payment.fields;

import app.errors.AppException;
import errormapping.ErrorMapper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IndicatorErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
  public static final IndicatorErrorMapper INSTANCE = new IndicatorErrorMapper();

  IndicatorErrorMapper() {
    super(1);
  }

  @Override
  public final Throwable invoke(Throwable it) {
    AppException exception = ErrorMapper.INSTANCE.map(it);
    return exception != null ? exception : it;
  }
}
