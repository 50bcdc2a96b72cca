package app.document.model;

import app.document.model.OrderStatus.Draft;
import app.document.model.OrderStatus.Pattern2;

/**
 * Pattern2 and Draft. Factory.isNotAccept is true for any code outside these.
 */
final class AcceptCodesLoader extends qt.p<Integer[]> implements pt.a_2<Integer[]> {
    public static final AcceptCodesLoader INSTANCE = new AcceptCodesLoader();

    AcceptCodesLoader() {
        super(0);
    }

    @Override
    public final Integer[] c() {
        return new Integer[]{Pattern2.INSTANCE.getCode(), Draft.INSTANCE.getCode()};
    }
}
