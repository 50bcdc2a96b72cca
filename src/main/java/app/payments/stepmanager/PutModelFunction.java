/*
 * Bound function reference that stores a loaded status into a StepFlow. The untyped invoke casts
 * its argument to ParcelableStatus, passes it to the receiver's setModel and returns Unit. A
 * non-ParcelableStatus argument fails the cast, and a null one fails the parameter check.
 */
package app.payments.stepmanager;

import app.steps.StepFlow;
import common.result.ParcelableStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class PutModelFunction extends FunctionReferenceImpl implements Function1 {
    PutModelFunction(Object obj) {
        super(1, obj, StepFlow.class, "putModel", "putModel(Lcom/melrinia/mobile/presentation/feature/payments/step_manager/model/StepManagerModel;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ParcelableStatus) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ParcelableStatus p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((StepFlow) this.receiver).setModel(p0);
    }
}
