/*
 * Builds the code sequence behind Factory.isActionable, and so behind isDeletable and
 * isSignAllowed: New 0, then 1 (the code OnSign is constructed with), RequiresConfirmation 30,
 * ForAcceptance 19, NotAccepted 20, Draft 34 and Rejected 6. Unlike the other loaders it returns a
 * Sequence, which contains scans from the start on each check.
 */
package app.document.model;

import kotlin.sequences.SequencesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.Sequence;

final class ActionCodeSetLoader extends Lambda<Sequence<? extends Integer>> implements Function0<Sequence<? extends Integer>> {
    public static final ActionCodeSetLoader INSTANCE = new ActionCodeSetLoader();

    ActionCodeSetLoader() {
        super(0);
    }

    @Override
    public final Sequence<Integer> invoke() {
        return SequencesKt.sequenceOf(new Integer[]{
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
