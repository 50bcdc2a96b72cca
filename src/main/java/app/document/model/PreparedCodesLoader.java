package app.document.model;

/**
 * Codes for Factory.isPrepared: New, Prepared and OnSign (literal 1).
 */
final class PreparedCodesLoader extends qt.p<Integer[]> implements pt.a_2<Integer[]> {
    public static final PreparedCodesLoader INSTANCE = new PreparedCodesLoader();

    PreparedCodesLoader() {
        super(0);
    }

    @Override
    public final Integer[] c() {
        return new Integer[]{OrderStatus.New.INSTANCE.getCode(), OrderStatus.Prepared.INSTANCE.getCode(), 1};
    }
}
