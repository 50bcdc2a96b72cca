/*
 * Returns the group behind Factory.isCopyable and isOperation: New 0, 2 (Ready's code),
 * ForAcceptance 19, OnExecute 3, Accepted 4, Executed 5, Rejected 6 and InCatalog 32. It shares 2,
 * 3, 4, 5, 19 and 32 with the processing group.
 */
package app.document.model;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SubmitCodesLoader extends Lambda<Integer[]> implements Function0<Integer[]> {
    public static final SubmitCodesLoader INSTANCE = new SubmitCodesLoader();

    SubmitCodesLoader() {
        super(0);
    }

    @Override
    public final Integer[] invoke() {
        return new Integer[]{
                OrderStatus.New.INSTANCE.getCode(), 2,
                OrderStatus.ForAcceptance.INSTANCE.getCode(),
                OrderStatus.OnExecute.INSTANCE.getCode(),
                OrderStatus.Accepted.INSTANCE.getCode(),
                OrderStatus.Executed.INSTANCE.getCode(),
                OrderStatus.Rejected.INSTANCE.getCode(),
                OrderStatus.InCatalog.INSTANCE.getCode()
        };
    }
}
