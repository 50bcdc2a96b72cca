/*
 * A shared rights check used by bindIndicator: it returns the rights when isAvailable() is true
 * and otherwise throws IllegalStateException, which sends that subscription to its logging failure
 * branch.
 */
package app.payment.fields;

import app.model.IndicatorRights;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IndicatorRightValidator extends Lambda<IndicatorRights> implements Function1<IndicatorRights, IndicatorRights> {
  public static final IndicatorRightValidator INSTANCE = new IndicatorRightValidator();

  IndicatorRightValidator() {
    super(1);
  }

  @Override
  public final IndicatorRights invoke(IndicatorRights indicatorRightModel) {
    if (!indicatorRightModel.isAvailable()) {
      throw new IllegalStateException("Отсутствует доступ к сервису индикатор".toString());
    }
    return indicatorRightModel;
  }
}
