/*
 * Gives Factory.isActive its ten codes, read off the status singletons plus the literal 1 that
 * OnSign is constructed with. In order they are Rejected 6, ForAcceptance 19, NotAccepted 20,
 * RequiresConfirmation 30, New 0, Draft 34, Pattern2 27, 1, Prepared 10 and Status1040 1040. The
 * order has no effect, since isActive only asks whether a code is present.
 */
package app.document.model;

import app.document.model.OrderStatus.Draft;
import app.document.model.OrderStatus.ForAcceptance;
import app.document.model.OrderStatus.New;
import app.document.model.OrderStatus.NotAccepted;
import app.document.model.OrderStatus.Pattern2;
import app.document.model.OrderStatus.Prepared;
import app.document.model.OrderStatus.Rejected;
import app.document.model.OrderStatus.RequiresConfirmation;
import app.document.model.OrderStatus.Status1040;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ActiveCodesLoader extends Lambda<Integer[]> implements Function0<Integer[]> {
    public static final ActiveCodesLoader INSTANCE = new ActiveCodesLoader();

    ActiveCodesLoader() {
        super(0);
    }

    @Override
    public final Integer[] invoke() {
        int code = Rejected.INSTANCE.getCode();
        int code2 = ForAcceptance.INSTANCE.getCode();
        int code3 = NotAccepted.INSTANCE.getCode();
        int code4 = RequiresConfirmation.INSTANCE.getCode();
        int code5 = New.INSTANCE.getCode();
        int code6 = Draft.INSTANCE.getCode();
        return new Integer[]{code, code2, code3, code4, code5, code6, Pattern2.INSTANCE.getCode(), 1, Prepared.INSTANCE.getCode(), Status1040.INSTANCE.getCode()};
    }
}
