package app.document.model;

import app.document.model.OrderStatus.ForAcceptance;
import app.document.model.OrderStatus.New;
import app.document.model.OrderStatus.Prepared;
import app.document.model.OrderStatus.RequiresConfirmation;

/**
 * Codes for Factory.isPreparation, with literal 1 for OnSign. A subset of the active codes,
 * lacking Rejected, NotAccepted, Draft, Pattern2 and Status1040.
 */
final class PreparationCodesLoader extends qt.p<Integer[]> implements pt.a_2<Integer[]> {
    public static final PreparationCodesLoader INSTANCE = new PreparationCodesLoader();

    PreparationCodesLoader() {
        super(0);
    }

    @Override
    public final Integer[] c() {
        return new Integer[]{New.INSTANCE.getCode(), Prepared.INSTANCE.getCode(), 1, ForAcceptance.INSTANCE.getCode(), RequiresConfirmation.INSTANCE.getCode()};
    }
}
