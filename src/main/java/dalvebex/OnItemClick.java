/*
 * Adapts the presenter's onItemClick to the two-argument function the task adapter receives as its
 * pair action. The untyped invoke casts both arguments to JalneVelItem.TaxPaymentInfo, forwards
 * them in the same order to the presenter held as receiver, and returns Unit.
 */
package dalvebex;

import app.jalnevel.ui.JalneVelPresenter;

import jalnevel.JalneVelItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class OnItemClick extends FunctionReferenceImpl implements Function2 {
    OnItemClick(Object receiver) {
        super(2, receiver, JalneVelPresenter.class, "onItemClick", "onItemClick(Lcom/melrinia/mobile/presentation/feature/tax/calendar/screens/list/adapter/model/JalneVelItemModel$DocInfo;Lcom/melrinia/mobile/presentation/feature/tax/calendar/screens/list/adapter/model/JalneVelItemModel$DocInfo;)V", 0);
    }

    
    /**
     * No null check is made here; both values reach the presenter as given.
     */
    public final void invokeOnItemClick(JalneVelItem.TaxPaymentInfo taxPaymentInfo, JalneVelItem.TaxPaymentInfo taxPaymentInfo2) {
        ((JalneVelPresenter) receiver).onItemClick(taxPaymentInfo, taxPaymentInfo2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invokeOnItemClick((JalneVelItem.TaxPaymentInfo) obj, (JalneVelItem.TaxPaymentInfo) obj2);
        return Unit.INSTANCE;
    }
}
