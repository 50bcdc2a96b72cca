/*
 * Lists the codes Factory.isNotConfirmation rules out: Draft 34, RequiresConfirmation 30 and
 * ForAcceptance 19. A status with any other code, or a null status, makes that check return true.
 */
package app.document.model;

import app.document.model.OrderStatus.Draft;
import app.document.model.OrderStatus.ForAcceptance;
import app.document.model.OrderStatus.RequiresConfirmation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ConfirmationCodesLoader extends Lambda<Integer[]> implements Function0<Integer[]> {
    public static final ConfirmationCodesLoader INSTANCE = new ConfirmationCodesLoader();

    ConfirmationCodesLoader() {
        super(0);
    }

    @Override
    public final Integer[] invoke() {
        return new Integer[]{Draft.INSTANCE.getCode(), RequiresConfirmation.INSTANCE.getCode(), ForAcceptance.INSTANCE.getCode()};
    }
}
