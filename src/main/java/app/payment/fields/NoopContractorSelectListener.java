/*
 * The default onContractorSelected listener of IndicatorInnPresenter; it ignores the contractor
 * and returns Unit until searchContractors installs a listener that runs the indicator check.
 */
package app.payment.fields;

import app.contractors.Contractor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoopContractorSelectListener extends Lambda<Unit> implements Function1<Contractor, Unit> {
  public static final NoopContractorSelectListener INSTANCE = new NoopContractorSelectListener();

  NoopContractorSelectListener() {
    super(1);
  }

  public final void ignoreContractorSelect(Contractor it) {
  }

  @Override
  public Unit invoke(Contractor it) {
    ignoreContractorSelect(it);
    return Unit.INSTANCE;
  }
}
