/*
 * Adapts an untyped Function1 call on a card item into a typed call on the receiver presenter. The
 * list fragment creates one handler when it builds its adapter and binds it to the presenter it
 * holds at that moment.
 */
package app.melsatra.list;

import item.CorpCardItem;

import kotlin.Unit;

import obdedex.ObdeDexPresenter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Forwards card clicks to the presenter's onObdeDexClick.
 */
final class CardClickHandler extends FunctionReferenceImpl implements Function1 {

  /**
   * The base class stores the receiver, and each click casts it back to ObdeDexPresenter, so it
   * has to be one.
   */
  CardClickHandler(Object receiver) {
    super(1, receiver, ObdeDexPresenter.class, "onObdeDexClick", "onObdeDexClick(Lcom/melrinia/mobile/presentation/feature/corporate_cards/list/screens/single_tab/adapter/model/CorpCardItemModel;)V", 0);
  }

  public final void onCardClick(@NotNull CorpCardItem p0) {
    Intrinsics.checkNotNullParameter(p0, "p0");
    ((ObdeDexPresenter) this.receiver).onObdeDexClick(p0);
  }

  @Override
  public Object invoke(Object item) {
    this.onCardClick((CorpCardItem) item);
    return Unit.INSTANCE;
  }

}
