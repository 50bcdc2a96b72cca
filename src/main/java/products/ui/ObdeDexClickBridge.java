package products.ui;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import java.util.List;

import app.cards.attach.CardAttachPresenter;

import cards.ChatMessage;

/**
 * Forwards a list and a string to the presenter's onObdeDexClick. It is wired as the product
 * adapter's search callback. Nulls are rejected.
 */
final class ObdeDexClickBridge extends FunctionReferenceImpl implements Function2 {
    ObdeDexClickBridge(Object obj) {
        super(2, obj, CardAttachPresenter.class, "onObdeDexClick", "onObdeDexClick(Ljava/util/List;Ljava/lang/String;)V", 0);
    }

    public Unit invoke(List<ChatMessage> list, String str) {
        Intrinsics.checkNotNullParameter(list, "p0");
        Intrinsics.checkNotNullParameter(str, "p1");
        ((CardAttachPresenter) this.receiver).showCardsForAccount(list, str);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        return invoke((List<ChatMessage>) p0, (String) p1);
    }
}
