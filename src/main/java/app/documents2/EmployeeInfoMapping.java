/*
 * Wraps the `map` method of an `EmployeeInfoMapperImpl` as a one-argument function. This lets an
 * employee details response be converted inside an RxJava map step.
 */
package app.documents2;

import api.response.EmployeeDetails;

import app.mapper4.EmployeeInfoMapperImpl;
import app.model.EmployeeInfoModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class EmployeeInfoMapping extends FunctionReferenceImpl implements Function1 {
    EmployeeInfoMapping(Object o) {
        // The constructor stores the given object as the receiver. Arity 1 and the method name
        // describe the wrapped `map` for the function reference base class.
        super(1, o, EmployeeInfoMapperImpl.class, "map", "map(Lcom/example/mobile/data/model/response/EmployeeInfoResponse;)Lcom/example/mobile/domain/model/EmployeeInfoModel;", 0);
    }

    public final EmployeeInfoModel invoke(EmployeeDetails p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Calls `map` on the stored receiver; the cast fails if the receiver is not an
        // `EmployeeInfoMapperImpl`.
        return ((EmployeeInfoMapperImpl)this.receiver).map(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((EmployeeDetails) p0);
    }
}
