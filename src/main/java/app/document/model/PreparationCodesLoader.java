/*
 * Returns the codes that Factory.isPreparation, and through it isEditable, accept: New 0, Prepared
 * 10, 1 as used by OnSign, ForAcceptance 19 and RequiresConfirmation 30. It holds the whole
 * prepared group plus ForAcceptance and RequiresConfirmation.
 */
package app.document.model;

import app.document.model.OrderStatus.ForAcceptance;
import app.document.model.OrderStatus.New;
import app.document.model.OrderStatus.Prepared;
import app.document.model.OrderStatus.RequiresConfirmation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PreparationCodesLoader extends Lambda<Integer[]> implements Function0<Integer[]> {
    public static final PreparationCodesLoader INSTANCE = new PreparationCodesLoader();

    PreparationCodesLoader() {
        super(0);
    }

    @Override
    public final Integer[] invoke() {
        return new Integer[]{New.INSTANCE.getCode(), Prepared.INSTANCE.getCode(), 1, ForAcceptance.INSTANCE.getCode(), RequiresConfirmation.INSTANCE.getCode()};
    }
}
