package app.document.model;

import app.document.model.OrderStatus.Draft;
import app.document.model.OrderStatus.ForAcceptance;
import app.document.model.OrderStatus.RequiresConfirmation;

/**
 * Draft, RequiresConfirmation and ForAcceptance. Factory.isNotConfirmation negates membership in
 * this list.
 */
final class ConfirmationCodesLoader extends qt.p<Integer[]> implements pt.a_2<Integer[]> {
    public static final ConfirmationCodesLoader INSTANCE = new ConfirmationCodesLoader();

    ConfirmationCodesLoader() {
        super(0);
    }

    @Override
    public final Integer[] c() {
        return new Integer[]{Draft.INSTANCE.getCode(), RequiresConfirmation.INSTANCE.getCode(), ForAcceptance.INSTANCE.getCode()};
    }
}
