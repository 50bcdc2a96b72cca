/*
 * A shared mapper from an indicator check model to a Result. A null or empty error message gives a
 * success carrying the model, and any other message gives an error carrying that text.
 * loadIndicatorByInn applies it after SummaryMapper.
 */
package app.payment.fields;

import app.common.Result;

import app.model.IndicatorCheckModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IndicatorCheckResultMapper extends Lambda<Result> implements Function1<IndicatorCheckModel, Result> {
  public static final IndicatorCheckResultMapper INSTANCE = new IndicatorCheckResultMapper();

  IndicatorCheckResultMapper() {
    super(1);
  }

  @Override
  public final Result invoke(IndicatorCheckModel response) {
    CharSequence sequence = response.getErrorMessage();
    return sequence == null || sequence.length() == 0 ? Result.Companion.success(response)
        : Result.Companion.error(response.getErrorMessage());
  }
}
