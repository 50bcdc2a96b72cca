package app.document.model;

/**
 * Codes for Factory.isExecution: Ready (literal 2), OnExecute, Accepted and InCatalog.
 */
final class ExecutionCodesLoader extends qt.p<Integer[]> implements pt.a_2<Integer[]> {
    public static final ExecutionCodesLoader INSTANCE = new ExecutionCodesLoader();

    ExecutionCodesLoader() {
        super(0);
    }

    @Override
    public final Integer[] c() {
        int code = OrderStatus.OnExecute.INSTANCE.getCode();
        int code2 = OrderStatus.Accepted.INSTANCE.getCode();
        return new Integer[]{2, code, code2, OrderStatus.InCatalog.INSTANCE.getCode()};
    }
}
