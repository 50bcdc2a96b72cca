/*
 * Adapts the presenter's onRestoreButtonClick to the one-argument function the task adapter
 * receives for its restore button. The untyped invoke casts its argument to JalneVelItem, passes
 * it to the presenter held as receiver, and returns Unit.
 */
package dalvebex;

import app.jalnevel.ui.JalneVelPresenter;

import jalnevel.JalneVelItem;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

final class OnRestoreButtonClick extends FunctionReferenceImpl implements Function1 {
    OnRestoreButtonClick(Object receiver) {
        super(1, receiver, JalneVelPresenter.class, "onRestoreButtonClick", "onRestoreButtonClick(Lcom/melrinia/mobile/presentation/feature/tax/calendar/screens/list/adapter/model/JalneVelItemModel;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        invokeOnRestoreButton((JalneVelItem) obj);
        return Unit.INSTANCE;
    }

    
    public final void invokeOnRestoreButton(JalneVelItem jalneVelItem) {
        // A null item throws here, so the presenter never receives null.
        Intrinsics.checkNotNullParameter(jalneVelItem, "p0");
        ((JalneVelPresenter) receiver).onRestoreButtonClick(jalneVelItem);
    }
}
