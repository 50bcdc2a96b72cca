/*
 * Wraps ProductEventsFeedFragment.onBottomActionClick as a Kotlin function of one BottomAction, so
 * ActionsBottomSheet can report the tapped action. On each call the receiver given to the
 * constructor is cast back to the fragment, and Unit is returned.
 */
package app.wizard.binding;

import app.actions.BottomAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class BottomActionRef extends FunctionReferenceImpl implements Function1 {
    BottomActionRef(final Object o) {
        super(1, o, ProductEventsFeedFragment.class, "onBottomActionClick", "onBottomActionClick(Lcom/melrinia/mobile/presentation/component/compose/bottom_action/model/BottomActionType;)V", 0);
    }

    public Unit invoke(final BottomAction actionType) {
        forward(actionType);
        return Unit.INSTANCE;
    }

    public final void forward(final BottomAction p0) {
        ((ProductEventsFeedFragment)receiver).onBottomActionClick(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((BottomAction) p0);
    }
}
