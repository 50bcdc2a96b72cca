package app.document.model;

import yt.k_2;

/**
 * Codes for which Factory.isActionable holds. The literal 1 stands for OnSign, which has no
 * singleton to read a code from.
 */
final class ActionCodeSetLoader extends qt.p<yt.h_2<? extends Integer>> implements pt.a_2<yt.h_2<? extends Integer>> {
    public static final ActionCodeSetLoader INSTANCE = new ActionCodeSetLoader();

    ActionCodeSetLoader() {
        super(0);
    }

    @Override
    public final yt.h_2<Integer> c() {
        return k_2.l(new Integer[]{
                OrderStatus.New.INSTANCE.getCode(),
                1,
                OrderStatus.RequiresConfirmation.INSTANCE.getCode(),
                OrderStatus.ForAcceptance.INSTANCE.getCode(),
                OrderStatus.NotAccepted.INSTANCE.getCode(),
                OrderStatus.Draft.INSTANCE.getCode(),
                OrderStatus.Rejected.INSTANCE.getCode()
        });
    }
}
