/*
 * Holds New 0, Prepared 10 and 1, OnSign's code, for Factory.isPrepared, which needsSignature and
 * OrderStatus.isEditableStatus both use.
 */
package app.document.model;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PreparedCodesLoader extends Lambda<Integer[]> implements Function0<Integer[]> {
    public static final PreparedCodesLoader INSTANCE = new PreparedCodesLoader();

    PreparedCodesLoader() {
        super(0);
    }

    @Override
    public final Integer[] invoke() {
        return new Integer[]{OrderStatus.New.INSTANCE.getCode(), OrderStatus.Prepared.INSTANCE.getCode(), 1};
    }
}
