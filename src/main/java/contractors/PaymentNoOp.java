/*
 * Default do-nothing handler for ContractorAdapter's payment callback, kept as a single shared
 * instance.
 */
package contractors;

import app.contractors.Contractor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PaymentNoOp extends Lambda implements Function1 {
    public static final PaymentNoOp INSTANCE = new PaymentNoOp();

    PaymentNoOp() {
        super(1);
    }

    public final void handleItem(Contractor contractor) {
        Intrinsics.checkNotNullParameter(contractor, "it");
    }

    @Override
    public Object invoke(Object o) {
        // A non-Contractor argument fails the cast, and null fails the check in handleItem;
        // otherwise Unit comes back.
        handleItem((Contractor) o);
        return Unit.INSTANCE;
    }
}
