/*
 * Supplies, once a Lazy calls it, the array of Pattern2 and Draft codes (27 and 34) that
 * Factory.isNotAccept checks a status against; any other code counts as not accept.
 */
package app.document.model;

import app.document.model.OrderStatus.Draft;
import app.document.model.OrderStatus.Pattern2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AcceptCodesLoader extends Lambda<Integer[]> implements Function0<Integer[]> {
    public static final AcceptCodesLoader INSTANCE = new AcceptCodesLoader();

    AcceptCodesLoader() {
        super(0);
    }

    @Override
    public final Integer[] invoke() {
        return new Integer[]{Pattern2.INSTANCE.getCode(), Draft.INSTANCE.getCode()};
    }
}
